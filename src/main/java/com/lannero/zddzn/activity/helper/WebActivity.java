/*
 * Shows a web page in an embedded WebView, taking the address from the launching Intent's "url"
 * extra and an optional heading from its "title" extra. When no title is passed, the page's own
 * title fills the title bar once the WebView reports it. A load failure of the page itself hides
 * the WebView. Back presses step through the WebView's history before they leave the screen.
 */
package com.lannero.zddzn.activity.helper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.utils.LogUtil;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    String mTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        // With a title extra, that text is shown at once and no chrome client is installed, so
        // page titles are never used; without it, the heading waits for onReceivedTitle.
        if(TextUtils.isEmpty(mTitle)) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    LogUtil.d("title=" + title);
                    // A page that reports an empty title leaves the title bar as it is.
                    if(TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                        WebActivity.this.setTittleText(title);
                    }
                }
            });
        } else {
            WebActivity.this.setTittleText(mTitle);
        }
        WebViewClient webViewClient = new WebViewClient();
        mWebView.setWebViewClient(webViewClient);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        // Single-column layout together with the wide viewport and overview mode below fits wide
        // pages to the screen width, while the zoom settings above still let the user zoom in.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.d("网页加载失败! error=" + error);
                // Only a failure of the main page hides the view; errors for sub-resources such as
                // images or scripts leave it visible.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
        mWebView.loadUrl(url);


    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press when the view is not bound; with no earlier page in
        // the history, the activity handles the back press as usual.
        if(mWebView != null && mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_abort_web_layout;
    }
}
