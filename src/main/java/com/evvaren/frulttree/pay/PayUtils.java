package com.evvaren.frulttree.pay;

import android.content.Intent;

import com.evvaren.frulttree.api.PayAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.order.PayResultActivity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts Alipay and WeChat payments with the pay string the server signed.
 */
public class PayUtils {

    /**
     * Pays on a background thread; resultStatus "9000" means paid, anything else failed.
     */
    public static void doAliPay(Activity activity, String sign, PayCallBack callBack) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean paid;
            try {
                Map<String, String> result = new PayTask(activity).payV2(sign, true);
                paid = result != null && "9000".equals(result.get("resultStatus"));
            } catch (Exception e) {
                e.printStackTrace();
                paid = false;
            }
            final boolean success = paid;
            handler.post(() -> {
                if (success) {
                    callBack.call();
                } else {
                    callBack.fail();
                }
            });
        }).start();
    }

    /**
     * sign is the JSON of the PayReq fields. Without WeChat installed, or when the request cannot
     * be sent, the payment fails.
     */
    public static void doWXPay(Activity activity, String sign, PayCallBack callBack) {
        boolean sent;
        try {
            JsonObject json = JsonParser.parseString(sign).getAsJsonObject();
            PayReq req = new PayReq();
            req.appId = str(json, "appId");
            req.partnerId = str(json, "partnerId");
            req.prepayId = str(json, "prepayId");
            req.packageValue = str(json, "packageValue");
            req.nonceStr = str(json, "nonceStr");
            req.timeStamp = str(json, "timeStamp");
            req.sign = str(json, "sign");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
            sent = api.isWXAppInstalled() && api.registerApp(req.appId) && api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            sent = false;
        }
        // When the request is sent, WeChat reports the result to its own callback screen.
        if (!sent) {
            callBack.fail();
        }
    }

    private static String str(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Pays an order by the chosen way (0 Alipay, 1 WeChat, 2 balance) and opens PayResultActivity with
     * the outcome; the paying screen closes only on success, so a failed payment can be tried again.
     */
    public static void payOrder(BaseActivity activity, int payType, String orderId) {
        PayCallBack result = new PayCallBack() {
            @Override
            public void call() {
                show(true);
            }

            @Override
            public void fail() {
                show(false);
            }

            private void show(boolean success) {
                activity.startActivity(new Intent(activity, PayResultActivity.class).putExtra("", success)
                        .putExtra("payType", payType).putExtra("orderId", orderId));
                if (success) activity.finish();
            }
        };
        BaseUICallBack<BaseResponse> callBack = new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                if (payType == 2) {
                    result.call();
                } else if (payType == 0) {
                    doAliPay(activity, String.valueOf(response.getData()), result);
                } else {
                    doWXPay(activity, String.valueOf(response.getData()), result);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.hideProgress();
            }
        };
        activity.showProgress();
        if (payType == 0) {
            PayAPI.alipaySign(orderId, callBack);
        } else if (payType == 1) {
            PayAPI.wechatSign(orderId, callBack);
        } else {
            PayAPI.balancePay(orderId, callBack);
        }
    }
}
