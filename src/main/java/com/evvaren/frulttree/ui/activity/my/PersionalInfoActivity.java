/*
 * Profile settings screen that shows the user passed in the intent and gathers edits into headImg,
 * nickName and sex, which Confirm sends through UserAPI.editUser before closing. Nickname edits
 * return from NickNameActivity as NickNameBus events, and avatar changes arrive as UpLoadBus
 * events. Both are received through RxBus subscriptions made in initData and kept in
 * compositeDisposable. Choosing a photo goes through the photo picker and onActivityResult, which
 * hands the first chosen path to UpLoadImageUtils. Gender is picked from a two-item wheel.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.SinglePicker;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.bus.NickNameBus;
import com.evvaren.frulttree.bus.UpLoadBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.utils.UpLoadImageUtils;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人设置
 */
public class PersionalInfoActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ShapeImageView ivImage;
    @BindView(R.id.tv_nickname)
    MyItemTextView tvNickname;
    @BindView(R.id.tv_sex)
    MyItemTextView tvSex;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_phone)
    MyItemTextView tvPhone;


    /**
     * User read from the intent; if it is null, the fields below keep their defaults.
     */
    private User user;
    /**
     * Gender code sent to the server, 1 for 男 and 0 for 女; it stays 0 until a user is loaded or a
     * choice is picked.
     */
    private int sex = 0;
    /**
     * Avatar key sent by editUser; it starts as the loaded user's headImg and is replaced by each
     * UpLoadBus event.
     */
    private String headImg = "";
    /**
     * Nickname as sent by editUser, kept apart from the displayed text, which has a substring
     * substituted.
     */
    private String nickName = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        setCenterTitle("个人设置");
        loadUser();

    }

    @Override
    public void initData() {
        rxBus();
    }

    private void rxBus() {

        Disposable nickNameDisposable = RxBus.getDefault()
                .toFlowable(NickNameBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nickNameBus -> {
                    nickName = nickNameBus.getNickname();
                    // The display replaces one fixed substring with another, while nickName keeps
                    // the value as received.
                    tvNickname.setMsg(nickNameBus.getNickname().replace("树会长", "果悦"));
                });
        compositeDisposable.add(nickNameDisposable);

        Disposable headImgDisposable = RxBus.getDefault()
                .toFlowable(UpLoadBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upLoadBus -> {
                    headImg = upLoadBus.getKey();
                    // The avatar is drawn only when the key differs from one fixed file name;
                    // otherwise the image view keeps its current picture.
                    if (!"1555639976779.png".equals(headImg)) {
                        GlideUtils.loadCircle(PersionalInfoActivity.this, ivImage, headImg);
                    }
                });
        compositeDisposable.add(headImgDisposable);

    }

    @OnClick({R.id.iv_image, R.id.tv_nickname, R.id.tv_sex, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Request code 100 must match the check in onActivityResult.
                MyUtils.startPhotoPicker(PersionalInfoActivity.this, 9, 100);
                break;
            case R.id.tv_nickname:
                // The editor receives the substituted text, so the name it posts back, which
                // editUser later sends, contains the substitution.
                openActivity(NickNameActivity.class, nickName.replace("树会长", "果悦"));
                break;
            case R.id.tv_sex:
                showSex();
                break;
            case R.id.tv_confirm:
                editUser();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only accepted results for request 100 are handled, and only the first selected path is
        // uploaded. headImg itself changes only when an UpLoadBus event arrives.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                UpLoadImageUtils.uploadImage(this, photos.get(0));

            }
        }

    }

    private void showSex() {
        List<String> sexes = new ArrayList<>();
        sexes.add("男");
        sexes.add("女");
        SinglePicker<String> picker = new SinglePicker<>(this, sexes);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setShadowVisible(true);
        picker.setTextSize(18);
        // The wheel opens on the second item every time, whatever the current sex.
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        // The chosen index maps to a gender code, 男 giving 1 and the other item 0. The label is
        // then set from that code, so it matches what editUser will send.
        picker.setOnItemPickListener((index, item) -> {
           if(sexes.get(index).equals("男")){
               sex = 1;
           }else {
               sex = 0;
           }
            if (sex == 0) {
                tvSex.setMsg("女");
            } else {
                tvSex.setMsg("男");
            }
        });
        picker.show();
    }

    @Override
    public void loadUser() {
        // The user comes from the intent's parcelable extra, not from a server call, and a null
        // extra leaves every field unchanged.
        user = getIntent().getParcelableExtra("");
        if (user != null) {
            tvNickname.setMsg(user.getNickName().replace("树会长", "果悦"));
            // Gender 0 shows 女 and any other value shows 男, while the raw value is copied into sex
            // unchanged.
            tvSex.setMsg(user.getGender() == 0 ? "女" : "男");
            tvPhone.setMsg(user.getPhone());
            sex = user.getGender();
            headImg = user.getHeadImg();
            nickName = user.getNickName();
            if (!"1555639976779.png".equals(user.getHeadImg())) {
                GlideUtils.loadCircle(this, ivImage, user.getHeadImg());
            }

        }
    }

    private void editUser() {
        // sex is sent as its decimal string, so 1 becomes "1". Only success is handled here, and
        // it closes the screen.
        UserAPI.editUser(headImg, nickName, sex + "", new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                finish();
            }
        });
    }
}
