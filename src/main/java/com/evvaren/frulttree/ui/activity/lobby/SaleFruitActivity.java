/*
 * Lists part of the user's fruit for sale. It reads the UserFruitAccount passed in the launching
 * intent and shows its available amount. It then checks the entered amount and unit price and
 * sends them with the account id through TreeFrultAPI.saleFruit. On success it returns RESULT_OK
 * with the original intent and closes; the progress indicator is hidden in onFinish.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.UserFruitAccount;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 挂售果实：extra "" 为 UserFruitAccount。
 */
public class SaleFruitActivity extends BaseActivity {

    @BindView(R.id.tv_sale_fruit_count)
    TextView tvSaleFruitCount;
    @BindView(R.id.et_sale_num)
    EditText etSaleNum;
    @BindView(R.id.et_sale_price)
    EditText etSalePrice;
    @BindView(R.id.tv_sale_submit)
    TextView tvSaleSubmit;

    /**
     * Set from the intent in initView; when it is absent the screen finishes at once instead of
     * showing the form.
     */
    private UserFruitAccount account;

    @Override
    protected int getLayout() {
        return R.layout.activity_sale_fruit;
    }

    @Override
    public void initView() {
        setCenterTitle("挂售果实");
        account = getIntent().getParcelableExtra("");
        if (account == null) {
            finish();
            return;
        }
        tvSaleFruitCount.setText(String.format("可挂售果实：%s斤", account.getFruitNum()));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_sale_submit)
    public void onViewClicked() {
        String num = etSaleNum.getText().toString();
        String price = etSalePrice.getText().toString();
        // Any amount that getDouble turns into zero or less is refused, so it gets the same prompt
        // as an empty field.
        if (TextUtils.isEmpty(num) || MyUtils.getDouble(num) <= 0) {
            mToast("请输入挂售数量");
            return;
        }
        // The amount may not exceed the account's fruit: with 12 available, entering 12 passes and
        // 12.5 is refused.
        if (MyUtils.getDouble(num) > account.getFruitNum()) {
            mToast("果实数量不足");
            return;
        }
        if (TextUtils.isEmpty(price) || MyUtils.getDouble(price) <= 0) {
            mToast("请输入挂售单价");
            return;
        }
        showProgress();
        TreeFrultAPI.saleFruit(account.getId(), MyUtils.getDouble(num), MyUtils.getDouble(price), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("挂售成功");
                // Hands back the launching intent, so the caller receives the same account extra
                // it sent.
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
}
