/*
 * Adapts a PrayerTarget to Callback: run() calls target.fire() in each case, including default, so
 * every mode value makes the same call.
 */
package unnamed;

public final class CallbackDispatcher implements Callback {
    public final int mode;
    public final PrayerTarget target;

    public CallbackDispatcher(PrayerTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.fire();
                return;
            case 1:
                this.target.fire();
                return;
            default:
                this.target.fire();
                return;
        }
    }
}
