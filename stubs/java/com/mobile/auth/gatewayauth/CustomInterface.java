// Stand-in for the carrier one-tap login SDK's CustomInterface (outside service): click on a
// custom view added to the auth page (never shown here).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
