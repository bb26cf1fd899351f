/*
 * Stand-in for the id supplier of the MSA unified OAID SDK (not served by any registry): what the
 * device's identifier service hands to the app's listener.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    boolean isSupported();

    boolean isLimited();
}
