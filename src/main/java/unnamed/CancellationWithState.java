/*
 * A CancellationException that carries a CancellationOwner next to its reason message; the owner
 * field is transient, so Java serialization leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithState extends CancellationException {
    public final transient CancellationOwner state;

    public CancellationWithState(String reason, CancellationOwner owner) {
        super(reason);
        this.state = owner;
    }

}
