/*
 * Shows a web page in a WebView, with the title and address taken from an H5 Parcelable in the
 * launching Intent.
 */
package com.evvaren.frulttree.ui;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.H5;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 网页：标题和地址来自 H5 (extra "")。
 */
public class H5Activity extends BaseActivity {

    @BindView(R.id.web_h5)
    WebView webH5;

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        H5 h5 = getIntent().getParcelableExtra("");
        // Without an H5 there is nothing to show, so the screen closes at once.
        if (h5 == null) {
            finish();
            return;
        }
        setCenterTitle(h5.getTitle());
        MyUtils.setWebviewSetting(webH5.getSettings(), getCacheDir().getAbsolutePath());
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        webH5.setWebViewClient(new WebViewClient());
        String url = h5.getUrl();
        if (TextUtils.isEmpty(url)) return;
        webH5.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; the screen closes only when there is no history left.
        if (webH5 != null && webH5.canGoBack()) {
            webH5.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
