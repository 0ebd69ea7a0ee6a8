package unnamed

import androidx.compose.ui.Alignment

/** The alignment lambda of Arrangement.SpacedAligned (compiled lambda, tag 18: start). */
class SpacingAnchor(@Suppress("UNUSED_PARAMETER") tag: Int) {
    val alignment: Alignment.Horizontal = Alignment.Start
}
