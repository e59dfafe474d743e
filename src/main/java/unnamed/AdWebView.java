/*
 * Forwards the WebView's page-load and chrome callbacks to one WebListener, passing only the URL,
 * progress or title and dropping the WebView and favicon arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The ad's own web view. Pages open inside it, and its page events go to the WebListener.
 */
class AdWebView extends WebView {
    /**
     * Each method mirrors one WebViewClient or WebChromeClient callback with the same name.
     */
    interface WebListener {
        void onPageStarted(String url);

        void onProgressChanged(int progress);

        void onReceivedTitle(String title);

        void onPageFinished(String url);
    }

    AdWebView(Context context, final WebListener listener) {
        super(context);
        // With a WebViewClient set and no URL override, links load inside this view instead of
        // being handed to another app.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress is the 0 to 100 value that WebChromeClient reports for the current
                // page.
                listener.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(title);
            }
        });
    }
}
