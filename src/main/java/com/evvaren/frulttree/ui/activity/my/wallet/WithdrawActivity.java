/*
 * Lets the user withdraw wallet balance to a bank card, Alipay or WeChat account, as chosen by the
 * "type" extra (0, 1 or 2). initView reads the user and type, shows the balance and calls
 * withdrawStyle, which loads the first saved account of that type through getBank. bankId and
 * noAccount are shared state: getBank, the RxBus subscription in initData and onActivityResult
 * each update them, and applyWithdraw reads bankId to send the request. Tapping the account row
 * opens either a bind screen or an account list, and a RESULT_OK return reloads the account.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.BankAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.account.BankBean;
import com.evvaren.frulttree.bean.account.BankListResponse;
import com.evvaren.frulttree.bean.type.WithdrawType;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.select_account)
    RelativeLayout selectAccount;

    private User user;
    private int withdrawType;
    /**
     * Page number and page size sent to BankAPI.bank. Only the first record of this page is ever
     * used.
     */
    private int current = 1;
    private int size = 100;

    /**
     * Id of the account to withdraw to. It stays 0 until getBank or an RxBus BankBean sets it, and
     * applyWithdraw treats 0 as "no account chosen".
     */
    int bankId;

    /**
     * One request code is shared by all bind and list screens, so onActivityResult reloads after
     * any of them returns OK.
     */
    private final int REQUEST_CODE = 100;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        user = getIntent().getParcelableExtra("");
        withdrawType = getIntent().getIntExtra("type", 0);
        setCenterTitle(WithdrawType.getTitle(withdrawType));
        // The balance is read from the Parcelable user extra, so user must be present here and
        // again in the all-withdraw click.
        tvMyBalance.setText(String.format("我的余额 %s", MyUtils.getMoneys(this, user.getAccount())));
        withdrawStyle();
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    btnWithdraw.setAlpha(0.37f);
                } else {
                    // A leading "." becomes "0." with the cursor after it. setText re-enters this
                    // watcher, but "0." no longer starts with ".", so the recursion stops after
                    // one pass.
                    if (editable.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnWithdraw.setAlpha(1f);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Listens for a BankBean posted on RxBus and shows it as the selected account on the main
        // thread. It overwrites bankId and the row for types 0, 1 and 2, and other types change
        // nothing. The Disposable goes into compositeDisposable with the base class's other
        // subscriptions.
        Disposable disposable = RxBus.getDefault().toFlowable(BankBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String accountNumber = bean.getAccountNumber();
                    bankId = bean.getId();
                    if (bean.getType() == 0) {
                        ivAccountIcon.setImageResource(R.mipmap.ic_big_bank);
                        tvAccountType.setText("银行卡账户");
                        // Bank numbers of 8 or more characters keep their first and last four. For
                        // example, "12345678" shows as "1234 **** **** 5678". Shorter numbers are
                        // shown whole.
                        tvAccountNo.setText(accountNumber.length() >= 8 ? accountNumber.substring(0, 4) + " **** **** "
                                + accountNumber.substring(accountNumber.length() - 4, accountNumber.length()) : accountNumber);
                    } else if (bean.getType() == 1) {
                        ivAccountIcon.setImageResource(R.mipmap.ic_big_alipay);
                        tvAccountType.setText("支付宝账户");
                        tvAccountNo.setText(accountNumber);
                    } else if (bean.getType() == 2) {
                        ivAccountIcon.setImageResource(R.mipmap.ic_big_wechat);
                        tvAccountType.setText("微信账户");
                        tvAccountNo.setText(accountNumber);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Sets the icon and default label for the type, then loads the saved account. A type other
     * than 0, 1 or 2 does neither, so the row keeps its layout defaults and bankId stays 0.
     */
    private void withdrawStyle() {
        if (withdrawType == 0) {
            ivAccountIcon.setImageResource(R.mipmap.ic_big_bank);
            tvAccountType.setText("银行卡账户");
            getBank(0);
        } else if (withdrawType == 1) {
            ivAccountIcon.setImageResource(R.mipmap.ic_big_alipay);
            tvAccountType.setText("支付宝账户");
            getBank(1);
        } else if (withdrawType == 2) {
            ivAccountIcon.setImageResource(R.mipmap.ic_big_wechat);
            tvAccountType.setText("微信账户");
            getBank(2);
        }
    }

    @OnClick({R.id.tv_all_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // Fills the input with the formatted balance. This also runs the text watcher,
                // which brightens the button.
                etExchargeMoney.setText(MyUtils.getMoneys(this, user.getAccount()));
                break;
            case R.id.btn_withdraw:
                applyWithdraw();
                break;
        }
    }

    /**
     * Fetches the saved accounts of the given type and shows the first one, or a "tap to bind"
     * prompt when the list is null or empty. The progress indicator shown here is hidden in
     * onFinish, whatever the outcome.
     */
    private void getBank(int type) {
        showProgress();
        BankAPI.bank(type, current, size, new BaseUICallBack<BankListResponse>(BankListResponse.class) {
            @Override
            public void success(BankListResponse response) {
                if (response.getData() != null && response.getData().getRecords() != null && response.getData().getRecords().size() != 0) {
                    BankBean bean = response.getData().getRecords().get(0);
                    // For types 0 and 1 the label becomes the bank name. The type 2 branch below
                    // resets it to the fixed WeChat label.
                    tvAccountType.setText(bean.getBankName()); // 银行名
                    bankId = bean.getId(); // 银行ID
                    String accountNumber = bean.getAccountNumber(); // 账号
                    if (type == 0) {
                        tvAccountNo.setText(accountNumber.length() >= 8 ? accountNumber.substring(0, 4) + " **** **** "
                                + accountNumber.substring(accountNumber.length() - 4, accountNumber.length()) : accountNumber);
                    } else if (type == 1) {
                        tvAccountNo.setText(accountNumber);
                    } else if (type == 2) {
                        tvAccountType.setText("微信账户");
                        tvAccountNo.setText(accountNumber);
                    }
                    noAccount = false;
                } else {

                    if (type == 0) {
                        tvAccountType.setText("银行卡账户");
                    } else if (type == 1) {
                        tvAccountType.setText("支付宝账户");
                    } else if (type == 2) {
                        tvAccountType.setText("微信账户");
                    }
                    tvAccountNo.setText("点击绑定");
                    noAccount = true;
                }
                // Set again after every load, so the tap target follows the latest noAccount. With no
                // account the tap opens the bind screen for the type; otherwise it opens the
                // account list.
                selectAccount.setOnClickListener(view -> {

                    if (noAccount) {
                        if (type == 0) {
                            startActivityForResult(new Intent(WithdrawActivity.this, BindBankActivity.class), REQUEST_CODE);
                        } else if (type == 1) {
                            startActivityForResult(new Intent(WithdrawActivity.this, BindAlipayActivity.class), REQUEST_CODE);
                        } else if (type == 2) {
                            startActivityForResult(new Intent(WithdrawActivity.this, BindWxActivity.class), REQUEST_CODE);
                        }

                    } else {
                        if (type == 0) {
                            startActivityForResult(new Intent(WithdrawActivity.this, BankListActivity.class), REQUEST_CODE);
                        } else {
                            // Alipay and WeChat share one list screen, which gets the type as an
                            // extra.
                            startActivityForResult(new Intent(WithdrawActivity.this, AmountListActivity.class)
                                    .putExtra("", type), REQUEST_CODE);
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });

    }

    /**
     * True after a load that found no account. The row's click listener reads it to choose between
     * binding and listing.
     */
    boolean noAccount = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // Reloads with the activity's type, so a newly bound or newly listed account replaces
            // the shown one.
            getBank(withdrawType);
        }

    }

    private void applyWithdraw() {
        // Checks for an account first, then the amount. "0" and "0." parse to 0.0 and are
        // rejected.
        if (bankId == 0) {
            mToast("请选择提现账户");
            return;
        }
        String money = etExchargeMoney.getText().toString();
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
            mToast("请输入提现金额");
            return;
        }

        showProgress();
        // The amount goes to the server as the typed string, not the parsed double. Only a
        // successful response closes the screen, and progress is hidden in onFinish either way.
        UserAPI.applyWithdraw(bankId, money, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("提现申请提交成功");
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
