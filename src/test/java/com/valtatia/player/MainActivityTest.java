/*
 * Uses Robolectric to check that MainActivity's window carries the keep-screen-on flag after the
 * first setup and again after the activity is recreated.
 */
package com.valtatia.player;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void keepsScreenOnAlsoAfterRecreate() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        // A stub WebView package is registered before the activity is built.
        ShadowWebView.setCurrentWebViewPackage(webView);
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(shadowOf(controller.get().getWindow()).getFlag(FLAG_KEEP_SCREEN_ON));
        // recreate() builds a new activity instance with its own window, so this passes only if
        // the flag is set on every creation.
        assertTrue(shadowOf(controller.recreate().get().getWindow()).getFlag(FLAG_KEEP_SCREEN_ON));
    }
}
