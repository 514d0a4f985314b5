package unnamed

/** Extra keys that pages read: the web page's address and title. */
object Constants {
    const val COMMON_WEB_VIEW_URL = "url"
    const val WEB_TITLE = "title"
}
