/*
 * Defines a WebViewClient subclass that a WebView can use for page-load callbacks.
 */
package com.velnora.clockme_in.welcomescreen

import android.webkit.WebView
import android.webkit.WebViewClient

class PageFinishedClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
    }
}
