package com.evvaren.frulttree.ui.activity.lobby;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.utils.MyUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 选择好友：输入好友 ID（邀请页显示的 ID），以 RESULT_OK 和 "" → User 返回。
 */
public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.et_friend_id)
    EditText etFriendId;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initView() {
        setCenterTitle("选择好友");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_add_friend)
    public void onViewClicked() {
        String text = etFriendId.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mToast("请输入好友ID");
            return;
        }
        int userId;
        try {
            userId = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            mToast("请输入正确的好友ID");
            return;
        }
        if (userId <= 0) {
            mToast("请输入正确的好友ID");
            return;
        }
        if (userId == AuthManager.getId()) {
            mToast("不能选择自己");
            return;
        }
        // Only the id and a display name are known here; the server checks the id when the
        // fruit is given.
        JsonObject json = new JsonObject();
        json.addProperty("id", userId);
        json.addProperty("nickName", "ID:" + userId);
        User user = new Gson().fromJson(json, User.class);

        MyUtils.hideSoftInput(this);
        Intent intent = new Intent();
        intent.putExtra("", user);
        setResult(RESULT_OK, intent);
        finish();
    }
}
