/*
 * About-us screen that shows the app's own version name, read from the package manager, below a
 * toolbar titled 关于我们.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;

/*
 * 关于我们
 *
 * */

public class InregardtoActivity extends BaseToolbarActivity {


    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bb)
    TextView bb;

    @Override
    protected void initData() {
        initToolbar("关于我们");
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        String version=null;
        try {
            // Flags 0 ask for no extra package details, and versionName is part of the basic info;
            // if the lookup throws, the trace is printed and version stays null.
            packInfo = packageManager.getPackageInfo(getPackageName(),0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With versionName 2.1.0 the label reads For Android V2.1.0; a null version is joined in
        // as the text null.
        bb.setText("For Android V"+version);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_inregardto;
    }

}
