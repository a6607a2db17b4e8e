package io.didomi.sdk.purpose.common.comparator

import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.resources.LanguagesHelper
import java.text.Normalizer

/**
 * A [Comparator] that compares [DataProcessing] objects by their translated name, ignoring case.
 *
 * Accented characters are replaced by their decomposed equivalents. For example, the string
 * "importé" is internally represented as "importe" (without the accent character), followed by
 * a COMBINING ACUTE ACCENT (U+0301).
 */
class DataProcessingNameComparator(private val languagesHelper: LanguagesHelper) : Comparator<DataProcessing> {

    override fun compare(purpose1: DataProcessing, purpose2: DataProcessing): Int {

        val name1 = languagesHelper.getTranslation(purpose1.name)
        val name2 = languagesHelper.getTranslation(purpose2.name)

        // NFD splits an accented letter into its base letter plus a combining mark, so an accented
        // name sorts right after its unaccented base instead of after every plain letter.
        val normalizedName1 = Normalizer.normalize(name1, Normalizer.Form.NFD)
        val normalizedName2 = Normalizer.normalize(name2, Normalizer.Form.NFD)
        // The true flag ignores case, so "Ads" and "ads" compare as 0.
        return normalizedName1.compareTo(normalizedName2, true)
    }
}
