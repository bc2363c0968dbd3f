// Stand-in for the app's server (which can't be had): its web pages and generated pictures.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;

final class Pages {

    static String agreement() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>用户协议</title></head><body>"
                + "<h3>用户协议</h3>"
                + "<p>一、用户注册时应提供真实的手机号码，并妥善保管自己的账号和密码。</p>"
                + "<p>二、用户认领果树或家禽后，果实与收益归用户所有，可赠送好友、申请代寄或在果实市场出售。</p>"
                + "<p>三、积分可兑换优惠券，余额可提现到用户绑定的银行卡、支付宝或微信账户。</p>"
                + "<p>四、平台依法保护用户的个人信息，未经用户同意不向第三方提供。</p>"
                + "<p>五、如有疑问，请联系客服。</p></body></html>";
    }

    /** Register page of an invite link: it asks for a code, then registers with inviteById. */
    static String register(int inviteById) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注册</title></head><body>"
                + "<h3>注册</h3><p>邀请人ID：" + inviteById + "</p>"
                + "<p><input id=\"phone\" placeholder=\"手机号\"> <button onclick=\"getCode()\">获取验证码</button></p>"
                + "<p><input id=\"code\" placeholder=\"验证码\"></p>"
                + "<p><input id=\"password\" type=\"password\" placeholder=\"密码（至少6位）\"></p>"
                + "<p><button onclick=\"reg()\">注册</button></p><p id=\"msg\"></p>"
                + "<script>"
                + "function post(m,b,f){fetch('../api/user/'+m,{method:'POST',headers:{'Content-Type':"
                + "'application/x-www-form-urlencoded'},body:new URLSearchParams(b)}).then(r=>r.json()).then(f);}"
                + "function v(i){return document.getElementById(i).value;}"
                + "function show(r){document.getElementById('msg').textContent=r.code==200?'成功':r.msg;}"
                + "function getCode(){post('registerCode',{phone:v('phone')},show);}"
                + "function reg(){post('register',{username:v('phone'),code:v('code'),password:v('password'),"
                + "inviteById:'" + inviteById + "'},show);}"
                + "</script></body></html>";
    }

    /** The user's invite link as a QR code picture. */
    static byte[] codePicture(String link) {
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return StubServer.png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
