// Stand-in for JPush's JPushMessageService (outside service: push, not reachable here): a Service that does
// nothing and cannot be bound; the app subclasses it for its manifest entry.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
