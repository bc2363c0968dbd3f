// Stand-in for the Alipay SDK: a pay task that always answers unpaid, as when the Alipay app is missing.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) { }

    /** resultStatus "6001", never "9000". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未安装支付宝");
        result.put("result", "");
        return result;
    }
}
