package fr.ixvator.features.gardalio.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeldeVikSelectionDetailsFreeModel(
    val listId: String,
    val calendarId: String,
    val isCalendarImported: Boolean,
    val dayPriceInfoList: List<Parcelable>,
    val datesSelection: DatesSelection,
    val weeklyDatesInSelectedRange: DatesSelection?,
    val weeklyDatesInExtendedRange: DatesSelection?,
    val availability: Availability
) : Parcelable {

    /**
     * Every case exposes both nightPrice and weekPrice, using PriceRange.None for a rental mode it
     * does not offer.
     */
    sealed interface Availability : Parcelable {

        /**
         * Groups the availabilities under which the accommodation can be rented.
         */
        interface Available {

            /**
             * Allows to rent the accommodation per night.
             */
            @Parcelize
            data class Nightly(
                override val nightPrice: PriceRange
            ) : Availability {
                /**
                 * A nightly-only availability has no week price; readers of the flat weekPrice get
                 * None and an empty prices list here.
                 */
                override val weekPrice: PriceRange = PriceRange.None
            }

            /**
             * Allows to rent the accommodation per week.
             */
            @Parcelize
            data class Weekly(
                override val weekPrice: PriceRange
            ) : Availability {
                /**
                 * A weekly-only availability has no night price, so nightPrice is None rather than
                 * a missing value.
                 */
                override val nightPrice: PriceRange = PriceRange.None
            }

            /**
             * Allows to rent the accommodation per night and per week.
             */
            @Parcelize
            data class Hybrid(
                override val nightPrice: PriceRange,
                override val weekPrice: PriceRange,
            ) : Availability
        }

        /**
         * The accommodation cannot be rented.
         */
        @Parcelize
        data object Unavailable : Availability {
            override val nightPrice: PriceRange = PriceRange.None
            /**
             * Reuses nightPrice, so both prices of Unavailable are always PriceRange.None and its
             * prices lists are empty.
             */
            override val weekPrice: PriceRange = nightPrice
        }

        /**
         * Helper to handle Nightly and weekly within one flat structure.
         */
        val weekPrice: PriceRange
        val nightPrice: PriceRange
    }

    sealed interface PriceRange : Parcelable {

        /**
         * price is known, and it is the only one.
         * For instance "50€"
         */
        @Parcelize
        data class Single(val price: Price) : PriceRange {
            /**
             * Always exactly one entry, letting callers treat Single and Many through one list.
             */
            override val prices: List<Price>
                get() = listOf(price)
        }

        /**
         * prices are known and they are the bounds of a range.
         * For instance "from 50€ to 60€"
         */
        @Parcelize
        data class Many(
            val minPrice: Price,
            val maxPrice: Price
        ) : PriceRange {
            /**
             * Always two entries, minimum first, so callers can read index 0 and 1 as the range
             * bounds.
             */
            override val prices: List<Price>
                get() = listOf(minPrice, maxPrice)
        }

        /**
         * prices are not known.
         */
        @Parcelize
        data object None : PriceRange {
            override val prices: List<Price>
                get() = emptyList()
        }

        /**
         * Helper to handle both cases within one flat list
         */
        val prices: List<Price>
    }

    /**
     * No file descriptors are written into the parcel, so 0 is returned.
     */
    override fun describeContents(): Int = 0

    /**
     * Must compare the same fields that hashCode hashes, so equal models always share a hash; add
     * any new property to both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeldeVikSelectionDetailsFreeModel) return false

        if (listId != other.listId) return false
        if (calendarId != other.calendarId) return false
        if (isCalendarImported != other.isCalendarImported) return false
        if (dayPriceInfoList != other.dayPriceInfoList) return false
        if (datesSelection != other.datesSelection) return false
        if (weeklyDatesInSelectedRange != other.weeklyDatesInSelectedRange) return false
        if (weeklyDatesInExtendedRange != other.weeklyDatesInExtendedRange) return false
        if (availability != other.availability) return false

        return true
    }

    /**
     * Standard 31-multiplier combination in property order; reordering lines changes hash values
     * but not correctness.
     */
    override fun hashCode(): Int {
        var result = listId.hashCode()
        result = 31 * result + calendarId.hashCode()
        result = 31 * result + isCalendarImported.hashCode()
        result = 31 * result + dayPriceInfoList.hashCode()
        result = 31 * result + datesSelection.hashCode()
        // The weekly selections are nullable, so null contributes 0 to the hash instead of
        // throwing.
        result = 31 * result + (weeklyDatesInSelectedRange?.hashCode() ?: 0)
        result = 31 * result + (weeklyDatesInExtendedRange?.hashCode() ?: 0)
        result = 31 * result + availability.hashCode()
        return result
    }
}
