/*
 * Receives results that WeChat hands back to the app and passes a successful login's authorization
 * code to other components. onCreate and onNewIntent give the incoming intent to the shared
 * IWXAPI, which calls back onReq or onResp on this activity. onResp sends the code as a local
 * broadcast and then closes the activity.
 */
package com.eltevio.trading.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import wechat.WxApiProvider;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // Response type of a WeChat login (SendAuth) request
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    /**
     * Receivers must register for this action with LocalBroadcastManager; the code arrives in the
     * extra KEY_WX_CODE.
     */
    private static final String ACTION_BROADCAST_WX_LOGIN = "ACTION_BROADCAST_WX_LOGIN";

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        wxApi = WxApiProvider.api;
        // A failure while parsing the launch intent is logged and closes the activity, since
        // onResp will not be called.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent rather than the one that first launched the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseResq) { }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("MicroMsg.WXEntryActivity", "onResp code=" + baseResp.errCode + ";" +
                "onResp type=" + baseResp.getType() + ";" +
                "onResp msg=" + baseResp.errStr);
        // Errors and cancellations send no broadcast, so a listener waiting for the code gets
        // nothing.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            switch (baseResp.getType()) {
                case RETURN_MSG_TYPE_LOGIN:
                    // The cast holds because type 1 responses are SendAuth.Resp.
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.e("MicroMsg.WXEntryActivity", "当前微信登录获取code");
                    Intent intent = new Intent();
                    intent.putExtra("KEY_WX_CODE", code);
                    intent.setAction(ACTION_BROADCAST_WX_LOGIN);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;

                default:
                    break;
            }
        }
        // Runs for every response, success or not, so the activity does not stay on screen.
        finish();
    }
}
