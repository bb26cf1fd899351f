/*
 * Stand-in for the MSA unified OAID SDK's listener (current package; not served by any registry):
 * the device's identifier service answers InitSdk through it.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
