/*
 * Settings screen. initData sets the toolbar title and an empty phone text. Four rows open other
 * screens: binding, address (with "type" "0"), change password (with "type" "2") and the screen
 * for set_gy. The set_tc button logs out: it closes this screen, clears App.UserId, sets
 * App.refresh and clears the stored user info through UserManage.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.UserManage;

public class SetActivity extends BaseToolbarActivity {

    @BindView(R.id.set_sjh)
    RelativeLayout setSjh;
    @BindView(R.id.set_shdz)
    RelativeLayout setShdz;
    @BindView(R.id.set_mm)
    RelativeLayout setMm;
    @BindView(R.id.set_gy)
    RelativeLayout setGy;
    @BindView(R.id.set_tc)
    Button setTc;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void initData() {
        initToolbar("设置");
        // The phone text is always set empty here.
        phone.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set;
    }

    @OnClick({R.id.set_sjh, R.id.set_shdz, R.id.set_mm, R.id.set_gy, R.id.set_tc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_sjh:
                jumpToActivity(BindingActivity.class, false);
                break;
            case R.id.set_shdz:
                Bundle bundle = new Bundle();
                // The target screen reads this "type" value; password change passes "2" instead.
                bundle.putString("type", "0");
                jumpToActivity(AddressActivity.class, bundle, false);
                break;
            case R.id.set_mm:
                Bundle b = new Bundle();
                b.putString("type", "2");
                jumpToActivity(AlterPasswordActivity.class, b, false);
                break;
            case R.id.set_gy:
                jumpToActivity(InregardtoActivity.class, false);
                break;
            case R.id.set_tc:
                // finish only schedules the close, so the logout lines after it still run.
                finish();
                App.UserId = "";
                App.refresh = true;
                UserManage.getInstance().clearUserInfo(this);
                break;
        }
    }
}
