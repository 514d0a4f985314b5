/*
 * WebView subclass adding no behavior beyond passing its context through.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

class CustomWebView(context: Context) : WebView(context) {
}
