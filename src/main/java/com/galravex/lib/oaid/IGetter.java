/*
 * Receiver for the single outcome of DeviceID.getOAID.
 */
package com.galravex.lib.oaid;

/**
 * DeviceID.getOAID 的结果回调
 */
public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
