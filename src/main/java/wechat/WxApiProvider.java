package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the app's WeChat API, created and registered by SdkInitializer.
 */
public class WxApiProvider {
    /**
     * Unset until SdkInitializer.init runs after the privacy agreement.
     */
    public static IWXAPI api;
}
