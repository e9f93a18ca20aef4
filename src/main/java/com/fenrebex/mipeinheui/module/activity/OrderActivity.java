/*
 * Shows the user's orders split over six tabs, each backed by its own fragment in main_frame.
 * initData wires the tab bar and creates the fragments in tab order. It opens tab 1 when the
 * "type" intent extra is "1", otherwise tab 0. Tab taps go through switchContent, which hides the
 * visible fragment and shows or first adds the chosen one, so fragments keep their state while the
 * activity lives.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.module.fragment.AccomplishFragment;
import com.fenrebex.mipeinheui.module.fragment.CancelFragment;
import com.fenrebex.mipeinheui.module.fragment.PaidFragment;
import com.fenrebex.mipeinheui.module.fragment.StayPaymentFragment;
import com.fenrebex.mipeinheui.module.fragment.StayReceivingFrament;
import com.fenrebex.mipeinheui.module.fragment.TotalFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderActivity extends BaseToolbarActivity {



    @BindView(R.id.main_frame)
    FrameLayout layoutContentAframe;
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    FragmentManager manager;

    @BindView(R.id.main_re)
    LinearLayout mainTable;

    @Override
    protected int getContentView() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initBase() {
        super.initBase();
    }

    @Override
    protected void initData() {
        initToolbar("我的订单");

        // Each tab child gets a listener carrying its position, which also indexes fragmentList.
        // The layout needs at least six children, because the listener selects children 0 to 5.
        for (int i = 0; i < mainTable.getChildCount(); i++) {
            mainTable.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        // The list order must match the order of children in main_re, from TotalFragment at tab 0
        // to CancelFragment at tab 5.
        fragmentList.add(new TotalFragment());
        fragmentList.add(new PaidFragment());
        fragmentList.add(new StayPaymentFragment());
        fragmentList.add(new StayReceivingFrament());
        fragmentList.add(new AccomplishFragment());
        fragmentList.add(new CancelFragment());


        manager = getSupportFragmentManager();
        // The "type" extra must be present, because equals is called on it directly. Example: "1"
        // opens PaidFragment with child 1 selected; "0" or any other value opens TotalFragment.
        if (getIntent().getStringExtra("type").equals("1")) {
            manager.beginTransaction().add(R.id.main_frame, fragmentList.get(1)).commit();
            fragmentShow = fragmentList.get(1);
            mainTable.getChildAt(1).setSelected(true);
        } else {
            manager.beginTransaction().add(R.id.main_frame, fragmentList.get(0)).commit();
            fragmentShow = fragmentList.get(0);
            mainTable.getChildAt(0).setSelected(true);
        }

    }

    class TabHostClickListener implements View.OnClickListener {

        int index;

        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            //设置图标
            mainTable.getChildAt(0).setSelected(index == 0);
            mainTable.getChildAt(1).setSelected(index == 1);
            mainTable.getChildAt(2).setSelected(index == 2);
            mainTable.getChildAt(3).setSelected(index == 3);
            mainTable.getChildAt(4).setSelected(index == 4);
            mainTable.getChildAt(5).setSelected(index == 5);
            //切换fragment

            switchContent(fragmentShow, fragmentList.get(index));
        }
    }

    /**
     * The fragment now visible; initData sets the first one and switchContent updates it.
     */
    Fragment fragmentShow = null;


    public void switchContent(Fragment from, Fragment to) {
        // A tap on the current tab does nothing. from is hidden, not removed, and to is added on
        // first use and only shown afterwards.
        if (fragmentShow != to) {
            fragmentShow = to;
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.main_frame, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

}
