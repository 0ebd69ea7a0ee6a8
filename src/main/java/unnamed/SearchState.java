package unnamed;

/** État des onglets et de la recherche de l'écran de configuration, libéré quand l'écran s'en va. */
public final class SearchState {
    public String query = "";
    public int selectedTab;

    public void release() {
        query = "";
        selectedTab = 0;
    }
}
