/*
 * Opens a URL outside the app for JavaScript callers by firing a VIEW intent, first aimed at
 * Chrome and then at any app that can handle it. Failures are only logged, so the JavaScript side
 * gets no result or error back.
 */
package net.gallelor.shellapp.modules.externalurl;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class AndroidExternalURLHandler extends ReactContextBaseJavaModule {
    private static final String TAG = "ExternalURLHandler";

    public AndroidExternalURLHandler(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void openInExternalBrowser(String url) {
        try {
            Log.d(TAG, "Opening external URL: " + url);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is started from the application context rather than an activity, which
            // Android only allows with the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Try Chrome first
            intent.setPackage("com.android.chrome");

            // If no Chrome activity can take the intent, the start call throws and the same intent
            // is resent with no package, letting the system pick a handler.
            try {
                getReactApplicationContext().startActivity(intent);
            } catch (Exception e) {
                // If Chrome is not available, fallback to any browser
                intent.setPackage(null);
                getReactApplicationContext().startActivity(intent);
            }
        } catch (Exception e) {
            // This also catches a failure of the fallback start, so a URL nothing can open ends
            // here silently.
            Log.e(TAG, "Error opening URL: " + e.getMessage());
        }
    }

    @Override
    public String getName() {
        return "AndroidExternalURLHandler";
    }
}
