package com.galravex.lib.oaid;

/**
 * 取 OAID 的方式: MSA SDK 的版本段，NONE 为自行获取
 */
public enum OAIDVer {
    /**
     * The constant names are what OAIDConstants.OAID_VERSION holds, so renaming one changes that
     * text.
     */
    V26_,
    V22_V25,
    V13_V21,
    NONE
}
