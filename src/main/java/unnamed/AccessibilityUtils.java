package unnamed;

import android.view.View;

public abstract class AccessibilityUtils {

    /**
     * A descriptive string of a View usually for assistive technologies.
     */
    public static CharSequence getStateDescription(View view) {
        // View.getStateDescription exists only from API level 30, so older Android versions cannot
        // call it.
        return view.getStateDescription();
    }
}
