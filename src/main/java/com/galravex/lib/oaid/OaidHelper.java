/*
 * Obtains the device OAID, preferring the MSA identifier library and falling back to a DeviceID
 * lookup when its classes cannot be resolved. getOaid works out the library version from the
 * classes and methods it can reach, feeds an asset certificate to InitCert when that method
 * exists, then calls InitSdk with a proxy listener backed by InvocationHandlerHelper. Results go
 * to OAIDConstants and failures to the OAID error field in SDKConstant. Unless InitSdk reports a
 * success code, the OAIDCallback is sent the currently stored OAID at once. The singleton's mIsGet
 * flag makes every getOaid call after the first return immediately.
 */
package com.galravex.lib.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.galravex.lib.SDKContextHolder;
import com.galravex.lib.constant.SDKConstant;
import com.galravex.lib.util.EmulatorUtils;
import com.galravex.lib.util.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 获取唯一标识的帮助类
 */
public class OaidHelper {

    public static final String TAG = "OaidHelper";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static OaidHelper oaidInstance;
    //设置OAID的回调接口
    private OAIDCallback oaidCallback;
    /**
     * Set on the first getOaid call and never reset, so later calls do nothing, even when the
     * first attempt failed.
     */
    private boolean mIsGet = false;//是否已开始获取
    /**
     * Computed when the singleton is constructed, so SDKContextHolder must already hold the
     * application context before getInstance is first called.
     */
    private final String mFileName = SDKContextHolder.getApplicationContext().getPackageName() + ".cert.pem";

