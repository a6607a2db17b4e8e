/*
 * Lists the store-front tabs in display order, each carrying the string resource for its label;
 * Parcelable so it can be saved and restored.
 */
package fr.ixvator.features.tortenia.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.features.tortenia.R
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class Tab(@StringRes private val stringResId: Int) : Parcelable {
    INFORMATION(R.string.tortenia_tab_information),
    ADS(R.string.tortenia_tab_ads),
    RATING(R.string.tortenia_tab_rating),
    PICTURES(R.string.tortenia_tab_pictures);

    @StringRes
    fun getStringResId() = stringResId
}
