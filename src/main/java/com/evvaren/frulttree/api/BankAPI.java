/*
 * Two calls for withdrawal accounts: one adds an account and one lists accounts by type, page and
 * page size.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.account.BankListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 提现账户
 */
public class BankAPI {

    /**
     * @param type 0 bank card, 1 Alipay, 2 WeChat
     */
    public static void addBank(int type, String accountNo, String bankName, String name,
                               BaseUICallBack<BaseResponse> callBack) {
        // A null bankName or name is left out of the form rather than sent as an empty field.
        HttpUtils.post("api/bank/addBank", HttpUtils.params("type", type, "accountNo", accountNo,
                "bankName", bankName, "name", name), callBack);
    }

    public static void bank(int type, int current, int size, BaseUICallBack<BankListResponse> callBack) {
        HttpUtils.post("api/bank/bank", HttpUtils.params("type", type, "current", current, "size", size), callBack);
    }
}
