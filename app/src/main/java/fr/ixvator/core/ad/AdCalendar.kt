package fr.ixvator.core.ad

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/** The booking calendar of a holiday rental ad: its dated periods and prices. */
@Parcelize
data class AdCalendar(
    val dates: List<Date> = emptyList(),
    val price: Price? = null,
    val priceMin: Price? = null,
    val pricePerStay: Price? = null,
) : Parcelable {

    /** A period of the calendar, open, closed or at a fixed price. */
    @Parcelize
    data class Date(
        val type: Type?,
        val startDate: java.util.Date?,
        val endDate: java.util.Date?,
        val price: Price?,
    ) : Parcelable {
        enum class Type(val value: String) { Open("open"), Closed("closed"), Fixed("fixed") }
    }
}
