/*
 * Static one-line wrappers that either construct an Android framework object or forward one
 * getter, setter or field write to a React Native text input, view group or window layout
 * parameters. The methods share no state and need no call order. Overloads share a name and differ
 * only by parameter types; no-argument variants are told apart by suffix.
 */
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.drawable.Drawable;
import android.media.ApplicationMediaCapabilities;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.view.WindowManager;

import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.view.ReactViewGroup;

import dalvik.system.DelegateLastClassLoader;

public final class zzf$$ExternalSyntheticApiModelOutline0 {
    public static int m(ReactEditText reactEditText) {
        return reactEditText.getJustificationMode();
    }

    public static NotificationChannel m(String id, CharSequence name, int importance) {
        // The channel only takes effect once it is passed to
        // NotificationManager.createNotificationChannel; constructing it registers nothing.
        return new NotificationChannel(id, name, importance);
    }

    public static BlendModeColorFilter m(int color, BlendMode mode) {
        // The color is a packed ARGB int, blended onto the drawable with the given mode.
        return new BlendModeColorFilter(color, mode);
    }

    public static Drawable m_2(ReactEditText reactEditText) {
        return reactEditText.getTextCursorDrawable();
    }

    public static ApplicationMediaCapabilities.Builder m() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * Describes a repeating pattern of encrypted and clear blocks, e.g. 1 and 9 means one
     * encrypted block followed by nine clear ones.
     */
    public static MediaCodec.CryptoInfo.Pattern m(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static NetworkEvent.Builder m_3() {
        // Each builder factory returns a new builder per call, so callers never share builder
        // state.
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_4() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder m_5() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_6() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Classes resolve from dexPath before the parent loader, the reverse of the usual
     * parent-first order.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /**
     * Empty body: calling it has no effect.
     */
    public static void m_7() {
    }

    public static void m(WindowManager.LayoutParams layoutParams, int mode) {
        // Only a field write; the window changes only after these params are applied through
        // WindowManager.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void m(ReactEditText reactEditText, int mode) {
        reactEditText.setJustificationMode(mode);
    }

    public static void m(ReactEditText reactEditText, Drawable drawable) {
        reactEditText.setTextCursorDrawable(drawable);
    }

    public static void m(ReactEditText reactEditText, String[] hints) {
        reactEditText.setAutofillHints(hints);
    }

    public static void m(ReactViewGroup reactViewGroup, Drawable drawable) {
        reactViewGroup.setForeground(drawable);
    }

    /**
     * Empty body, like the other no-argument void method.
     */
    public static void m$1() {
    }

    public static void m$1(ReactEditText reactEditText, int mode) {
        reactEditText.setImportantForAutofill(mode);
    }
}
