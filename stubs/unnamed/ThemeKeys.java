package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands for Compose's Android composition locals (LocalContext, LocalConfiguration). */
public final class ThemeKeys {
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> CONTEXT = LocalContext;
    public static final ProvidableCompositionLocal<Configuration> CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private ThemeKeys() {}
}
