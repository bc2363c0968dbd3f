/*
 * Top-up screen. It shows the balance from a User passed in the intent, takes an amount, asks the
 * server for a recharge order, and then pays that order through Alipay or WeChat. The flow is
 * split across callbacks: excharge() stores the returned order id in orderId and opens
 * ExchargeStyleFragment. Later, a PayTypeBus subscription set up in initData() calls alipay() or
 * wechat(), and both read orderId. Each payment path fetches a signed payload for the order, hands
 * it to PayUtils, and finishes the activity on success or shows a toast on failure. The payment
 * methods depend on excharge() having succeeded first, because orderId is set only there.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.PayAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.bus.PayTypeBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.pay.PayCallBack;
import com.evvaren.frulttree.pay.PayUtils;
import com.evvaren.frulttree.ui.fragment.ExchargeStyleFragment;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @Description 充值
 */
public class ExchargeActivity extends BaseActivity {

    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.btn_excharge)
    TextView btnExcharge;

    /**
     * The User passed in by the caller; only its account value is read here, to show the balance.
     */
    User user;
    /**
     * Order id from the most recent successful excharge(). It is null until then and is replaced
     * by each new order.
     */
    String orderId;

    @Override
    public void initView() {
        setCenterTitle("充值");
    }

    @Override
    public void initData() {

        user = getIntent().getParcelableExtra("");
        tvMyBalance.setText(String.format("我的余额 %s", MyUtils.getMoneys(this, user.getAccount())));

        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The alpha only dims the button. It stays clickable, and excharge() itself
                // rejects an empty amount.
                if (TextUtils.isEmpty(editable)){
                    btnExcharge.setAlpha(0.37f);
                }else {
                    //保证第一个字符不能输入小数点
                    if (editable.toString().startsWith(".")) {
                        // A leading "." is rewritten to "0." with the cursor placed after it.
                        // setText runs afterTextChanged again, but the new text no longer starts
                        // with ".", so it stops after one extra pass.
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnExcharge.setAlpha(1);
                }
            }
        });

        //支付方式回调
        Disposable disposable = RxBus.getDefault()
                .toFlowable(PayTypeBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    // Payment type 0 runs alipay() and 1 runs wechat(); any other value is
                    // ignored. observeOn delivers events on the main thread, where these handlers
                    // use the activity.
                    if (bus.getType() == 0) {
                        alipay();
                    } else if (bus.getType() == 1) {
                        wechat();
                    }
                });
        // The subscription goes into compositeDisposable, inherited from BaseActivity, and is not
        // kept in a field.
        compositeDisposable.add(disposable);
    }

    private void excharge() {
        String money = etExchargeMoney.getText().toString();
        // Empty text is caught before parsing. "0." left by the watcher, or "0", parses to 0.0 and
        // is rejected by the <= 0 test.
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
            mToast("请输入充值金额");
            return;
        }
        // The response data is turned into the order id with toString(). The payment-type dialog
        // opens only after orderId is assigned, so a choice made in the dialog finds it set.
        UserAPI.getExcharge(Double.valueOf(money), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                //获取到订单id
                orderId = response.getData().toString();

                //拉起选择支付方式的弹窗
                ExchargeStyleFragment fragment = new ExchargeStyleFragment();
                // Each successful order creates a new dialog instance and shows it with the
                // platform FragmentManager under the tag "excharge".
                fragment.show(getFragmentManager(),"excharge");
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_excharge;
    }


    @OnClick(R.id.btn_excharge)
    public void onViewClicked() {
        excharge();
    }

    /**
     * Signs the stored order for Alipay. If the payload is null or empty, no payment starts and no
     * toast is shown.
     */
    public void alipay() {
        PayAPI.alipaySign(orderId, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().toString())) {
                    PayUtils.doAliPay(ExchargeActivity.this, response.getData().toString(), new PayCallBack() {
                        @Override
                        public void call() {
                            // A successful payment closes the screen without setting a result.
                            finish();
                        }

                        @Override
                        public void fail() {
                            mToast("充值失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as alipay(), but it uses the WeChat sign endpoint and PayUtils.doWXPay, passing
     * the payload string through unchanged.
     */
    public void wechat() {
        PayAPI.wechatSign(orderId, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().toString())) {
                    PayUtils.doWXPay(ExchargeActivity.this, response.getData().toString(), new PayCallBack() {
                        @Override
                        public void call() {
                            finish();
                        }

                        @Override
                        public void fail() {
                            mToast("充值失败");
                        }
                    });
                }
            }
        });
    }
}
