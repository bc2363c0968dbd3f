/*
 * Screen for giving fruit to a friend. initView reads the fruit item from the launching intent.
 * Tapping the friend field opens AddFriendActivity for a result, and onActivityResult stores the
 * returned user and shows their nickname. Tapping the confirm button runs present, which needs a
 * chosen user and a positive amount before calling the gift API. On success the screen returns
 * RESULT_OK with its original intent and closes.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.FruitBean;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.lobby.AddFriendActivity;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 赠送好友
 */
public class PresentActivity extends BaseActivity {


    @BindView(R.id.tv_fruit_friend)
    TextView tvFruitFriend;
    @BindView(R.id.tv_fruit_count)
    EditText tvFruitCount;
    @BindView(R.id.tv_sure_present)
    TextView tvSurePresent;

    /**
     * Matches the friend-picker result in onActivityResult; results for other request codes are
     * ignored.
     */
    private final int REQUEST_CODE=100;

    private FruitBean bean;
    /**
     * Stays null until a friend is picked, and present refuses to send while it is null.
     */
    private User user;

    @Override
    public void initView() {
        setCenterTitle("赠送好友");

        bean=getIntent().getParcelableExtra("");
    }

    @OnClick({R.id.tv_fruit_friend, R.id.tv_sure_present})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_fruit_friend:
                Intent intent = new Intent(this, AddFriendActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("",true);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_sure_present:
                present();
                break;
        }
    }


    private void  present(){

        // The amount is read as text and checked before anything is sent.
        final String count=tvFruitCount.getText().toString();

        if(user==null){
            mToast("请选择要赠送的用户");
            return;
        }

        // MyUtils.getDouble screens the text so that zero or negative amounts, such as 0 or -2,
        // are rejected. Double.valueOf then parses the same text again for the request.
        if(TextUtils.isEmpty(count)||MyUtils.getDouble(count)<=0){
            mToast("请输入数量");
            return;
        }

        // Paired with hideProgress in the callback's onFinish, not in success.
        showProgress();

        TreeFrultAPI.zengFrendsFruit(bean.getId(), user.getId(), Double.valueOf(count), new BaseUICallBack<BaseResponse>(BaseResponse.class) {

            @Override
            public void success(BaseResponse response) {

                // Hands the launching intent back unchanged with RESULT_OK, so the caller learns
                // only that the gift went through.
                setResult(RESULT_OK, getIntent());

                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                hideProgress();
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: without them a cancelled picker, or a result for another
        // request, would overwrite user with a missing result.
        if (resultCode == RESULT_OK&&requestCode==REQUEST_CODE){
            user=data.getParcelableExtra("");
            tvFruitFriend.setText(user.getNickName());

        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_present;
    }

    @Override
    public void initData() {

    }
}
