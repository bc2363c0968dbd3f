/*
 * Shows a goods item's picture-and-text detail in a WebView, all during initView. It reads the
 * GoodsInfoBean argument and takes its shop goods' detail string. It then applies the shared
 * WebView settings and loads the string either as a page address or as inline HTML; initData does
 * nothing.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 详情页：显示商品的图文详情（HTML 或网址）。参数 "" 为 GoodsInfoBean。
 */
public class DetailFragment extends BaseFragment {

    @BindView(R.id.wv_goods_detail)
    WebView wvGoodsDetail;

    @Override
    protected int getLayout() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initView(View rootView) {
        // A missing argument, bean, shop goods or detail string leaves the web view blank, with
        // its settings untouched.
        if (getArguments() == null) return;
        GoodsInfoBean bean = getArguments().getParcelable("");
        if (bean == null || bean.getShopGoods() == null) return;
        String info = bean.getShopGoods().getGoodsInfoImg();
        if (TextUtils.isEmpty(info)) return;
        MyUtils.setWebviewSetting(wvGoodsDetail.getSettings(), getActivity().getCacheDir().getAbsolutePath());
        // Like the tree detail page: a web address is loaded, anything else is shown as HTML.
        if (info.startsWith("http://") || info.startsWith("https://")) {
            wvGoodsDetail.loadUrl(info);
        } else {
            wvGoodsDetail.loadData(info, "text/html; charset=UTF-8", null);
        }
    }

    @Override
    protected void initData() {

    }
}
