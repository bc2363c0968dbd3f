/*
 * Drives login and registration against the test server held by Harness. registerFromMyTab walks
 * from the My tab through LoginActivity to RegisterActivity, types the code the server recorded
 * for the phone, and returns the LoginActivity reached after registering. The first test then logs
 * in with that password and reads the nickname on the My tab, while the second registers straight
 * on the server and expects a wrong password to be refused.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.evvaren.frulttree.ui.activity.my.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends Harness {

    /** From the My tab a logged-out user reaches LoginActivity, registers there with the code the server sent. */
    private LoginActivity registerFromMyTab(String phone, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_my));
        click(main.findViewById(R.id.iv_user_head));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.tv_title_right));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_username, phone);
        click(register.findViewById(R.id.tv_get_code));
        // Waiting for the code button to turn disabled orders the send request before
        // server.sentCode is read for this phone.
        until(() -> !register.findViewById(R.id.tv_get_code).isEnabled());
        type(register, R.id.et_code, server.sentCode(phone));
        type(register, R.id.et_password, password);
        type(register, R.id.et_again_password, password);
        click(register.findViewById(R.id.btn_register));
        return next(register, LoginActivity.class);
    }

    @Test
    public void newUserRegistersLogsInWithPasswordAndSeesNicknameOnMyTab() {
        LoginActivity login = registerFromMyTab("13800001234", "secret6");
        type(login, R.id.et_login_phone, "13800001234");
        type(login, R.id.et_login_password, "secret6");
        click(login.findViewById(R.id.btn_login));
        MainActivity main = next(login, MainActivity.class);
        click(main.findViewById(R.id.rb_my));
        TextView name = main.findViewById(R.id.tv_user_name);
        // The nickname is 用户 plus the last four digits of the phone: 13800001234 gives 用户1234.
        until(() -> name.getText().toString().equals("用户1234"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        server.register("13800005678", "secret6");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, "13800005678");
        type(login, R.id.et_login_password, "wrong66");
        click(login.findViewById(R.id.btn_login));
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no stored auth and starts no further screen.
        assertNull(AuthManager.getAuth());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
