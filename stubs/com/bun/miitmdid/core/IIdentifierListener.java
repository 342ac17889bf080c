// Stand-in for the MSA OAID SDK 1.0.x (vendor SDK, not served): told whether identifiers are supported.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
