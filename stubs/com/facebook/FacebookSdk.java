// Stand-in for the Facebook SDK: no sign-in or event service here, so initialising does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
