/*
 * Receives WeChat callbacks purely through inherited WXCallbackActivity behaviour, adding nothing.
 */
package com.fenrebex.mipeinheui.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
