package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Ville choisie pendant la configuration : elle est appliquée comme un choix dans les réglages
 * (méthode recommandée, placement automatique coupé), la superposition des sélecteurs se ferme et
 * l'étape suivante s'affiche.
 */
public final class PlaceChangeHandler implements Callback1 {
    private final PrayerSettingsRepository repository;
    private final MutableState<Object> selectedCity;
    private final MutableState<Object> selectedCountry;
    private final MutableState<Object> showOverlay;
    private final boolean overlayGranted;
    private final MutableState<Object> kind;

    @SuppressWarnings("unchecked")
    public PlaceChangeHandler(PrayerSettingsRepository repository, MutableState selectedCity, MutableState selectedCountry, MutableState showOverlay, boolean overlayGranted, MutableState kind) {
        this.repository = repository;
        this.selectedCity = selectedCity;
        this.selectedCountry = selectedCountry;
        this.showOverlay = showOverlay;
        this.overlayGranted = overlayGranted;
        this.kind = kind;
    }

    @Override
    public Object handle(Object place) {
        repository.selectCity((PlaceResult) place);
        selectedCity.setValue(null);
        selectedCountry.setValue(null);
        showOverlay.setValue(Boolean.FALSE);
        PrayerScreenKt.goToNextStep(overlayGranted, repository, kind, (PrayerKind) kind.getValue());
        return Unit.INSTANCE;
    }
}
