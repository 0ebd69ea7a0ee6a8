package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Retour depuis la liste des villes : oublie la région, ou le pays quand aucune région n'est choisie. */
public final class MutationAction implements ActionCallback {
    private final int tag;
    private final MutableState<Object> selectedCity;
    private final MutableState<Object> selectedCountry;

    @SuppressWarnings("unchecked")
    public MutationAction(int tag, MutableState selectedCity, MutableState selectedCountry) {
        this.tag = tag;
        this.selectedCity = selectedCity;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public Object invoke() {
        if (selectedCity.getValue() != null) {
            selectedCity.setValue(null);
        } else {
            selectedCountry.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
