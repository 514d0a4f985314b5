package unnamed

/** SmartRefreshLayout's RefreshLayout. */
typealias RefreshLayoutHandle = com.scwang.smart.refresh.layout.api.RefreshLayout
