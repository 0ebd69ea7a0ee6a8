package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A row of the main screen: [label] and its [value], then [content] at the end of the row. Its
 * restart lambda is DispatchFunction's tag 1.
 */
@Composable
fun labeledRow(label: String, value: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = Color.White.copy(alpha = 0.72f), fontSize = 22.sp)
        Text(text = value, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}
