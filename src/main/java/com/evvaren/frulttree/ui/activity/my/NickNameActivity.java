/*
 * Lets the user edit a nickname. The current name from the intent fills the field with the cursor
 * at its end. The Save text posts a NickNameBus event with the new name on RxBus, hides the
 * keyboard and closes the screen. When the field is empty, Save does nothing and the screen stays
 * open.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bus.NickNameBus;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

/**
 * 昵称
 */
public class NickNameActivity extends BaseActivity {
    @BindView(R.id.et_nickname)
    EditText etNickname;

    @Override
    protected int getLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initView() {
        setCenterTitle("昵称");
        setRightColor(R.color.green);
        String name = getIntent().getStringExtra("");
        etNickname.setText(name);
        etNickname.setSelection(name.length());
        showRightText("保存", v -> {
            if(TextUtils.isEmpty(etNickname.getText().toString())){
                return;
            }
            RxBus.getDefault().post(new NickNameBus(etNickname.getText().toString()));
            MyUtils.hideSoftInput(this);
            finish();
        });
    }

    @Override
    public void initData() {

    }
}
