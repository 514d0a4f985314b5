/*
 * Full-screen CustomWebView screen that loads the page passed in the url intent extra, as
 * LoginActivity does for agreement links.
 */
package com.jallenia.accelerator.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.CustomWebView

/** Shows the page whose address comes in the "url" extra. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = CustomWebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
