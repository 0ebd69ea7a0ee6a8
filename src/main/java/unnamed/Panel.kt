package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** What a panel of the main screen shows above its content: its title. */
class PanelModel(val title: String)

/**
 * A panel of the main screen: [model]'s title over [content], on a vertical gradient of [colors]
 * (two or more). Its restart lambda is DispatchFunction's tag 2.
 */
@Composable
fun panel(model: PanelModel, colors: List<Color>, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(Brush.verticalGradient(colors)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionTitle(model.title)
        content()
    }
}
