package unnamed

import com.dalrevia.app.R

/** Un appel à la prière enregistré : identifiant mémorisé, ressource audio et titre affiché. */
class AthanSound(@JvmField val fileName: String, @JvmField val resId: Int, val title: String)

/**
 * Catalogue des appels : ceux du Fajr et ceux des autres prières. L'identifiant mémorisé sous
 * "athan_fajr" / "athan_others" est le fileName ; aucun identifiant, ou un identifiant inconnu,
 * signifie « pas d'athan ».
 */
object AthanSoundCatalog {
    private val fajr = listOf(
        AthanSound("athan_fajr_makkah", R.raw.athan_fajr_makkah, "Makkah (Fajr)"),
        AthanSound("athan_fajr_madinah", R.raw.athan_fajr_madinah, "Madinah (Fajr)")
    )
    private val others = listOf(
        AthanSound("athan_makkah", R.raw.athan_makkah, "Makkah"),
        AthanSound("athan_madinah", R.raw.athan_madinah, "Madinah"),
        AthanSound("athan_alaqsa", R.raw.athan_alaqsa, "Al-Aqsa")
    )

    @JvmStatic
    fun fajrSounds(): List<AthanSound> = fajr

    @JvmStatic
    fun otherSounds(): List<AthanSound> = others

    @JvmStatic
    fun select(id: String?, isFajr: Boolean): AthanSound? =
        (if (isFajr) fajr else others).firstOrNull { it.fileName == id }
}
