/*
 * Acts as the reflective handler behind a dynamic proxy of the identifier listener, so the OAID
 * result can be read whichever library layout was found. When the library calls back, invoke reads
 * getOAID and isSupported from the supplier argument, records them in OAIDConstants, and passes a
 * usable id to the callback. Unusable values and any failure set the OAID error field in
 * SDKConstant instead.
 */
package com.galravex.lib.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galravex.lib.constant.SDKConstant;
import com.galravex.lib.util.StringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InvocationHandlerHelper implements InvocationHandler {
    private static final String TAG = "OaidHelper";

    private Context mContext;
    private OAIDVer oaidVer;
    private OaidHelper.OAIDCallback mOaidCallback;

    public InvocationHandlerHelper(Context context, OAIDVer oaidVer, OaidHelper.OAIDCallback oaidCallback) {
        mContext = context;
        this.oaidVer = oaidVer;
        mOaidCallback = oaidCallback;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        try {
            Object idSuppleId;  // 传入的参数
            // V26_ passes the supplier as the first argument and the other versions pass it
            // second; an unexpected argument list ends in the outer catch.
            if (oaidVer == OAIDVer.V26_) {
                idSuppleId = objects[0];
            } else {
                idSuppleId = objects[1];
            }
            Class<?> cls = idSuppleId.getClass();
            String oaid = (String) cls.getMethod("getOAID").invoke(idSuppleId);//这一步拿到oaid
            boolean isSupport = (boolean) cls.getMethod("isSupported").invoke(idSuppleId);//查询是否获取到oaid
            try {
                boolean isLimited = (boolean) cls.getMethod("isLimited").invoke(idSuppleId);
            } catch (Exception e) {
            }

            OAIDConstants.isSupportOaid = isSupport;

            Log.e(TAG, "获取OAID:" + oaid + ",isSupported:" + isSupport);

            String id = StringUtil.filter(oaid);
            // An id that filters to empty, "0" or "0-" counts as none, so OAID is cleared and the
            // callback is skipped; otherwise the raw, unfiltered oaid is stored and passed on.
            if (!TextUtils.isEmpty(id) && !"0".equals(id) && !"0-".equals(id)) {
                OAIDConstants.OAID = oaid;

                if (mOaidCallback != null) {
                    mOaidCallback.receiveOAID(oaid);
                }
            } else {
                SDKConstant.INSTANCE.setOAID_ERROR("code:10007,msg:oaid值异常," + oaid);
                OAIDConstants.OAID = "";
            }
        } catch (Throwable throwable) {
            SDKConstant.INSTANCE.setOAID_ERROR("code:10008,msg:获取oaid失败 in callback," + throwable.getMessage());
            Log.e(TAG, "获取oaid失败 in callback :" + throwable.getMessage());
        }
        return null;
    }
}
