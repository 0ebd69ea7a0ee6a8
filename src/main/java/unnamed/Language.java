package unnamed;

import java.util.Locale;

/**
 * Langue de l'interface, enregistrée par son nom sous "language". rtl marque les écritures de
 * droite à gauche ; displayName est le nom de la langue dans cette langue.
 */
public enum Language {
    ENGLISH("English", new Locale("en"), false),
    FRENCH("Français", new Locale("fr"), false),
    ARABIC("العربية", new Locale("ar"), true),
    INDONESIAN("Bahasa Indonesia", new Locale("id"), false),
    TURKISH("Türkçe", new Locale("tr"), false),
    URDU("اردو", new Locale("ur"), true),
    MALAY("Bahasa Melayu", new Locale("ms"), false),
    RUSSIAN("Русский", new Locale("ru"), false),
    GERMAN("Deutsch", new Locale("de"), false),
    SPANISH("Español", new Locale("es"), false),
    BENGALI("বাংলা", new Locale("bn"), false),
    PERSIAN("فارسی", new Locale("fa"), true);

    public final String displayName;
    public final Locale locale;
    public final boolean rtl;
    public final boolean isArabic;

    Language(String displayName, Locale locale, boolean rtl) {
        this.displayName = displayName;
        this.locale = locale;
        this.rtl = rtl;
        this.isArabic = "ar".equals(locale.getLanguage());
    }
}
