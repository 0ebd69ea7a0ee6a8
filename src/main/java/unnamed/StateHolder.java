/*
 * Holds a StateValue and calls the listener with the new value only when setValue receives one
 * unequal to the current.
 */
package unnamed;

public final class StateHolder extends AbstractState implements StateSource {
    public StateValue value;

    public Function listener;

    @Override
    public final void setValue(StateValue newValue) {
        if (!Objects.equal(value, newValue)) {
            value = newValue;
            listener.invoke(newValue);
        }
    }
}
