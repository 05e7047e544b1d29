// Stand-in for JCore's JCollectionAuth (outside service: push data collection, not reachable
// here): the consent switch does nothing, since nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
