/*
 * A bottom-anchored share popup. It dims the host activity's window while open, maps each tapped
 * option to an SHARE_MEDIA value for the listener, and closes on any tap. Showing and dismissing
 * are paired through the window alpha: showPopupWindow lowers it and the dismiss listener puts it
 * back.
 */
package com.evvaren.frulttree.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evvaren.frulttree.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 描述：底部分享弹窗
 */
public class PopupShare extends PopupWindow implements View.OnClickListener {

    public interface MyClickListener {
        void share(SHARE_MEDIA shareMedia);
    }

    private Activity activity;
    private MyClickListener myClickListener;

    public PopupShare(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflated with no parent, so layout params on the root of popup_share are not applied;
        // the width and height are set below instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With a transparent background drawable set, along with focus and outside touch, a tap
        // outside or the back key can close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Restores full opacity however the popup closes: an option, cancel, back, or a tap
        // outside.
        setOnDismissListener(() -> setWindowAlpha(1f));

        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showPopupWindow() {
        // Returns early while showing, so a second call neither shows it twice nor applies the dim
        // again.
        if (isShowing()) return;
        // Half alpha on the activity window gives the dimmed backdrop; it must be undone on
        // dismiss, which the listener above does.
        setWindowAlpha(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Cancel matches no case, so media stays null and the tap only dismisses.
        SHARE_MEDIA media = null;
        switch (v.getId()) {
            case R.id.tv_share_wechat://微信
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.tv_share_circle://朋友圈
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.tv_share_qq://QQ
                media = SHARE_MEDIA.QQ;
                break;
            case R.id.tv_share_qzone://QQ空间
                media = SHARE_MEDIA.QZONE;
                break;
        }
        if (media != null && myClickListener != null) {
            myClickListener.share(media);
        }
        // Dismisses after the listener call, so the share request goes out before the window alpha
        // is reset.
        dismiss();
    }
}
