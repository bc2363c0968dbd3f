/*
 * Wraps the account endpoints: password and SMS-code sign-in, registration, profile, money, and
 * paged history lists. Every call goes through HttpUtils.post, which adds the saved token header
 * when one exists and delivers the parsed answer on the main thread. A code-sending call has to
 * complete before its partner call can use the code. The paged lists send only the page number
 * current.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.tree.TreePageResponse;
import com.evvaren.frulttree.bean.user.AuthResponse;
import com.evvaren.frulttree.bean.user.BillResponse;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bean.user.FindUserResponse;
import com.evvaren.frulttree.bean.user.InviteResponse;
import com.evvaren.frulttree.bean.user.MessageResponse;
import com.evvaren.frulttree.bean.user.UserResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 用户
 */
public class UserAPI {

    public static void login(String username, String password, BaseUICallBack<AuthResponse> callBack) {
        // Username and password are sent as plain form fields; the AuthResponse reaches the
        // callback only when the answer's code is 200.
        HttpUtils.post("api/user/login", HttpUtils.params("username", username, "password", password), callBack);
    }

    // 按手机号查找已注册用户（赠送好友）
    public static void findUser(String phone, BaseUICallBack<FindUserResponse> callBack) {
        HttpUtils.post("api/user/findUser", HttpUtils.params("phone", phone), callBack);
    }

    /**
     * Sends the code that register expects, so this call comes first.
     */
    public static void registerCode(String phone, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/user/registerCode", HttpUtils.params("phone", phone), callBack);
    }

    public static void register(String username, String code, String password, BaseUICallBack<BaseResponse> callBack) {
        // code must come from registerCode; a null code or password is left out of the form.
        HttpUtils.post("api/user/register", HttpUtils.params("username", username, "code", code,
                "password", password), callBack);
    }

    public static void loginCode(String phone, BaseUICallBack<BaseResponse> callBack) {
        // Sends the code that loginPhone and resetPassword take.
        HttpUtils.post("api/user/loginCode", HttpUtils.params("phone", phone), callBack);
    }

    public static void loginPhone(String phone, String code, BaseUICallBack<AuthResponse> callBack) {
        // Returns the same AuthResponse type as login, so both sign-in paths end the same way for
        // the caller.
        HttpUtils.post("api/user/loginPhone", HttpUtils.params("phone", phone, "code", code), callBack);
    }

    public static void feedBack(String content, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/user/feedBack", HttpUtils.params("content", content), callBack);
    }

    public static void getUserInviteMoneyLog(int current, BaseUICallBack<InviteResponse> callBack) {
        // One page per call, chosen by current.
        HttpUtils.post("api/user/getUserInviteMoneyLog", HttpUtils.params("current", current), callBack);
    }

    /**
     * data: the recharge order id.
     */
    public static void getExcharge(double money, BaseUICallBack<BaseResponse> callBack) {
        // money is sent as Java double text, so 50 becomes "50.0" and 0.1 stays "0.1".
        HttpUtils.post("api/user/getExcharge", HttpUtils.params("money", money), callBack);
    }

    public static void applyWithdraw(int bankId, String amount, BaseUICallBack<BaseResponse> callBack) {
        // amount is a String sent exactly as given, with no rounding or check here; a null amount
        // drops the field.
        HttpUtils.post("api/user/applyWithdraw", HttpUtils.params("bankId", bankId, "amount", amount), callBack);
    }

    /**
     * @param type 1 balance, 2 score
     */
    public static void billList(int type, int current, BaseUICallBack<BillResponse> callBack) {
        // Both ledgers use this one endpoint, and only type decides which is returned.
        HttpUtils.post("api/user/billList", HttpUtils.params("type", type, "current", current), callBack);
    }

    public static void editUser(String headImg, String nickName, String sex, BaseUICallBack<BaseResponse> callBack) {
        // Null arguments are left out by params, so only the given fields are sent; editUser(null,
        // "Tom", null) sends only nickName.
        HttpUtils.post("api/user/editUser", HttpUtils.params("headImg", headImg, "nickName", nickName,
                "sex", sex), callBack);
    }

    public static void getServivePhone(BaseUICallBack<ConfigResponse> callBack) {
        // The answer is parsed as ConfigResponse, the same type that getFreight uses.
        HttpUtils.post("api/user/getServivePhone", HttpUtils.params(), callBack);
    }

    public static void addFoot(int id, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/user/addFoot", HttpUtils.params("id", id), callBack);
    }

    public static void getFreight(BaseUICallBack<ConfigResponse> callBack) {
        HttpUtils.post("api/user/getFreight", HttpUtils.params(), callBack);
    }

    public static void getUserInfo(BaseUICallBack<UserResponse> callBack) {
        HttpUtils.post("api/user/getUserInfo", HttpUtils.params(), callBack);
    }

    public static void changePassword(String oldPassword, String password, BaseUICallBack<BaseResponse> callBack) {
        // Both passwords are sent as plain form fields.
        HttpUtils.post("api/user/changePassword", HttpUtils.params("oldPassword", oldPassword, "password", password), callBack);
    }

    /**
     * code: the one UserAPI.loginCode sent to the phone.
     */
    public static void resetPassword(String phone, String code, String password, BaseUICallBack<BaseResponse> callBack) {
        HttpUtils.post("api/user/resetPassword", HttpUtils.params("phone", phone, "code", code, "password", password), callBack);
    }

    public static void messageList(int current, BaseUICallBack<MessageResponse> callBack) {
        HttpUtils.post("api/user/messageList", HttpUtils.params("current", current), callBack);
    }

    public static void collectList(int current, BaseUICallBack<TreePageResponse> callBack) {
        // collectList and footList both parse into TreePageResponse and page by current.
        HttpUtils.post("api/user/collectList", HttpUtils.params("current", current), callBack);
    }

    public static void footList(int current, BaseUICallBack<TreePageResponse> callBack) {
        HttpUtils.post("api/user/footList", HttpUtils.params("current", current), callBack);
    }
}
