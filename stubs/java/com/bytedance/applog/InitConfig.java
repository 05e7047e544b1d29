// Stand-in for ByteDance AppLog's InitConfig (outside service: analytics): takes the settings the
// app gives; AppLog reads only auto-start, log switch and logger (no domain is ever called).
package com.bytedance.applog;

public class InitConfig {
    private boolean autoStart = true;
    private boolean logEnable;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(UriConfig uriConfig) {
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    boolean isAutoStart() {
        return autoStart;
    }

    boolean isLogEnable() {
        return logEnable;
    }

    ILogger getLogger() {
        return logger;
    }
}
