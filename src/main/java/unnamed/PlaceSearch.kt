package unnamed

import android.content.Context
import com.dalrevia.app.R
import com.dalrevia.prayertimes.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * La liste des villes livrée avec l'application, lue dans res/raw/cities.csv.
 *
 * Format : une ligne d'en-tête `city,country,region,lat,lng,zone,<langue>…` puis une ville par
 * ligne, champs séparés par des virgules (aucun champ n'en contient). Les colonnes après `zone`
 * sont les noms de la ville par code de langue (fr, ar…), vides quand ils valent le nom de base.
 * Les lignes vides et celles qui commencent par « # » sont ignorées.
 */
class PlaceSearch(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /** Toutes les villes, dans l'ordre du fichier ; la lecture se fait sur Dispatchers.IO. */
    suspend fun load(): List<PlaceResult> = withContext(Dispatchers.IO) {
        appContext.resources.openRawResource(R.raw.cities).bufferedReader(Charsets.UTF_8).use { reader ->
            parse(reader.readLines())
        }
    }

    private fun parse(lines: List<String>): List<PlaceResult> {
        val rows = lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        if (rows.isEmpty()) return emptyList()
        // Codes de langue des colonnes de noms, d'après l'en-tête
        val languages = rows.first().split(",").drop(6).map { it.trim() }
        return rows.drop(1).map { row ->
            val fields = row.split(",").map { it.trim() }
            val names = HashMap<String, String>()
            languages.forEachIndexed { i, language ->
                val name = fields.getOrNull(6 + i).orEmpty()
                if (name.isNotEmpty()) names[language] = name
            }
            PlaceResult(
                city = fields[0],
                countryCode = fields[1],
                region = fields[2],
                coordinates = GeoPoint(fields[3].toDouble(), fields[4].toDouble()),
                timezoneId = CurrentMoment.parse(fields[5]),
                names = names,
            )
        }
    }
}
