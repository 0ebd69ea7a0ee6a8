package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dalrevia.app.R;

/** Grab-bag name; here the app's location pin, painterResource(R.drawable.ic_location). */
public final class Numbers {
    private Numbers() {}

    public static Painter locationIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_location, composer, 0);
    }
}
