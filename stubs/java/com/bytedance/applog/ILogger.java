// Stand-in for ByteDance AppLog's ILogger (outside service: analytics): the log sink set on InitConfig.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
