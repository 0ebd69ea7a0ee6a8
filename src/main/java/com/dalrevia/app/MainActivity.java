/*
 * Opens the main screen: the window is kept awake for as long as this activity is shown, and the
 * Compose content ViewComponent.MAIN fills the whole view.
 */
package com.dalrevia.app;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.ViewComponent;

/**
 * Écran principal ; maintient l'écran allumé.
 */
public final class MainActivity extends ComponentActivity
{
    @Override public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ComponentActivityKt.setContent(this, null, ViewComponent.MAIN);
    }
}
