// Stand-in for the app's server (which can't be had): its web pages and generated pictures.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Random;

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

    /** The user's invite code picture: a 21x21 module pattern drawn from the user id, with three corner marks. */
    static byte[] codePicture(int userId) {
        int n = 21, cell = 8, size = (n + 2) * cell;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        Random r = new Random(userId * 7919L);
        for (int y = 0; y < n; y++)
            for (int x = 0; x < n; x++) {
                boolean corner = (x < 8 || x >= n - 8) && y < 8 || x < 8 && y >= n - 8;
                if (!corner && r.nextBoolean()) g.fillRect((x + 1) * cell, (y + 1) * cell, cell, cell);
            }
        int[][] marks = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] m : marks) {
            int x = (m[0] + 1) * cell, y = (m[1] + 1) * cell;
            g.fillRect(x, y, 7 * cell, 7 * cell);
            g.setColor(Color.WHITE);
            g.fillRect(x + cell, y + cell, 5 * cell, 5 * cell);
            g.setColor(Color.BLACK);
            g.fillRect(x + 2 * cell, y + 2 * cell, 3 * cell, 3 * cell);
        }
        g.dispose();
        return StubServer.png(img);
    }
}
