package unnamed;

/**
 * Étapes de la première installation, dans leur ordre de passage (voir
 * PrayerScreenKt.goToNextStep) : accueil, lieu, autorisation d'affichage par-dessus les autres
 * applications (demandée une fois, si elle manque), son de l'adhan, fin. L'ordre compte aussi
 * pour le fond : chaque étape prend le ciel d'une prière (PrayerCardsKt.drawPrayerTimes).
 */
public enum PrayerKind {
    BIENVENUE,
    LIEU,
    AUTORISATION,
    SON,
    PRET
}
