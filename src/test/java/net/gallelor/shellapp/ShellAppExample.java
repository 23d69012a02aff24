/*
 * Runs both native modules once, taking inputs from the referrer and url system properties and
 * printing what happens instead of asserting. A launch intent carries the referrer into a real
 * activity. The React context is resumed with that activity so it counts as current. The referrer
 * module then answers through a printing Promise, and the URL handler's started intent is read
 * back from Robolectric.
 */
package net.gallelor.shellapp;

import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import net.gallelor.shellapp.modules.ShellAppPackage;
import net.gallelor.shellapp.modules.externalurl.AndroidExternalURLHandler;
import net.gallelor.shellapp.modules.tracking.ReferrerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The start (see README): plays React Native's part, whose bridge can't run on the JVM. */
@RunWith(RobolectricTestRunner.class)
public class ShellAppExample {
    @Test
    public void run() {
        // The referrer property is parsed into a Uri and stored under EXTRA_REFERRER, where the
        // referrer module reads it.
        Intent launch = new Intent().putExtra(Intent.EXTRA_REFERRER, Uri.parse(System.getProperty("referrer")));
        Activity activity = Robolectric.buildActivity(Activity.class, launch).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity);
        // Without this resume the context has no current activity, and the referrer call rejects,
        // as ShellAppPackageTest shows.
        reactContext.onHostResume(activity);
        List<NativeModule> modules = new ShellAppPackage().createNativeModules(reactContext);

        ((ReferrerModule) modules.get(0)).getReferrerUrl(mock(Promise.class, call -> {
            // The mock's default answer prints every Promise call with its arguments; null suits
            // Promise's void methods.
            System.out.println(call.getMethod().getName() + " " + Arrays.toString(call.getArguments()));
            return null;
        }));
        ((AndroidExternalURLHandler) modules.get(1)).openInExternalBrowser(System.getProperty("url"));
        // Robolectric records started intents instead of launching them, so the handler's intent
        // is taken from the application's shadow.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        System.out.println("started " + started.getAction() + " " + started.toUri(0));
    }
}
