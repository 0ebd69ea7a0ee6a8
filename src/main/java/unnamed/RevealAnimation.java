package unnamed;

import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Fait apparaître la bannière de pré-annonce depuis son bord (la gauche en écriture de droite à
 * gauche, la droite sinon), puis retire sa fenêtre après quelques secondes.
 */
public final class RevealAnimation implements Runnable {
    private static final long REVEAL_MILLIS = 450L;
    private static final long SHOWN_MILLIS = 10_000L;

    private final LinearLayout card;
    private final boolean rtl;
    private final WindowManager windowManager;
    private final FrameLayout root;

    public RevealAnimation(LinearLayout card, boolean rtl, WindowManager windowManager, FrameLayout root) {
        this.card = card;
        this.rtl = rtl;
        this.windowManager = windowManager;
        this.root = root;
    }

    @Override
    public void run() {
        card.setTranslationX(rtl ? -card.getWidth() : card.getWidth());
        card.animate().alpha(1f).translationX(0f).setDuration(REVEAL_MILLIS).start();
        card.postDelayed(() -> {
            // The window may already be gone, for example if the overlay permission was withdrawn.
            try {
                windowManager.removeView(root);
            } catch (Throwable ignored) {
            }
        }, REVEAL_MILLIS + SHOWN_MILLIS);
    }
}
