package unnamed

/** SmartRefreshLayout's load-more listener. */
typealias LoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
