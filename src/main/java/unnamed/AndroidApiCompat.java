/*
 * Static helpers that each forward one call to an Android platform API, covering adaptive icons,
 * SDK extension lookups, accessibility state descriptions, display cutout waterfall insets, canvas
 * quick rejection, content capture importance and outline paths. No state is kept, so the methods
 * can be called in any order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AndroidApiCompat {
    public static Icon adaptiveIconFromUri(Uri uri) { return Icon.createWithAdaptiveBitmapContentUri(uri); }

    public static void requireSdkExtension(int requiredExt) {
        SdkExtensions.getExtensionVersion(requiredExt);
    }
    public static CharSequence getStateDescription(AccessibilityNodeInfo info)
    { return info.getStateDescription(); }
    public static Insets getWaterfallInsets(DisplayCutout cutout) { return cutout.getWaterfallInsets(); }
    /**
     * Canvas.quickReject returns true when the given shape lies entirely outside the current clip,
     * so callers can skip drawing it; the Path and RectF overloads below behave the same way.
     */
    public static boolean isRectQuickRejected(
            Canvas canvas, float left, float top, float right, float bottom
    ) {
        return canvas.quickReject(left, top, right, bottom);
    }
    public static boolean isPathQuickRejected(Canvas cnvs, Path path) { return cnvs.quickReject(path); }
    public static boolean isRectFQuickRejected(Canvas cnvs, RectF rect) { return cnvs.quickReject(rect); }
    public static void markImportantForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
    /**
     * The instanceof test fails only when pathBuilder is null, so a null argument raises
     * UnsupportedOperationException instead of a NullPointerException when its path field is read.
     */
    public static void setOutlinePath(Outline outline, PathBuilder pathBuilder) {
        if (!(pathBuilder instanceof PathBuilder))
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        outline.setPath(pathBuilder.path);
    }
    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }
}
