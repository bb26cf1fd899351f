/*
 * Stand-in for the MSA unified OAID SDK's entry point (not served by any registry). It plays the
 * device's identifier service: InitSdk answers through the listener with the id the device holds,
 * set in deviceOaid by whoever plays the device (a test); a device without one is refused as
 * unsupported. An all-zero id is what a device gives when the user limits ad tracking. Like the
 * service, it first refuses an app whose certificate is empty or missing.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 26;

    /** The OAID the device's identifier service holds; null when the device has none. */
    public static volatile String deviceOaid;

    private static String cert;

    /** Keeps the app's certificate; InitSdk needs it first. */
    public static boolean InitCert(Context context, String cert) {
        MdidSdkHelper.cert = cert;
        return cert != null;
    }

    /**
     * Answers at once through the listener: 1008610 (answered synchronously), 1008616 (an empty or
     * missing certificate) or 1008612 (the device has no identifier service).
     */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (cert == null || cert.isEmpty()) {
            return 1008616;
        }
        String oaid = deviceOaid;
        if (oaid == null) {
            return 1008612;
        }
        listener.onSupport(new DeviceIdSupplier(isGetOAID ? oaid : ""));
        return 1008610;
    }

    public static final class DeviceIdSupplier implements IdSupplier {
        private final String oaid;

        DeviceIdSupplier(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean isLimited() {
            return oaid.replace("0", "").replace("-", "").isEmpty();
        }
    }
}
