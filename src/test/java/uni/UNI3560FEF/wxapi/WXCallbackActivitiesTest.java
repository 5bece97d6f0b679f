/*
 * Checks that a WeChat login reply and a payment reply reach the listener unchanged, each sent
 * through the SDK's message channel to the app's WXEntryActivity or WXPayEntryActivity. The
 * @Before method runs before each test and installs a new listener with an empty list, so replies
 * from an earlier test are not counted.
 */
package uni.UNI3560FEF.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {
    private List<BaseResp> received;

    @Before
    public void listen() {
        received = WeChat.listen();
    }

    @Test
    public void loginReplyReachesTheRuntime() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.state = "login-state";

        Activity activity = WeChat.reply(resp, "WXEntryActivity");

        // Exactly one entry means the activity passed the reply on once while it was being
        // created.
        assertEquals(1, received.size());
        SendAuth.Resp got = (SendAuth.Resp) received.get(0);
        assertEquals("auth-code", got.code);
        assertEquals("login-state", got.state);
        // The activity must have called finish after handing the reply on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentReplyReachesTheRuntime() throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay-1";
        resp.extData = "order-1";

        Activity activity = WeChat.reply(resp, "WXPayEntryActivity");

        assertEquals(1, received.size());
        PayResp got = (PayResp) received.get(0);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
        assertEquals("prepay-1", got.prepayId);
        assertEquals("order-1", got.extData);
        assertTrue(activity.isFinishing());
    }
}
