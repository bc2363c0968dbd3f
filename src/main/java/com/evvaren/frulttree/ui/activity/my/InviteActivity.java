/*
 * Shows the user's invite screen. It draws under a transparent status bar, loads an image from a
 * server URL built from the base URL and the user id, shows that id, and fetches the invite totals
 * of people and money. The share button opens PopupShare. The platform chosen there comes back
 * through share(), which shares a registration link carrying the user id with Umeng's ShareAction
 * and reports the outcome in a toast. This class extends AppCompatActivity directly, so it sets
 * its own layout and binds its own views.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.bean.user.InviteResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.ToastUtil;
import com.evvaren.frulttree.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteActivity extends AppCompatActivity implements PopupShare.MyClickListener {

    @BindView(R.id.p_num)
    TextView pNum;
    @BindView(R.id.j_money)
    TextView jMoney;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_invite_id)
    TextView tvInviteId;

    private PopupShare popupShare;
    private int current = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // setStatusBarColor needs API 21, so the full-screen layout flags and the transparent bar
        // are applied only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must follow setContentView, because it looks the views up in the content that
        // was just set.
        ButterKnife.bind(this);

        // One popup is created here and reused on every share tap.
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);

        // For a user id of 42, the URL is the base URL followed by user/createTCode?userId=42.
        GlideUtils.load(InviteActivity.this, image,
                String.format("%suser/createTCode?userId=%s", HttpUtils.getBaseUrl(), AuthManager.getId()));
        tvInviteId.setText(String.format("我的ID号：%s", AuthManager.getId()));

        invite();

    }


    /**
     * iv_back closes the screen and tv_share opens the platform picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_share, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                popupShare.showPopupWindow();
                break;
        }
    }


    @Override
    public void share(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb(String.format("%sui/register?inviteById=%s", HttpUtils.getBaseUrl(), AuthManager.getId()));
        web.setTitle(getString(R.string.app_name));
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        web.setDescription(getString(R.string.app_name));
        new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Initialized with the instance, so it already exists when share() runs; onStart does nothing,
     * and the other three outcomes show a toast.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showLongToast("成功了");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showLongToast("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showLongToast("取消了");
        }
    };



    /**
     * current is never changed in this class, so the request always asks for page 1; null data
     * leaves both totals as laid out.
     */
    private void invite() {

        UserAPI.getUserInviteMoneyLog(current, new BaseUICallBack<InviteResponse>(InviteResponse.class) {
            @Override
            public void success(InviteResponse response) {
                if (response.getData() == null) return;

                pNum.setText(String.format("%s人", response.getData().getAllUserNum()));
                // Money is formatted by MyUtils.getMoneys with this activity as context, while the
                // people count is shown as is with a suffix.
                jMoney.setText(MyUtils.getMoneys(InviteActivity.this, response.getData().getAllUserMoney()));
            }
        });
    }
}
