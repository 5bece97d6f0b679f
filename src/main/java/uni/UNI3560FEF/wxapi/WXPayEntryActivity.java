/*
 * Adds nothing to AbsWXPayCallbackActivity, so all of its behavior is inherited unchanged.
 */
package uni.UNI3560FEF.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
