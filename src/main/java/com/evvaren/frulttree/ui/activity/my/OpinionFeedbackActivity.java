/*
 * Feedback form with a text watcher that caps the entry at 200 characters and shows a running
 * count. The submit button rejects empty text or text containing emoji, then sends the text
 * through UserAPI.feedBack under a progress indicator. On success it shows a toast, hides the
 * keyboard and closes the screen.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.ToastUtil;

/**
 * 意见反馈
 */
public class OpinionFeedbackActivity extends BaseActivity {

    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.id_count)
    TextView idCount;
    @BindView(R.id.bt_submit)
    Button btSubmit;


    @Override
    protected int getLayout() {
        return R.layout.activity_opinion_feedback;
    }

    @Override
    public void initView() {
        setCenterTitle("意见反馈");

    }

    @Override
    public void initData() {
        editOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text longer than 200 characters is cut to its first 200. That setText fires this
                // watcher again with exactly 200 characters, which takes the else branch. For
                // example, pasting 250 characters leaves 200, and the counter reads 200/200字.
                if( !TextUtils.isEmpty(editable.toString()) && editable.length()>200){
                    mToast("最多输入200个字");
                    editOpinion.setText(editable.toString().substring(0,200));
                }else {
                    idCount.setText(editable.toString().length() + "/" + 200 + "字");
                }

            }
        });
    }

    private void feedBack() {
        String content = editOpinion.getText().toString();
        if (TextUtils.isEmpty(content)) {
            mToast("反馈内容不能为空");
            return;
        }

        // Emoji are rejected with a toast before any request is made or progress is shown.
        if (MyUtils.containsEmoji(content)) {
            ToastUtil.showShortToast("内容不能包含Emoji");
            return;
        }
        showProgress();
        UserAPI.feedBack(content, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("提交成功！");
                MyUtils.hideSoftInput(OpinionFeedbackActivity.this);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }


    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        //意见反馈
        feedBack();
    }
}
