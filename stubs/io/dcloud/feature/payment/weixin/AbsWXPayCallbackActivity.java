// Stand-in for the DCloud runtime's WeChat payment callback activity: handled as AbsWXCallbackActivity.
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
