/*
 * Receives Xiaomi push events and logs each one. Notification arrivals, notification clicks and
 * pass-through messages go to a callback that is fetched from SDKPushManager at every event. On a
 * successful register command, the registration ID is stored in SDKPushManager. It is then posted
 * to the server through DeviceRegisterRequest, together with the device type, the app ID and any
 * alias and group name already held there. The alias and group name must be set on SDKPushManager
 * before registration completes, or they are left out of that report.
 */
package com.galravex.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.galravex.lib.network.net.AbsBaseRequest;
import com.galravex.lib.util.log.GMLogUtils;
import com.galravex.push.SDKPushManager;
import com.galravex.push.callback.MiMessageCallback;

import java.util.HashMap;
import java.util.List;

import callback.DeviceRegisterCallback;
import request.DeviceRegisterRequest;

/**
 * 继承PushMessageReceiver 并改写其方法
 */

public class MiMessageReceiver extends PushMessageReceiver {
	
	
	/**
	 * 命令结果
	 *
	 * @param context 上下文
	 * @param message 消息
	 */
	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		// Command results are only logged and change no state.
		GMLogUtils.INSTANCE.sdkLog("onCommandResult:" + message.toString());
	}
	
	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		GMLogUtils.INSTANCE.sdkLog("onNotificationMessageArrived:" + message.toString());
		// Arrived, clicked and pass-through messages are each forwarded to the callback held by
		// SDKPushManager after logging, once one is set.
		MiMessageCallback callback = SDKPushManager.INSTANCE.getMiMessageCallback();
		if (callback != null) callback.onHandleMiNotificationMessageArrived(message);
	}
	
	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		GMLogUtils.INSTANCE.sdkLog("onNotificationMessageClicked:" + message.toString());
		MiMessageCallback callback = SDKPushManager.INSTANCE.getMiMessageCallback();
		if (callback != null) callback.onHandleMiNotificationMessageClicked(message);
	}
	
	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		GMLogUtils.INSTANCE.sdkLog("onReceivePassThroughMessage:" + message.toString());
		MiMessageCallback callback = SDKPushManager.INSTANCE.getMiMessageCallback();
		if (callback != null) callback.onHandleMiThroughMessage(message);
	}
	
	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		GMLogUtils.INSTANCE.sdkLog("onReceiveRegisterResult:" + message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		
		// The first command argument is taken as the registration ID, and it stays null when the
		// argument list is null or empty.
		String cmdArg = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
		// Only the "register" command with result code 0 goes further, while other commands and
		// failed results are just logged above.
		if ("register".equals(command)) {
			if (message.getResultCode() == 0L) {
				SDKPushManager.INSTANCE.setCurrentDeviceRegId(cmdArg);
				
				// 注册成功后将设备注册ID上报到服务端
				AbsBaseRequest request = new DeviceRegisterRequest();
				HashMap<String, Object> params = new HashMap<>();
				params.put("deviceCode", cmdArg);
				params.put("type", SDKPushManager.deviceTypeXiaoMi);
				
				// A null or empty alias or group name is omitted from the payload instead of being
				// sent as an empty value.
				if (!TextUtils.isEmpty(SDKPushManager.INSTANCE.getCurrentAlias())) {
					params.put("alias", SDKPushManager.INSTANCE.getCurrentAlias());
				}
				if (!TextUtils.isEmpty(SDKPushManager.INSTANCE.getCurrentGroupName())) {
					params.put("groupName", SDKPushManager.INSTANCE.getCurrentGroupName());
				}
				params.put("appid", SDKPushManager.INSTANCE.getSDK_APP_ID());
				// The callback is attached before sending so that the server response reaches it.
				request.setCallBack(new DeviceRegisterCallback());
				request.sendPostJsonRequestWithDelEscape(params);
			}
		}
		
	}
}
