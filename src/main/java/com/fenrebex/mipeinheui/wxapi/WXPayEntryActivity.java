/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the launching intent to the
 * WeChat API, which calls back onResp with the outcome code. On success the activity closes
 * itself, passes a series of shopping screen classes to ActivityUtil, and opens the order screen.
 * Failure or cancellation only closes it.
 */
package com.fenrebex.mipeinheui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.ClassifyActivity;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.GoodsListActivity;
import com.fenrebex.mipeinheui.module.activity.OrderActivity;
import com.fenrebex.mipeinheui.module.activity.SearchActivity;
import com.fenrebex.mipeinheui.module.activity.StoreActivity;
import com.fenrebex.mipeinheui.utils.ActivityUtil;

import me.leefeng.promptlibrary.PromptDialog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate; onNewIntent depends on it already existing.
	 */
	private IWXAPI api;
	PromptDialog promptDialog;
	public static String result="";
	/**
	 * Bound to the looper of the thread that constructs the activity; any message, whatever its
	 * content, shows the success prompt.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.v("this","handleMessage");
			promptDialog.showSuccess("支付成功",false);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
	    // handleIntent dispatches synchronously to onReq or onResp on this instance.
	    api.handleIntent(getIntent(), this);
		promptDialog=new PromptDialog(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent returning the newest callback intent rather than the one that first
		// created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}
	@Override
	public void onReq(BaseReq req) {
	}


	@Override
	public void onResp(BaseResp resp) {
		// Codes other than 0, -1 and -2 match none of the branches, so the activity stays open.
		int errCode=resp.errCode;
		Log.v("this"," 微信回调："+errCode);
		// 0: payment succeeded
		if(errCode==0){
			finish();
			ActivityUtil.finishActivity(BuyActivity.class);
			ActivityUtil.finishActivity(GoodsListActivity.class);
			ActivityUtil.finishActivity(ClassifyActivity.class);
			ActivityUtil.finishActivity(StoreActivity.class);
			ActivityUtil.finishActivity(SearchActivity.class);
			ActivityUtil.finishActivity(DetailsActivity.class);
			ActivityUtil.finishActivities();
			// finish() above only schedules closing, so starting the order screen from this
			// context still works.
			startActivity(new Intent(this, OrderActivity.class).putExtra("type","1"));
		}
		// -1: payment failed
		if(errCode==-1){
			finish();
		}
		// -2: payment cancelled by the user
		if(errCode==-2){
			finish();
		}
	}
}
