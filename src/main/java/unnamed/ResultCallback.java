/*
 * Callback receiving an Outcome together with an untyped data object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Outcome outcome, Object data);
}
