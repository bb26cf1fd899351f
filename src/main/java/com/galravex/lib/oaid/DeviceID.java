/*
 * Reads the OAID advertising identifier from the identifier source the device maker ships, chosen
 * by the upper-cased manufacturer name. supportedOAID and readOAID switch over the same five maker
 * names, so a name added to one must be added to the other. getOAID runs readOAID synchronously on
 * the calling thread. It reports one outcome to the IGetter: an error when reading throws or
 * yields an empty value, otherwise the value.
 */
package com.galravex.lib.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 不依赖外部库，从设备厂商系统自带的标识提供者读取 OAID：
 * 华为/荣耀为系统设置 pps_oaid，vivo、魅族为系统的 ContentProvider，小米为系统类 IdProviderImpl。
 */
public class DeviceID {
    private static final String VIVO_URI = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
    private static final String MEIZU_URI = "content://com.meizu.flyme.openidsdk/";

    /**
     * 设备厂商是否自带 OAID 提供者
     */
    public static boolean supportedOAID(Context context) {
        // Only the maker name is checked and the context is not used, so true does not mean a
        // value will be found.
        switch (maker()) {
            case "HUAWEI":
            case "HONOR":
            case "VIVO":
            case "MEIZU":
            case "XIAOMI":
                return true;
            default:
                return false;
        }
    }

    /**
     * 读取 OAID，结果或错误经 getter 返回
     */
    public static void getOAID(Context context, IGetter getter) {
        String oaid;
        try {
            oaid = readOAID(context);
        } catch (Exception e) {
            getter.onOAIDGetError(e);
            return;
        }
        // An empty or null value counts as failure. For example, a vivo provider that returns no
        // row yields null here.
        if (TextUtils.isEmpty(oaid)) {
            getter.onOAIDGetError(new IllegalStateException("no OAID from the " + Build.MANUFACTURER + " identifier provider"));
        } else {
            getter.onOAIDGetComplete(oaid);
        }
    }

    private static String maker() {
        // Locale.ROOT keeps the upper-casing independent of the device language. A null
        // manufacturer becomes an empty string, which falls to the default branch.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
    }

    private static String readOAID(Context context) throws Exception {
        switch (maker()) {
            case "HUAWEI":
            case "HONOR":
                return Settings.Global.getString(context.getContentResolver(), "pps_oaid");
            case "VIVO":
                return queryValue(context, Uri.parse(VIVO_URI), null);
            case "MEIZU":
                return queryValue(context, Uri.parse(MEIZU_URI), new String[]{"oaid"});
            case "XIAOMI":
                Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
                return (String) provider.getMethod("getOAID", Context.class).invoke(provider.newInstance(), context);
            default:
                throw new UnsupportedOperationException("OAID not supported on " + Build.MANUFACTURER);
        }
    }

    /**
     * 查询提供者的 value 列；没有该提供者时为 null
     */
    private static String queryValue(Context context, Uri uri, String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex("value");
            return cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
