package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dalrevia.app.R;

/** Grab-bag name; here Column's measure policy and the app's logo, painterResource(R.drawable.ic_marque). */
public final class Painters {
    private Painters() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Painter logoPainter(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_marque, composer, 0);
    }
}
