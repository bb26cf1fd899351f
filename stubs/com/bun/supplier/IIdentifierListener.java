/*
 * Stand-in for the older MSA OAID SDK's listener (its former package; not served by any registry).
 */
package com.bun.supplier;

import com.bun.miitmdid.interfaces.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
