package com.galravex.lib.oaid;

/**
 * OAID 的取值结果
 */
public class OAIDConstants {
    /** 取到的 OAID，未取到时为空串 */
    public static String OAID = "";
    /** 取到 OAID 的方式，OAIDVer 的名字 */
    public static String OAID_VERSION = "";
    /** 设备是否支持 OAID */
    public static boolean isSupportOaid = false;
}
