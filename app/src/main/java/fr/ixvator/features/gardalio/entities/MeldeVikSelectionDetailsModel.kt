/*
 * Models a calendar selection as one of three parcelable states: nothing selected, a free date
 * range with its availability and prices, or a selected event. Every case uses @Parcelize so the
 * whole hierarchy can travel in a Bundle, and the nested availability cases set the prices they
 * lack to null instead of storing them.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface MeldeVikSelectionDetailsModel : Parcelable {

    @Parcelize
    data object EmptySelection : MeldeVikSelectionDetailsModel


    /**
     * selectedEndDate and both extended dates default to null, so a free selection can be built
     * from a start date alone.
     */
    @Parcelize
    data class FreeSelection(
        val listId: String,
        val isCalendarImported: Boolean,
        val calendarId: String,
        val selectedStartDate: LocalDate,
        val selectedEndDate: LocalDate? = null,
        val availabilityType: AvailabilityType,
        val extendedStartDate: LocalDate? = null,
        val extendedEndDate: LocalDate? = null,
    ) : MeldeVikSelectionDetailsModel {

        /**
         * Every case exposes both prices, so callers read them without type checks; only Nightly
         * and Hybrid can hold a nightPrice, only Weekly and Hybrid a weekPrice.
         */
        sealed interface AvailabilityType : Parcelable {
            val datesMatchWeek: Boolean
            val datesCoverWeek: Boolean
            val nightPrice: Price?
            val weekPrice: Price?

            sealed interface Available : AvailabilityType {

                @Parcelize
                data class Nightly(
                    override val datesMatchWeek: Boolean,
                    override val datesCoverWeek: Boolean,
                    override val nightPrice: Price?,
                ) : Available {
                    /**
                     * Body properties are skipped when parcelling; as a constant null, the value
                     * is the same after unparcelling.
                     */
                    @IgnoredOnParcel
                    override val weekPrice: Price? = null
                }

                @Parcelize
                data class Weekly(
                    override val datesMatchWeek: Boolean,
                    override val datesCoverWeek: Boolean,
                    override val weekPrice: Price?,
                ) : Available {
                    @IgnoredOnParcel
                    override val nightPrice: Price? = null
                }

                @Parcelize
                data class Hybrid(
                        override val datesMatchWeek: Boolean,
                        override val datesCoverWeek: Boolean,
                        override val nightPrice: Price?,
                        override val weekPrice: Price?,
                ) : Available
            }

            /**
             * Keeps both week flags but fixes both prices to null.
             */
            @Parcelize
            data class Unavailable(
                override val datesMatchWeek: Boolean,
                override val datesCoverWeek: Boolean,
            ) : AvailabilityType {
                @IgnoredOnParcel
                override val nightPrice: Price? = null

                @IgnoredOnParcel
                override val weekPrice: Price? = null
            }
        }
    }

    @Parcelize
    data class EventSelection(
        val listId: String,
        val isCalendarImported: Boolean,
        val event: MeldeVikSelectionDetailsEventModel,
    ) : MeldeVikSelectionDetailsModel
}
