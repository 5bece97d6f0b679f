// Stand-in for the DCloud runtime's WeChat callback activity, which no registry serves: it lets the
// WeChat SDK read WeChat's reply, hands it on to the listener that the runtime sets, and closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** Set by the runtime; gets each request or reply that WeChat sends. */
    public static IWXAPIEventHandler listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (listener != null) listener.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (listener != null) listener.onResp(resp);
    }
}
