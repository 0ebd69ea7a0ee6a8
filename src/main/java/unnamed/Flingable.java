/*
 * Interaction that starts a fling from an Effect or cancels it.
 */
package unnamed;

public interface Flingable extends Interaction {
    void cancelFling();

    void fling(Effect millisecond);
}
