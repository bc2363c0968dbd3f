/*
 * Shows one forum post with its paged replies, and lets a logged-in user reply, like and share it.
 * initData asks for the first page of the wish list, keeps the first record's wish id, and then
 * loads the post through getWishInfo. The same method serves refresh, load-more and the reload
 * after a reply. Page 1 redraws the post header, images and like state and replaces the replies;
 * later pages only append replies. Replies are written in ReplyFragment, whose ReplyBus event
 * brings the list back to page 1.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.ForumAPI;
import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.forum.WishBean;
import com.evvaren.frulttree.bean.forum.WishInfoResponse;
import com.evvaren.frulttree.bean.forum.WishListResponse;
import com.evvaren.frulttree.bus.ReplyBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.fragment.goods.ReplyFragment;
import com.evvaren.frulttree.utils.DateUtils;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.PopupShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 论坛详情：最新帖子的内容、回复列表（分页），底部回复、点赞、分享。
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
    /**
     * Local like state. It is set from the server's isPraise on page 1 and flipped after each
     * successful praise call.
     */
    private boolean isPraise = false;
    /**
     * Id of the post shown, taken from the first wish-list record. It is sent with every info,
     * reply and praise request.
     */
    private int wishId;
    /**
     * The reply page to request next, starting at 1. Refresh and a new reply reset it; load-more
     * increments it before the call.
     */
    private int current = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_forum_detail;
    }

    @Override
    public void initView() {
        setCenterTitle("果树论坛");
        MyUtils.pull(smartForumDetail, this);
        RefreshUtils.initList(this, lvForumEvalute);
        // Nested scrolling is off, so the list does not scroll on its own inside its parent.
        lvForumEvalute.setNestedScrollingEnabled(false);
        adapter = new ReplyAdapter();
        lvForumEvalute.setAdapter(adapter);
        // Tapping a reply answers that reply: its id becomes replyWishId, and the hint names its
        // author.
        adapter.setOnItemClickListener((a, v, position) -> reply(adapter.getItem(position).getId(),
                "回复" + adapter.getItem(position).getNickName()));
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {
        // ReplyFragment posts the text it sent once the server has accepted it.
        Disposable disposable = RxBus.getDefault().toFlowable(ReplyBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    mToast("回复成功");
                    current = 1;
                    getWishInfo();
                });
        compositeDisposable.add(disposable);
        ForumAPI.wishList(1, new BaseUICallBack<WishListResponse>(WishListResponse.class) {
            @Override
            public void success(WishListResponse response) {
                // An empty or missing list ends here and leaves the screen without a post.
                if (response.getData() == null || response.getData().getRecords() == null
                        || response.getData().getRecords().isEmpty()) return;
                wishId = response.getData().getRecords().get(0).getWish().getId();
                getWishInfo();
            }
        });
    }

    private void getWishInfo() {
        showProgress();
        ForumAPI.wishInfo(wishId, current, new BaseUICallBack<WishInfoResponse>(WishInfoResponse.class) {
            @Override
            public void success(WishInfoResponse response) {
                WishInfoResponse.DataBean data = response.getData();
                // A response without a post changes nothing, but onFinish still stops the refresh
                // and load-more spinners.
                if (data == null || data.getWish() == null) return;
                if (current == 1) {
                    WishBean wish = data.getWish();
                    tvForumTitle.setText(wish.getTitle());
                    tvForumTime.setText(DateUtils.getYMDHM(wish.getCreateTime()));
                    tvForumContent.setText(wish.getContent());
                    // Old images are cleared first, because a refresh redraws page 1 into the same
                    // container.
                    llForumImg.removeAllViews();
                    // Each URL split out of the post's imgs value gets its own ImageView, sized to
                    // its image by setAdjustViewBounds.
                    for (String imgUrl : MyUtils.getListStringSplitValue(wish.getImgs())) {
                        ImageView imageView = new ImageView(ForumDetailActivity.this);
                        imageView.setAdjustViewBounds(true);
                        llForumImg.addView(imageView);
                        GlideUtils.load(ForumDetailActivity.this, imageView, imgUrl);
                    }
                    // The server flags a like with 1; any other value shows the unliked icon.
                    showPraise(data.getIsPraise() == 1);
                    adapter.setNewData(data.getRecords());
                } else {
                    adapter.addData(data.getRecords());
                }
                // Treats a page as 15 replies. With a total of 31, page 2 gives 30 < 31, so more
                // can load; page 3 gives 45 ≥ 31, and load-more stops.
                smartForumDetail.setNoMoreData(current * 15 >= data.getTotal());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
                // Both are finished whichever gesture started the request, because one method
                // serves refresh and load-more.
                smartForumDetail.finishRefresh();
                smartForumDetail.finishLoadMore();
            }
        });
    }

    private void showPraise(boolean praise) {
        isPraise = praise;
        ivForumPraise.setImageResource(isPraise ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect_nor);
    }

    private void reply(int replyWishId, String hint) {
        // Replying first requires the login check; when it fails, no dialog opens.
        if (!MyUtils.isLogin(this)) return;
        ReplyFragment replyFragment = new ReplyFragment();
        Bundle bundle = new Bundle();
        // The dialog gets the post id, the reply being answered (0 for the post itself) and the
        // hint text.
        bundle.putInt("wishId", wishId);
        bundle.putInt("replyWishId", replyWishId);
        bundle.putString("", hint);
        replyFragment.setArguments(bundle);
        replyFragment.show(getFragmentManager(), "reply");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getWishInfo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so getWishInfo fetches the next page and appends it.
        current++;
        getWishInfo();
    }

    @OnClick({R.id.tv_input_evalute, R.id.iv_forum_evalute, R.id.iv_forum_praise, R.id.ic_forum_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input_evalute:
            case R.id.iv_forum_evalute:
                reply(0, "说点什么吧");
                break;
            case R.id.iv_forum_praise:
                if (!MyUtils.isLogin(this)) return;
                ForumAPI.praise(wishId, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void success(BaseResponse response) {
                        // The icon changes only after the server accepts the call. The same praise
                        // request is sent for both like and unlike, and this toggle decides which
                        // icon follows.
                        showPraise(!isPraise);
                    }
                });
                break;
            case R.id.ic_forum_share:
                popupShare.showPopupWindow();
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        // Shares a link to the base address with the app name, the launcher icon and the post
        // title as description. Share results go to shareListener.
        UMWeb umWeb = new UMWeb(HttpUtils.getBaseUrl());
        umWeb.setTitle(getString(R.string.app_name));
        umWeb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        umWeb.setDescription(tvForumTitle.getText().toString());
        new ShareAction(this).setPlatform(share_media).withMedia(umWeb)
                .setCallback(shareListener).share();
    }

    /**
     * One row per reply: "name：text", or "name 回复 name：text" for a reply to a reply.
     */
    static class ReplyAdapter extends BaseQuickAdapter<WishBean, BaseViewHolder> {

        ReplyAdapter() {
            super(R.layout.screen_item_forum_reply);
        }

        @Override
        protected void convert(BaseViewHolder helper, WishBean item) {
            // For example, nickName A, replyName B and content hi give "A 回复 B：hi"; an empty
            // replyName gives "A：hi".
            helper.setText(R.id.tv_forum_reply, item.getNickName() + (TextUtils.isEmpty(item.getReplyName())
                    ? "" : " 回复 " + item.getReplyName()) + "：" + item.getContent());
        }
    }
}
