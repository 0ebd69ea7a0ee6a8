/*
 * Bridges an Android CancellationSignal to a Cancellable: when the signal fires, onCancel calls
 * cancel with null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
	
	public final Cancellable cancellable;
	
	public CancelListener(Cancellable cancellable){
		this.cancellable = cancellable;
	}
	
	@Override
	public final void onCancel(){
		cancellable.cancel(null);
	}
}
