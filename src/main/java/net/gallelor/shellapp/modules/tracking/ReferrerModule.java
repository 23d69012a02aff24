/*
 * Hands JavaScript the referrer URI of the current activity through a promise. getReferrerUrl
 * checks that an activity exists and then calls extractReferrerUrl. That method uses
 * Activity.getReferrer on API 22 and later and otherwise reads the referrer intent extra. The
 * helper turns every failure into null, so the promise is rejected only when there is no current
 * activity and is resolved with null when no referrer is found.
 */
package net.gallelor.shellapp.modules.tracking;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ReferrerModule extends ReactContextBaseJavaModule {

    private final String moduleName = "ReferrerModule";

    public ReferrerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return moduleName;
    }

    private void log(String message) {
        Log.d("[RG]", message);
    }

    private String extractReferrerUrl(Activity activity) {
        try {

            log("Searching for refer url at activity");
            Uri referrer = null;

            // Activity.getReferrer exists only from API 22 (LOLLIPOP_MR1), hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                referrer = activity.getReferrer();
            } else if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                log("Invalid API version, using fallback method");
                // If the extra holds something other than a Uri, the cast throws and the catch
                // below returns null.
                referrer = (Uri) activity.getIntent().getExtras().get("android.intent.extra.REFERRER");
            }
            if (referrer == null) {
                // Throwing here sends the missing-referrer case through the same catch, so null is
                // the helper's single failure result.
                throw new RuntimeException("Got null intent while trying to access referrerUrl");
            } else {
                log("Successfully fetched referUrl: " + referrer.toString());
                return referrer.toString();
            }
        } catch (Exception e) {
            log("Error trying to access intent:" + e.toString());
            return null;
        }
    }

    @ReactMethod
    public void getReferrerUrl(Promise promise) {
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                throw new Exception("Got null activity");
            } else {
                String referrerUrl = extractReferrerUrl(activity);
                // The value may be null, which resolves the promise with null rather than
                // rejecting it.
                promise.resolve(referrerUrl);
            }
        } catch (Exception e) {
            log("Error trying to access intent:" + e.toString());
            // A missing activity rejects with code "Got null activity" and, as message, the
            // exception's string form.
            promise.reject(e.getMessage(), e.toString());
        }
    }
}
