/*
 * Adds nothing to AbsWXCallbackActivity, so all of its behavior is inherited unchanged.
 */
package uni.UNI3560FEF.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
