// Stand-in for the SmartRefreshLayout library's RefreshLayout: the interface of a pull-to-refresh /
// load-more container, with the members the app and its base classes call.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Runs a refresh as a user pull would; false when refreshing is disabled or nobody listens. */
    boolean autoRefresh();

    /** Runs a load-more as a user pull would; false when loading more is disabled or nobody listens. */
    boolean autoLoadMore();
}
