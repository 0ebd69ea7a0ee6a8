package com.dalrevia.app;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.ViewComponent;
import unnamed.ff;
import unnamed.gf;

/**
 * Écran principal ; maintient l'écran allumé.
 */
public final class MainActivity extends ff
{
    @Override public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The flag holds only while this window is shown, so the screen stays on without a wake
        // lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gf.a(this, ViewComponent.MAIN);
    }
}
