/*
 * Starts the Capacitor bridge activity and keeps the device screen from sleeping while its window
 * is shown.
 */
package com.valtatia.player;

import android.os.Bundle;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base bridge setup runs first, before the window flag is added.
        super.onCreate(savedInstanceState);
        // Keep screen on while app is visible
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
