/*
 * Stand-in for the one-tap login SDK's token listener: the error the login screen reports.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetMobileNumberError(String bizKey, String msg);
}
