/*
 * Declares an activity that inherits every behavior from Umeng's WXCallbackActivity and adds
 * nothing of its own.
 */
package com.dranonex.yytCar.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
