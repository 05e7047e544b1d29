// Stand-in for the carrier one-tap login SDK's AuthUIControlClickListener (outside service):
// clicks on the auth page (never shown here).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
