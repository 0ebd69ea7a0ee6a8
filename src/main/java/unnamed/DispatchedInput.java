/*
 * An input registered with a Dispatcher; release() unhooks it and, if it was the active input,
 * resets the channel's state.
 */
package unnamed;

public abstract class DispatchedInput {

    public Dispatcher dispatcher;
    public boolean attached;

    /**
     * Requires a prior assignment of dispatcher; with none, Debug.fail is called.
     */
    public final void release() {
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // An input that is not attached is detached from the dispatcher first.
            if (!this.attached) {
                dispatcher.detach(this, null);
            }
            Channel channel = (Channel) dispatcher.state;
            DispatcherOwner owner = (DispatcherOwner) dispatcher.owner;
            // Channel state is reset only when this input is the active one and activeIndex is -1;
            // otherwise only the attached flag changes.
            if (equals(channel.activeInput) && -1 == channel.activeIndex) {
                PendingHandler pending = channel.pending;
                if (pending == null) {
                    // With no stored pending handler, it looks one up under index -1 before the
                    // channel fields are cleared.
                    pending = channel.find(-1);
                }
                channel.pending = null;
                channel.activeIndex = 0;
                channel.activeInput = null;
                // If no pending handler is found, the host's fallback runs; otherwise the pending
                // handler is cancelled, and the channel then publishes IDLE.
                if (pending == null) {
                    ((FallbackHost) owner.host).fallback.run();
                } else {
                    pending.cancel();
                }
                channel.events.update(null, InputState.IDLE);
            }
            this.attached = false;
            return;
        }
        Debug.fail("This input is not added to any dispatcher.");
    }

    public void onDispatched(boolean z) {
    }
}
