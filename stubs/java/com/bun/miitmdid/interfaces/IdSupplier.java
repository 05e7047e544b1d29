// Stand-in for the MSA OAID SDK's IdSupplier (outside service: the device ids come from the
// phone maker's service, not present here): the ids handed to IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
