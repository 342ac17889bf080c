// Stand-in for the MSA OAID SDK 1.0.x (vendor SDK, not served): the device identifiers it hands over.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
