/*
 * Holds a Toggle and turns it off through disable().
 */
package unnamed;

public final class SwitchController {
    public final Toggle controller;

    public SwitchController(final ScopeOwner context, final Toggle controller) {
        this.controller = controller;
    }

    public final void disable() {
        controller.setEnabled(false);
    }
}
