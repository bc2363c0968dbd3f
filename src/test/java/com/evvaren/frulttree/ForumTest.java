/*
 * Robolectric tests of the forum detail screen against the in-JVM stub server. Each test logs in a
 * new phone number through Harness, opens the forum from MainActivity, and waits for the seeded
 * post. One test writes replies to the post and to an existing reply, then checks the list order
 * and names. The other toggles praise across two activity instances and checks the share popup's
 * toast.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.home.ForumDetailActivity;
import com.evvaren.frulttree.ui.fragment.goods.ReplyFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ForumTest extends Harness {

    /** Logs in, opens the forum from the home tab and waits for the newest post. */
    private ForumDetailActivity openForum(String phone) {
        // logIn registers the phone on the server when it is new, so each test gets its own user.
        MainActivity main = logIn(phone);
        click(main.findViewById(R.id.tv_tree_forum));
        ForumDetailActivity forum = next(main, ForumDetailActivity.class);
        TextView title = forum.findViewById(R.id.tv_forum_title);
        // Waits for the title because the post arrives asynchronously from the server.
        until(() -> title.getText().toString().equals("脐橙怎么保存更久"));
        return forum;
    }

    /** Taps the view that opens ReplyFragment and returns the shown dialog. */
    private ReplyFragment reply(ForumDetailActivity forum, View from) {
        click(from);
        // The lookup uses the framework fragment manager and the tag "reply"; it returns null if
        // the dialog was opened under another tag or manager.
        return (ReplyFragment) forum.getFragmentManager().findFragmentByTag("reply");
    }

    private void send(ReplyFragment reply, String text) {
        ((TextView) reply.getView().findViewById(R.id.et_reply_evalute)).setText(text);
        click(reply.getView().findViewById(R.id.tv_reply_commit));
    }

    @Test
    public void repliesToThePostAndToAReplyAreStoredAndListed() {
        ForumDetailActivity forum = openForum("13900000006");
        RecyclerView list = forum.findViewById(R.id.lv_forum_evalute);
        // This reply is already on the server; waiting for it ensures the list has loaded before
        // new rows are added.
        until(() -> texts(list).contains("果友小张：学到了，谢谢分享。"));
        ReplyFragment empty = reply(forum, forum.findViewById(R.id.tv_input_evalute));
        // Committing with an empty field only shows a toast, and the same dialog is reused for the
        // first real reply.
        click(empty.getView().findViewById(R.id.tv_reply_commit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(empty, "放冰箱冷藏也可以");
        // The expected name 用户0006 is the display name the server gives this phone's user; rows
        // read "name：text".
        until(() -> texts(list).contains("用户0006：放冰箱冷藏也可以"));
        send(reply(forum, forum.findViewById(R.id.iv_forum_evalute)), "我家的放了三周");
        // The new reply is first, so the list shows newest replies at the top.
        until(() -> texts(list).equals(Arrays.asList("用户0006：我家的放了三周",
                "用户0006：放冰箱冷藏也可以", "果友小张：学到了，谢谢分享。")));
        // Child 2 is the seeded reply by 果友小张, so tapping it opens the dialog in reply-to mode
        // with that name in the hint.
        ReplyFragment toReply = reply(forum, list.getChildAt(2));
        assertEquals("回复果友小张", ((TextView) toReply.getView().findViewById(R.id.et_reply_evalute)).getHint());
        synchronized (server) {
            // The dialog is closed before the server's answer arrives.
            send(toReply, "不客气");
            // Taps the top area of the dialog, outside the input box, to close it while the
            // request is still in flight.
            click(toReply.getView().findViewById(R.id.view_top));
        }
        // The reply to a reply is shown as "sender 回复 target：text" at the top.
        until(() -> texts(list).get(0).equals("用户0006 回复 果友小张：不客气"));
    }

    @Test
    public void praiseTogglesOnTheServerAndShareGoesToUmeng() {
        ForumDetailActivity forum = openForum("13900000007");
        ImageView praise = forum.findViewById(R.id.iv_forum_praise);
        click(praise);
        // The icon resource shows the praised state once the server confirms it.
        until(() -> icon(praise) == R.mipmap.ic_collect_pre);
        // A second instance built without an intent still shows the post as praised, so that state
        // is read back from the server, not held in the first activity.
        ForumDetailActivity again = Robolectric.buildActivity(ForumDetailActivity.class).setup().get();
        ImageView praiseAgain = again.findViewById(R.id.iv_forum_praise);
        until(() -> icon(praiseAgain) == R.mipmap.ic_collect_pre);
        click(praiseAgain);
        until(() -> icon(praiseAgain) == R.mipmap.ic_collect_nor);
        click(forum.findViewById(R.id.ic_forum_share));
        // The share button opens PopupShare; the newest popup window's WeChat option is tapped.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_share_wechat));
        // The test environment has no WeChat client, so the share fails with this toast.
        until(() -> "分享失败：未安装客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int icon(ImageView view) {
        // Compares the resource id the shown drawable was created from, which avoids comparing
        // bitmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
