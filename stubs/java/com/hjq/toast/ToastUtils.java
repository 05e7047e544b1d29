// Stand-in for ToastUtils (com.hjq.toast, not served here): shows a plain platform Toast on the
// main looper.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context(), text, Toast.LENGTH_SHORT).show());
        }
    }

    /** The Application given to init, else the running one (read from ActivityThread). */
    private static Context context() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ToastUtils is not initialised", e);
            }
        }
        return sApplication;
    }
}
