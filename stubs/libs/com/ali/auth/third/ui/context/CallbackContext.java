// Plain stand-in for Ali auth's CallbackContext: it hands activity results to the SDK's login pages, and this stand-in opens none.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
