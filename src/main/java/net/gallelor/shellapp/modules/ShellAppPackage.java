/*
 * Registers two React Native native modules, a referrer lookup and an external-browser URL opener,
 * and no view managers. The list order matters: callers in the tests cast index 0 to
 * ReferrerModule and index 1 to AndroidExternalURLHandler.
 */
package net.gallelor.shellapp.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import net.gallelor.shellapp.modules.externalurl.AndroidExternalURLHandler;
import net.gallelor.shellapp.modules.tracking.ReferrerModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShellAppPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Keep this order, since code elsewhere reaches each module by its list index; the list
        // comes back fixed-size.
        return Arrays.asList(new ReferrerModule(reactContext), new AndroidExternalURLHandler(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No custom native views are exposed to JavaScript.
        return Collections.emptyList();
    }
}
