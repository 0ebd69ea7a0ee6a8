package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Three texts one under the other: a small [label] in capitals, a [title] and a [text]. DispatchFunction's
 * tag 0 (its restart lambda) calls it as CoroutineUtils.textBlock.
 */
@Composable
fun textBlock(label: String, title: String, text: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label.uppercase(Locale.ROOT), color = Color.White.copy(alpha = 0.45f), fontSize = 14.sp, letterSpacing = 2.sp)
        Text(text = title, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        Text(text = text, color = Color.White.copy(alpha = 0.72f), fontSize = 20.sp)
    }
}
