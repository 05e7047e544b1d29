// Stand-in for the MSA OAID SDK's IIdentifierListener (outside service): receives the id supplier.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
