/*
 * Prints one line for a login reply and one for a cancelled payment reply, showing what the
 * listener received and whether the activity closed. Nothing is asserted here.
 */
package uni.UNI3560FEF.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as WeChat would, with a login reply and an unpaid payment reply: mvn -q test -Dtest=WeChatRepliesExample */
@RunWith(RobolectricTestRunner.class)
public class WeChatRepliesExample {
    private List<BaseResp> replies;

    @Test
    public void run() throws Exception {
        replies = WeChat.listen();

        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "auth-code";
        login.state = "login-state";
        show(WeChat.reply(login, "WXEntryActivity"));

        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        pay.prepayId = "prepay-1";
        pay.extData = "order-1";
        show(WeChat.reply(pay, "WXPayEntryActivity"));
    }

    private void show(Activity activity) {
        // Reads the newest entry, so each show call must come directly after the reply it reports.
        BaseResp received = replies.get(replies.size() - 1);
        // Any reply that is not a login reply is treated as a PayResp, and a reply of another type
        // would fail this cast.
        String fields = received instanceof SendAuth.Resp auth ? "code=" + auth.code + ", state=" + auth.state
                : "prepayId=" + ((PayResp) received).prepayId + ", extData=" + ((PayResp) received).extData;
        System.out.printf("%s received %s (type %d): errCode=%d, %s; closed=%b%n",
                activity.getClass().getSimpleName(), received.getClass().getName().replaceAll(".*\\.", ""), received.getType(),
                received.errCode, fields, activity.isFinishing());
    }
}
