/*
 * Shows three fragments in a ViewPager, with three tab views in mainRe whose selected state
 * follows the current page. Child index i of mainRe corresponds to page i. initData builds the
 * fragment list and the adapter and opens the page named by the "type" extra. setListener keeps
 * the tabs in step as pages change, and onViewClicked turns a tab click into a page change.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.DetailPagerAdapter;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.module.fragment.GzAFragment;
import com.fenrebex.mipeinheui.module.fragment.GzBFragment;
import com.fenrebex.mipeinheui.module.fragment.GzCFragment;

import java.util.ArrayList;
import java.util.List;

public class AttentionActivity extends BaseToolbarActivity {

    public DetailPagerAdapter adapter;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main_re)
    LinearLayout mainRe;
    public FragmentManager mFragmentManager;
    /**
     * List order is page order: GzAFragment is page 0, GzBFragment page 1 and GzCFragment page 2.
     */
    public List<Fragment> mFragmentList = new ArrayList<Fragment>();
    @Override
    protected void initData() {
        initToolbar("关注");
        // Pre-selects the first tab before the pager is set up; the branch below then sets all
        // three tabs again.
        mainRe.getChildAt(0).setSelected(true);
        mFragmentManager = getSupportFragmentManager();
        mFragmentList.add(new GzAFragment());
        mFragmentList.add(new GzBFragment());
        mFragmentList.add(new GzCFragment());

        adapter=new DetailPagerAdapter(mFragmentManager,mFragmentList);
        viewpager.setAdapter(adapter);//设置适配器
        // The extra must parse as an integer or Integer.valueOf throws NumberFormatException; for
        // example "2" opens GzCFragment.
        viewpager.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("type")));
        // Only "0" selects child 0. Any other value selects the child of the page shown.
        if (getIntent().getStringExtra("type").equals("0")){
            mainRe.getChildAt(0).setSelected(true);
            mainRe.getChildAt(1).setSelected(false);
            mainRe.getChildAt(2).setSelected(false);
        }else {
            mainRe.getChildAt(0).setSelected(false);
            // For "2", getCurrentItem returns 2, so only child 2 ends up selected.
            mainRe.getChildAt(1).setSelected(viewpager.getCurrentItem() == 1);
            mainRe.getChildAt(2).setSelected(viewpager.getCurrentItem() == 2);
        }
    }
    @Override
    public void setListener() {
        super.setListener();

        // setOnPageChangeListener keeps a single listener, replacing any set before.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.v("this", "onPageSelected:-" + i);
                switch (i){
                    case 0:
                        mainRe.getChildAt(0).setSelected(true);
                        mainRe.getChildAt(1).setSelected(false);
                        mainRe.getChildAt(2).setSelected(false);
                        break;
                    case 1:
                        mainRe.getChildAt(0).setSelected(false);
                        mainRe.getChildAt(1).setSelected(true);
                        mainRe.getChildAt(2).setSelected(false);
                        break;
                    case 2:
                        mainRe.getChildAt(0).setSelected(false);
                        mainRe.getChildAt(1).setSelected(false);
                        mainRe.getChildAt(2).setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_attention;
    }


    /**
     * Tab clicks only move the pager. The highlight changes afterwards in onPageSelected, which
     * does not fire when the tab's page is already current.
     */
    @OnClick({R.id.att_a, R.id.att_b, R.id.att_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.att_a:
                viewpager.setCurrentItem(0);
                break;
            case R.id.att_b:
                viewpager.setCurrentItem(1);
                break;
            case R.id.att_c:
                viewpager.setCurrentItem(2);
                break;


        }
    }
}
