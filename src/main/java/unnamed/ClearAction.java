/*
 * Callback for a country pick that writes two Compose states, so whatever reads them recomposes
 * with the new country and no city.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Pays choisi : il devient le pays retenu, et la région choisie est oubliée. */
public final class ClearAction implements Callback1 {
    private final MutableState<Object> selectedCountry;
    private final MutableState<Object> selectedCity;
    private final int tag;

    @SuppressWarnings("unchecked")
    public ClearAction(MutableState selectedCountry, MutableState selectedCity, int tag) {
        this.selectedCountry = selectedCountry;
        this.selectedCity = selectedCity;
        this.tag = tag;
    }

    @Override
    public Object handle(Object code) {
        selectedCountry.setValue(code);
        // The reset follows the country write, so a city picked under the earlier country does not
        // stay selected.
        selectedCity.setValue(null);
        return Unit.INSTANCE;
    }
}