    private OaidHelper() {
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static OaidHelper getInstance() {
        if (oaidInstance == null) {
            oaidInstance = new OaidHelper();
        }
        return oaidInstance;
    }

    /**
     * Returns an empty string if the asset cannot be opened or read, and every line ends with
     * '\n'; the reader is closed either way.
     */
    public static String loadPemFromAssetFile(final Context context, final String name) {
        String strCert = "";
        try (final InputStream inputStream = context.getAssets().open(name);
             final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            final StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators, so each line gets '\n' back, which also turns
                // CRLF files into LF.
                sb.append(line).append('\n');
            }
            strCert = sb.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return strCert;
    }

    public OAIDCallback getOAIDCallback() {
        return oaidCallback;
    }

    /**
     * 去获取OAID
     *
     * @param oaidCallback
     */
    public synchronized void getOaid(final OAIDCallback oaidCallback) {
        // A second caller's callback is neither stored nor invoked; only the first caller hears
        // back.
        if (mIsGet) {
            return;
        }
        mIsGet = true;
        this.oaidCallback = oaidCallback;

        // On an emulator the callback gets whatever OAIDConstants.OAID already holds, and no
        // library is touched.
        if (EmulatorUtils.isEmulator()) {
            SDKConstant.INSTANCE.setOAID_ERROR("code:10000,msg:模拟器不支持");
            if (oaidCallback != null) {
                oaidCallback.receiveOAID(OAIDConstants.OAID);
            }
            return;
        }
        //SDK 版本
        int sdkVersionCode = 0;

        //反射
        Class<?> iIdentifierListenerClass = null;
        // Assumes the newer listener package; the catches below downgrade to V13_V21, or leave the
        // class null so the self lookup runs.
        OAIDVer oaidVer = OAIDVer.V22_V25;
        try {
            // A missing library makes the class literal throw NoClassDefFoundError, an Error, so
            // these catches take Throwable to reach the fallback.
            iIdentifierListenerClass = IIdentifierListener.class;//新oaid库包名
        } catch (Throwable ex) {
            try {
                // The older package marks the V13_V21 flow, which needs JLibrary.InitEntry before
                // InitSdk.
                iIdentifierListenerClass = com.bun.supplier.IIdentifierListener.class;//老oaid库包名
                oaidVer = OAIDVer.V13_V21;
            } catch (Throwable ex2) {
                iIdentifierListenerClass = null;
            }

        }

        //反射
        Class<?> msaIdInfosClass = null;
        try {
            // Referencing MdidSdkHelper or its version constant also throws an Error when the
            // library is absent, leaving msaIdInfosClass null.
            msaIdInfosClass = MdidSdkHelper.class;
            sdkVersionCode = MdidSdkHelper.SDK_VERSION_CODE;
        } catch (Throwable ex) {
            msaIdInfosClass = null;
        }

        //新版本oaid开始加证书
        if (msaIdInfosClass != null) {
            try {
                // getMethod throws NoSuchMethodException when InitCert is absent, and that
                // exception is ignored, so only libraries exposing InitCert become V26_ and
                // receive the certificate text.
                final Method InitCert = msaIdInfosClass.getMethod("InitCert", Context.class, String.class);
                if (InitCert != null) {
                    oaidVer = OAIDVer.V26_;

                    //读取证书文件
                    String pemCert = loadPemFromAssetFile(SDKContextHolder.getApplicationContext(), mFileName);

                    //设置证书内容
                    InitCert.invoke(null, SDKContextHolder.getApplicationContext(), pemCert);
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, e.getMessage() + " oaid读取证书失败");
                SDKConstant.INSTANCE.setOAID_ERROR("code:10002,msg:oaid读取证书失败," + e.getMessage());
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException e) {
                SDKConstant.INSTANCE.setOAID_ERROR("code:10003,msg:oaid读取证书失败," + e.getMessage());
                Log.e(TAG, e.getMessage() + " oaid读取证书失败");
            }
        }

        //如果找不到接口类
        if (iIdentifierListenerClass == null || msaIdInfosClass == null) {
            // If either class is missing, the MSA library cannot be driven, so the DeviceID
            // fallback reports through the stored callback instead.
            this.getSelfOaid();
        } else {
            try {
                if (oaidVer == OAIDVer.V13_V21) {
                    Class<?> jLibraryCls = Class.forName("com.bun.miitmdid.core.JLibrary");
                    Method InitEntry = jLibraryCls.getMethod("InitEntry", Context.class);
                    InitEntry.invoke(null, SDKContextHolder.getApplicationContext());
                }

                // The proxy implements whichever listener interface was resolved, so one handler
                // serves both package layouts. It captures the callback stored at the start of
                // this call.
                Object iIdentifierListenerInstance = Proxy.newProxyInstance(
                        iIdentifierListenerClass.getClassLoader(),
                        new Class[]{iIdentifierListenerClass},
                        new InvocationHandlerHelper(SDKContextHolder.getApplicationContext(), oaidVer, getOAIDCallback()));

                // 初始化获取OAID
                int errCode = 0;//错误码
                try {
                    // Tries the three-argument InitSdk first, then the six-argument form. If both
                    // fail, errCode stays 0, so the unknown-code branch below overwrites the 10004
                    // error and the callback fires at once.
                    final Method InitSdk = msaIdInfosClass.getMethod("InitSdk", Context.class, boolean.class, iIdentifierListenerClass);
                    errCode = (int) InitSdk.invoke(null, SDKContextHolder.getApplicationContext(), true, iIdentifierListenerInstance);
                } catch (Exception ex2) {
                    try {
                        final Method InitSdk = msaIdInfosClass.getMethod("InitSdk", new Class[]{Context.class, boolean.class, boolean.class, boolean.class, boolean.class, iIdentifierListenerClass});
                        errCode = (int) InitSdk.invoke(null, SDKContextHolder.getApplicationContext(), true, true, true, true, iIdentifierListenerInstance);
                    } catch (Exception ex3) {
                        SDKConstant.INSTANCE.setOAID_ERROR("code:10004,msg:初始化InitSdk代码执行异常");
                    }
                }

                /*
                1008611 不支持的设备厂商
                1008612 不支持的设备
                1008613 加载配置文件出错
                1008614 获取接口是异步的，结果会在回调中返回
                1008615 sdk调用失败
                1008616 证书未初始化或证书无效
                 */
                OAIDConstants.OAID_VERSION = String.valueOf(oaidVer);


                // 1008614 and 1008610 are the success codes; results arrive through the proxy
                // listener. On any other code the caller gets the current OAID at once.
                if (errCode == 1008612) {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:不支持的设备");
                    Log.e(TAG, "不支持的设备");
                } else if (errCode == 1008613) {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:加载配置文件出错");
                    Log.e(TAG, "加载配置文件出错");
                } else if (errCode == 1008611) {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:不支持的设备厂商");
                    Log.e(TAG, "不支持的设备厂商");
                } else if (errCode == 1008615) {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:sdk调用失败");
                    Log.e(TAG, "sdk调用失败");
                } else if (errCode == 1008616) {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:证书未初始化或证书无效");
                    Log.e(TAG, "证书未初始化或证书无效");
                } else if (errCode == 1008614) {
                    Log.i(TAG, "调用成功，获取接口是异步的");
                } else if (errCode == 1008610) {
                    Log.i(TAG, "oaid 调用成功，获取接口是同步的");
                } else {
                    SDKConstant.INSTANCE.setOAID_ERROR("code:" + errCode + ",msg:unknown code of msa init");
                    Log.e(TAG, "unknown code of msa init:" + errCode);
                }
                // For example, errCode 1008612 records the unsupported-device error above and then
                // reaches this call with whatever OAID is stored.
                if (errCode != 1008614 && errCode != 1008610 && oaidCallback != null) {
                    oaidCallback.receiveOAID(OAIDConstants.OAID);
                }
            } catch (Throwable e) {
                // Catches failures from the JLibrary lookup, proxy creation or InitEntry, so the
                // caller still receives a result.
                e.printStackTrace();
                SDKConstant.INSTANCE.setOAID_ERROR("code:10004,msg:初始化InitSdk代码执行异常");
                if (oaidCallback != null) {
                    oaidCallback.receiveOAID(OAIDConstants.OAID);
                }
            }
        }
    }

    /**
     * 自己获取oaid不依赖外部库
     */
    public void getSelfOaid() {
        //获取OAID
        if (OAIDConstants.isSupportOaid = DeviceID.supportedOAID(SDKContextHolder.getApplicationContext())) {
            // The condition above stores DeviceID.supportedOAID's answer in isSupportOaid before
            // branching, so that flag reflects this fallback check too. The result arrives through
            // the IGetter methods below.
            DeviceID.getOAID(SDKContextHolder.getApplicationContext(), new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Uses the same rule as the proxy handler: an id that filters to empty, "0" or
                    // "0-" clears OAID. The version becomes NONE either way, and a set callback
                    // then receives the stored value.
                    String id = StringUtil.filter(oaid);
                    if (!TextUtils.isEmpty(id) && !"0".equals(id) && !"0-".equals(id)) {
                        OAIDConstants.OAID = oaid;
                    } else {
                        SDKConstant.INSTANCE.setOAID_ERROR("code:10005,msg:source oaid值异常," + oaid);
                        OAIDConstants.OAID = "";
                    }
                    OAIDConstants.OAID_VERSION = String.valueOf(OAIDVer.NONE);

                    Log.i(TAG, "source,OAID:" + oaid);
                    if (oaidCallback != null) {
                        oaidCallback.receiveOAID(OAIDConstants.OAID);
                    }
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    // On error, OAID is left as it was, unlike the invalid-value case above, which
                    // clears it.
                    SDKConstant.INSTANCE.setOAID_ERROR("code:10006,msg:source oaid错误," + error);
                    Log.e(TAG, "source,onOAIDGetError:" + error);
                    if (oaidCallback != null) {
                        oaidCallback.receiveOAID(OAIDConstants.OAID);
                    }
                }
            });
        } else {
            Log.e(TAG, "source,oaid is not supported");
            SDKConstant.INSTANCE.setOAID_ERROR("code:10001,msg:source oaid is not supported");
            // The callback still fires on an unsupported device, so callers waiting on it receive
            // the stored value.
            if (oaidCallback != null) {
                oaidCallback.receiveOAID(OAIDConstants.OAID);
            }
        }
    }

    /**
     * load libmsaoaidsec.so
     */
    public void loadLibrary() {
        try {
            // A load failure is swallowed, and nothing in this class checks whether the library
            // loaded.
            System.loadLibrary("msaoaidsec");
        } catch (Throwable ignored) {
        }

    }

    /**
     * 设置获取OAID的回调
     */
    public void setOAIDGotCallback(OAIDCallback oaidCallback) {
        // Getting the callback through the field, getSelfOaid's listener sees the replacement, but
        // a proxy handler that was already built keeps the callback it was given.
        this.oaidCallback = oaidCallback;
    }

    /**
     * May receive an empty string after an invalid value was recorded.
     */
    public interface OAIDCallback {
        void receiveOAID(String oaid);
    }
}
