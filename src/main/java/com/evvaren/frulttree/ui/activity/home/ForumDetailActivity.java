package com.evvaren.frulttree.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bus.ReplyBus;
import com.evvaren.frulttree.ui.fragment.goods.ReplyFragment;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.PopupShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 论坛详情：帖子内容、回复列表，底部回复、点赞、分享。
 */
public class ForumDetailActivity extends BaseActivity implements PopupShare.MyClickListener {

    @BindView(R.id.tv_forum_title)
    TextView tvForumTitle;
    @BindView(R.id.tv_forum_time)
    TextView tvForumTime;
    @BindView(R.id.lv_forum_evalute)
    RecyclerView lvForumEvalute;
    @BindView(R.id.smart_forum_detail)
    SmartRefreshLayout smartForumDetail;
    @BindView(R.id.tv_input_evalute)
    TextView tvInputEvalute;
    @BindView(R.id.iv_forum_evalute)
    ImageView ivForumEvalute;
    @BindView(R.id.iv_forum_praise)
    ImageView ivForumPraise;
    @BindView(R.id.ic_forum_share)
    ImageView icForumShare;
    @BindView(R.id.tv_forum_content)
    TextView tvForumContent;
    @BindView(R.id.ll_forum_img)
    LinearLayout llForumImg;

    private PopupShare popupShare;
    private ReplyAdapter adapter;
    private boolean isPraise = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_forum_detail;
    }

    @Override
    public void initView() {
        setCenterTitle("果树论坛");
        smartForumDetail.setEnableRefresh(false);
        smartForumDetail.setEnableLoadMore(false);
        RefreshUtils.initList(this, lvForumEvalute);
        lvForumEvalute.setNestedScrollingEnabled(false);
        adapter = new ReplyAdapter();
        lvForumEvalute.setAdapter(adapter);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {
        // ReplyFragment posts the text it sent once the server has accepted it.
        Disposable disposable = RxBus.getDefault().toFlowable(ReplyBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    adapter.addData(bus.getContent());
                    mToast("回复成功");
                });
        compositeDisposable.add(disposable);
    }

    @OnClick({R.id.tv_input_evalute, R.id.iv_forum_evalute, R.id.iv_forum_praise, R.id.ic_forum_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input_evalute:
            case R.id.iv_forum_evalute:
                if (!MyUtils.isLogin(this)) return;
                ReplyFragment replyFragment = new ReplyFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("wishId", 0);
                bundle.putInt("replyWishId", 0);
                bundle.putString("", "说点什么吧");
                replyFragment.setArguments(bundle);
                replyFragment.show(getFragmentManager(), "reply");
                break;
            case R.id.iv_forum_praise:
                isPraise = !isPraise;
                ivForumPraise.setImageResource(isPraise ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect_nor);
                break;
            case R.id.ic_forum_share:
                popupShare.showPopupWindow();
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        UMWeb umWeb = new UMWeb(HttpUtils.getBaseUrl());
        umWeb.setTitle(getString(R.string.app_name));
        umWeb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        umWeb.setDescription(tvForumTitle.getText().toString());
        new ShareAction(this).setPlatform(share_media).withMedia(umWeb)
                .setCallback(shareListener).share();
    }

    /**
     * One row per reply text.
     */
    static class ReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        ReplyAdapter() {
            super(R.layout.screen_item_forum_reply);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_forum_reply, item);
        }
    }
}
