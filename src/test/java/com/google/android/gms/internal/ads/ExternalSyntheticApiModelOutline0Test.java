/*
 * Robolectric tests that pass real Android and React Native objects to the statically imported
 * helpers, then check the outcome through platform getters or returned objects. textInput needs a
 * React context bound to a mocked bridge before a ReactEditText can be built. viewsAndWindows uses
 * a plain ReactViewGroup and window layout params. platformObjects checks the objects the helpers
 * hand back against the arguments given. JUnit makes a new instance for each test, so the activity
 * and drawable fields are fresh every time.
 */
package com.google.android.gms.internal.ads;

import static com.google.android.gms.internal.ads.zzf$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.app.NotificationChannel;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.view.ReactViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutline0Test {
    /**
     * setup() drives the activity through its lifecycle so it can serve as a view context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A single drawable instance lets assertSame check identity rather than equality.
     */
    private final Drawable red = new ColorDrawable(Color.RED);

    @Test
    public void textInput() {
        // As React Native's view manager makes it, with a stand-in for the native bridge.
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(activity);
        ReactApplicationContext reactContext = new ReactApplicationContext(activity);
        CatalystInstance bridge = mock(CatalystInstance.class);
        // Deep stubs make every chained getter on the queue configuration return a mock instead of
        // null.
        when(bridge.getReactQueueConfiguration()).thenReturn(mock(ReactQueueConfiguration.class, RETURNS_DEEP_STUBS));
        reactContext.initializeWithInstance(bridge);
        // The themed context wraps the bridged React context with the activity as its base.
        ReactEditText editText = new ReactEditText(new ThemedReactContext(reactContext, activity));

        m(editText, 1);
        // The single-argument overload is expected to give back the 1 passed just above.
        assertEquals(1, m(editText));
        m(editText, red);
        assertSame(red, m_2(editText));
        m(editText, new String[] {View.AUTOFILL_HINT_PHONE});
        // A new array is compared, so element-wise array equality is needed.
        assertArrayEquals(new String[] {View.AUTOFILL_HINT_PHONE}, editText.getAutofillHints());
        m$1(editText, View.IMPORTANT_FOR_AUTOFILL_NO);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, editText.getImportantForAutofill());
    }

    @Test
    public void viewsAndWindows() {
        ReactViewGroup view = new ReactViewGroup(activity);
        m(view, red);
        // The expected drawable is read back through the view's own foreground getter.
        assertSame(red, view.getForeground());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        m(params, 1);
        // The value 1 is expected to land unchanged in layoutInDisplayCutoutMode.
        assertEquals(1, params.layoutInDisplayCutoutMode);
    }

    @Test
    public void platformObjects() {
        // Channel id "news", name "News" and importance 4 are each expected back from the created
        // channel.
        NotificationChannel channel = m("news", "News", 4);
        assertEquals("news", channel.getId());
        assertEquals("News", channel.getName());
        assertEquals(4, channel.getImportance());
        BlendModeColorFilter filter = m(Color.RED, BlendMode.MULTIPLY);
        assertEquals(Color.RED, filter.getColor());
        assertEquals(BlendMode.MULTIPLY, filter.getMode());
        // Each m(1, 9) call builds its own object, which is expected to report 1 encrypt block and
        // 9 skip blocks.
        assertEquals(1, m(1, 9).getEncryptBlocks());
        assertEquals(9, m(1, 9).getSkipBlocks());
        assertTrue(m().addSupportedVideoMimeType("video/hevc").build().isVideoMimeTypeSupported("video/hevc"));
        assertEquals(2, m_3().setNetworkType(2).build().getNetworkType());
        // Both an exception and an error code are set, and only the code is checked.
        assertEquals(7, m_4().setException(new Exception()).setErrorCode(7).build().getErrorCode());
        assertEquals(2000, m_5().setMediaDurationMillis(2000).build().getMediaDurationMillis());
        assertEquals(3, m_6().setState(3).build().getState());
        ClassLoader parent = getClass().getClassLoader();
        // The loader built for "app.apk" should keep the test's own class loader as its parent.
        assertSame(parent, m("app.apk", parent).getParent());
    }
}
