// Stand-in for the carrier one-tap login SDK's PnsReporter (outside service): its log switch does
// nothing.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
    }
}
