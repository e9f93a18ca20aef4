package com.fenrebex.mipeinheui.module.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of AttentionActivity (关注): one FOLLOWLIST type for App.UserId, page by page, shown by
 * an existing row adapter (which handles its own row taps). Pull to refresh and load more as in
 * the order fragments.
 */
public abstract class GzListFragment<T> extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    RecyclerView.Adapter<?> adapter;
    ArrayList<T> listBeans = new ArrayList<>();

    /** The FOLLOWLIST type of this page. */
    abstract String type();

    abstract RecyclerView.Adapter<?> createAdapter(ArrayList<T> list);

    /** The rows of one FOLLOWLIST answer. */
    abstract List<T> rows(String json);

    @Override
    protected int setlayoutResID() {
        return R.layout.gz_fragment;
    }

    @Override
    public void initView() {
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void initData() {
        adapter = createAdapter(listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // The pager may rebuild this page's view; start again from page 1 so the kept list is
        // replaced rather than appended to.
        thisPage = 1;
        isrefresh = 100;
        Internet();
    }

    public void Internet() {
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("next", thisPage);
        params.put("type", type());
        PostInternet(Internet.FOLLOWLIST, params, 100, false);
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        if (requestCode == 100) {
            // 100 replaces the shown rows, 200 (load more) appends the page.
            if (isrefresh == 100) listBeans.clear();
            listBeans.addAll(rows(json));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet();
    }
}
