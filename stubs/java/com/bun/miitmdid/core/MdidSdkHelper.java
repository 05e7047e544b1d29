// Stand-in for the MSA OAID SDK's MdidSdkHelper (outside service: the phone maker's id service,
// not present here): no certificate is accepted and init answers an error code, so the app uses
// its own fallback supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** One of the error codes on which the app falls back to its own supplier. */
    private static final int INIT_ERROR = 1008612;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean debug, IIdentifierListener listener) {
        return INIT_ERROR;
    }
}
