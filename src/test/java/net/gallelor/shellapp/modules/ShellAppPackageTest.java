/*
 * Tests the modules that ShellAppPackage creates. The referrer module should resolve the current
 * activity's EXTRA_REFERRER, or reject when there is none. The URL handler should prefer Chrome,
 * fall back to any https browser, and start nothing when no browser exists. open() registers an
 * optional fake browser, turns on Robolectric's activity checking, opens a fixed https URL, and
 * returns whatever intent was started.
 */
package net.gallelor.shellapp.modules;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import net.gallelor.shellapp.modules.externalurl.AndroidExternalURLHandler;
import net.gallelor.shellapp.modules.tracking.ReferrerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShellAppPackageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReactApplicationContext reactContext = new ReactApplicationContext(app);
    /**
     * Index 0 is the referrer module and index 1 the URL handler, following the package's list
     * order.
     */
    private final List<NativeModule> modules = new ShellAppPackage().createNativeModules(reactContext);
    private final Promise promise = mock(Promise.class);

    /**
     * browserOrNull is the package name of a browser to register; null registers none.
     */
    private Intent open(String browserOrNull) {
        if (browserOrNull != null) {
            ComponentName browser = new ComponentName(browserOrNull, "Browser");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            // Implicit intents only match filters with the DEFAULT category; together with VIEW
            // and https, this matches the URL opened below.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("https");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        }
        // Without this, Robolectric records every started intent even when no activity matches, so
        // the no-browser case could not be told apart.
        shadowOf(app).checkActivities(true);
        ((AndroidExternalURLHandler) modules.get(1)).openInExternalBrowser("https://example.org/a");
        // This is null when no activity was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void referrerResolvesTheCurrentActivitysReferrer() {
        Intent launch = new Intent().putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.mail"));
        reactContext.onHostResume(Robolectric.buildActivity(Activity.class, launch).setup().get());
        ((ReferrerModule) modules.get(0)).getReferrerUrl(promise);
        // The referrer Uri set in the extras comes back as its string form.
        verify(promise).resolve("android-app://com.mail");
    }

    @Test
    public void referrerRejectsWithoutCurrentActivity() {
        ((ReferrerModule) modules.get(0)).getReferrerUrl(promise);
        // No activity was resumed in this test, so the context has no current activity.
        verify(promise).reject(eq("Got null activity"), anyString());
    }

    @Test
    public void urlOpensInChromeWhenInstalled() {
        Intent started = open("com.android.chrome");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a", started.getDataString());
        assertEquals("com.android.chrome", started.getPackage());
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void urlFallsBackToAnyBrowserWithoutChrome() {
        Intent started = open("org.browser");
        assertEquals("https://example.org/a", started.getDataString());
        // With no package set, the intent stays implicit and resolves to the browser registered in
        // open().
        assertNull(started.getPackage());
    }

    @Test
    public void urlThatNothingOpensStartsNothing() {
        // No browser is registered here, so no intent is recorded and the call doesn't throw.
        assertNull(open(null));
    }
}
