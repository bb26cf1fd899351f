package com.galravex.lib.oaid;

/**
 * Callback for identity lookup; the two-argument onComplete is the replacement for the deprecated
 * no-argument form.
 */
public interface IRegisterCallback {
    /**
     * @deprecated please use onComplete(name, e) .
     */
    @Deprecated
    void onComplete();

    /**
     * IRegisterCallback.onComplete
     *
     * @param name identity
     * @param e    exception when if get identity fail.
     */
    void onComplete(String name, Exception e);
}
