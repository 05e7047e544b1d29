// Stand-in for ByteDance AppLog's UriConfig (outside service: analytics): the report domain is
// not kept, since nothing is sent.
package com.bytedance.applog;

public class UriConfig {
    private UriConfig() {
    }

    public static UriConfig createByDomain(String domain, String[] urls) {
        return new UriConfig();
    }
}
