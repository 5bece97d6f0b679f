/*
 * Acts as WeChat would when it sends a reply to this app. The reply is written into a Bundle,
 * tagged with the SDK's message token, and sent with MMessageActV2 to a class under the app's
 * wxapi package. The Intent that this starts is read back from Robolectric's application shadow
 * and resolved against the manifest. The resolved class is then built and created, and its
 * onCreate passes the reply to the listener that listen() installed. listen() must therefore be
 * called before reply(), or the reply is not recorded.
 */
package uni.UNI3560FEF.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uni.UNI3560FEF.BuildConfig;

/** Plays WeChat: sends a reply to one of this app's wxapi activities and starts the activity that it names. */
final class WeChat {
    private WeChat() {}

    /** Plays the runtime: sets the activities' listener and returns the list that it adds each reply to. */
    static List<BaseResp> listen() {
        List<BaseResp> received = new ArrayList<>();
        // The listener is a static field, so each call replaces the previous listener, and a list
        // returned by an earlier call stops growing.
        AbsWXCallbackActivity.listener = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                received.add(resp);
            }
        };
        return received;
    }

    static Activity reply(BaseResp resp, String activity) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = BuildConfig.APPLICATION_ID + ".wxapi." + activity;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));

        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
        // WeChat is another app, so the activity is only reachable if it is exported.
        assertTrue(info.exported);
        // The class is taken from the resolved manifest entry, not from the name that was passed
        // in.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).create().get();
    }
}
