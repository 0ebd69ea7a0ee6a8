package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Stands for Arrangement.SpacedAligned (spacedBy): a fixed space between
 * children, the group placed by the anchor's alignment.
 */
class Tiling(space: Float, anchor: SpacingAnchor) :
    Arrangement.Horizontal by ComposeBridge.spacedBy(space, anchor.alignment)
