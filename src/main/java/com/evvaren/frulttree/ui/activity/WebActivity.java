/*
 * Shows a web page in the screen's WebView, using settings from MyUtils and the app's cache
 * directory. Navigation stays inside the view, and the page title is copied into the title bar.
 * Back steps through the page history before it leaves the activity.
 */
package com.evvaren.frulttree.ui.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 网页：地址来自 String extra ""，标题取网页标题。
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setCenterTitle("详情");
        MyUtils.setWebviewSetting(webView.getSettings(), getCacheDir().getAbsolutePath());
        // A plain WebViewClient makes links open in this WebView rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page with no title keeps the previous title, which starts as 详情.
                if (!TextUtils.isEmpty(title)) {
                    setCenterTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra("");
        // With no address the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Only when the view has no earlier page does back fall through to the activity's normal
        // handling.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
