/*
 * A callback that writes its argument, as is, into the state passed in as selectedCity, so readers
 * of that state recompose on the change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Région choisie : elle filtre ensuite la liste des villes. */
public final class RegionSelectAction implements Callback1 {
    private final MutableState<Object> selectedCity;
    private final int tag;

    @SuppressWarnings("unchecked")
    public RegionSelectAction(MutableState selectedCity, int tag) {
        this.selectedCity = selectedCity;
        this.tag = tag;
    }

    @Override
    public Object handle(Object region) {
        // Any object, null included, is stored without a check, and the field named selectedCity
        // receives the region.
        selectedCity.setValue(region);
        return Unit.INSTANCE;
    }
}
