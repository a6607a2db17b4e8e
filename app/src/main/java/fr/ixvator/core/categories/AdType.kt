package fr.ixvator.core.categories

import android.os.Parcelable
import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.searchtracking.toAdType
import kotlinx.parcelize.Parcelize

/** What an ad of a subcategory does (sell, buy, let or rent), with the label and description shown for it. */
sealed class AdType : Parcelable {

    abstract val label: String

    abstract val description: String

    @Parcelize
    data class Sell(override val label: String, override val description: String) : AdType()

    @Parcelize
    data class Buy(override val label: String, override val description: String) : AdType()

    @Parcelize
    data class Let(override val label: String, override val description: String) : AdType()

    @Parcelize
    data class Rent(override val label: String, override val description: String) : AdType()

    companion object {
        /**
         * The ad type of an ad type id ("sell", "buy", "let", "rent", as the deposit form answers it)
         * or of a one-letter ad type value ("s", "k", "u", "h"), or null when none matches.
         */
        fun fromValue(value: String): AdType? = when (value) {
            "sell" -> Sell(value, "")
            "buy" -> Buy(value, "")
            "let" -> Let(value, "")
            "rent" -> Rent(value, "")
            else -> OldAdType.getAdTypeByValue(value)?.toAdType()
        }
    }
}
