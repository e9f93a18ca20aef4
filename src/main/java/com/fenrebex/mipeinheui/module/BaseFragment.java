/*
 * Gives each fragment one lifecycle. The layout is inflated and bound in onCreateView, then
 * onViewCreated creates the prompt and calls initView, initData and setListener, and onDestroyView
 * releases the binding. Posts go through BaseToolbarActivity.post. Its main-thread answer is
 * dropped once the fragment is no longer added; otherwise it goes to getSuccess and getCode, or to
 * onError when the body is null.
 */
package com.fenrebex.mipeinheui.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * Base of the app's fragments: inflates and binds the layout, then runs initView, initData and
 * setListener once the view exists; requests and paging work as in BaseToolbarActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment is attached; ShowToast and jumpToActivity
     * depend on it.
     */
    protected Context mContext;
    protected PromptDialog promptDialog;
    /**
     * Glide options for subclasses: a circle crop with disk and memory caching both off, so each
     * load goes back to the image source.
     */
    protected RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    /**
     * A subclass must set this to true before onViewCreated runs; otherwise initView skips the
     * wiring and refresh stays null.
     */
    protected boolean isRefresh = false;
    protected int thisPage = 1;
    /**
     * Uses the same 100/200 convention as the activity base; here only upLoadMore and
     * downRefreshMore change it.
     */
    protected int isrefresh = 100;
    private RefreshLayout refresh;
    private Unbinder baseUnbinder;

    protected abstract int setlayoutResID();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(setlayoutResID(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views, because a
        // fragment's view can be destroyed and recreated while the fragment itself lives on.
        baseUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        promptDialog = new PromptDialog(getActivity());
        // Called here rather than in onCreateView because initView finds the refresh layout
        // through getView(), which is only set once onCreateView has returned.
        initView();
        initData();
        setListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseUnbinder.unbind();
    }

    public void initView() {
        if (isRefresh) {
            // If the layout lacks this id, findViewById returns null and the next call throws, so
            // any layout used with isRefresh must contain R.id.refreshLayout.
            refresh = getView().findViewById(R.id.refreshLayout);
            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    downRefreshMore();
                }
            });
            refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    upLoadMore();
                }
            });
        }
    }

    public void setListener() {
    }

    /**
     * An override that calls super first then sends the new page; for example, thisPage goes from
     * 1 to 2 and isrefresh becomes 200.
     */
    protected void upLoadMore() {
        thisPage++;
        isrefresh = 200;
    }

    /**
     * Resets paging so that the next request starts again at page 1 in replace mode.
     */
    protected void downRefreshMore() {
        thisPage = 1;
        isrefresh = 100;
    }

    public void ShowToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void jumpToActivity(Class<?> cls) {
        jumpToActivity(cls, null);
    }

    public void jumpToActivity(Class<?> cls, boolean finish) {
        jumpToActivity(cls);
        if (finish) {
            getActivity().finish();
        }
    }

    public void jumpToActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(mContext, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** Posts params to url; the answer comes back through getSuccess and getCode with id. */
    public void PostInternet(String url, HttpParams params, final int id, boolean flag) {
        BaseToolbarActivity.post(url, params, new BaseToolbarActivity.Reply() {
            @Override
            public void onReply(String body, String code, String info) {
                // The reply may arrive after the fragment has left its activity; returning here
                // keeps the callbacks from touching a detached fragment.
                if (!isAdded()) {
                    return;
                }
                // Both spinners are ended whichever gesture started the request, so neither keeps
                // spinning after an answer or a failure.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
                if (body == null) {
                    onError();
                } else {
                    // getSuccess runs before getCode, so the body has been handled by the time the
                    // code is acted on.
                    getSuccess(body, id);
                    getCode(code, info, id);
                }
            }
        });
    }

    protected void getSuccess(String json, int requestCode) {
    }

    protected void getCode(String code, String info, int requestCode) {
    }

    /**
     * A null body reaches this method both when the call fails and when the answer is not JSON; it
     * shows a fixed short toast.
     */
    protected void onError() {
        ShowToast("网络连接失败");
    }
}
