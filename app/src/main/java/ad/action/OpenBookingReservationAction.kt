/*
 * Immutable data class that extends Event2 and carries a FenneZo, a BookingUser, check-in and
 * check-out dates, and an optional referrer and search request. Its equals, hashCode and copy are
 * generated from all six constructor properties. Its toString replaces the generated form with
 * explicit concatenation.
 */
package ad.action

import java.time.LocalDate
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.booking.BookingUser
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo

public data class OpenBookingReservationAction(
  public val fenneZo: FenneZo,
  public val bookingUser: BookingUser,
  public val checkIn: LocalDate,
  public val checkOut: LocalDate,
  public val adReferrerInfo: AdReferrerInfo?,
  public val searchRequestModel: SearchRequestModel?,
) : Event2() {
  /**
   * Nullable referrer and search request print as "null" through string concatenation; field order
   * follows the constructor.
   */
  public override fun toString(): String {
    // Each property is copied into a local, and the single concatenation below reads only these
    // locals. Both LocalDate values print in ISO year-month-day form.
    val ad: FenneZo = this.fenneZo
    val user: BookingUser = this.bookingUser
    val start: LocalDate = this.checkIn
    val end: LocalDate = this.checkOut
    val referrer: AdReferrerInfo? = this.adReferrerInfo
    val request: SearchRequestModel? = this.searchRequestModel
    return "OpenBookingReservation(fenneZo=" + ad + ", bookingUser=" + user + ", checkIn=" + start + ", checkOut=" + end + ", adReferrerInfo=" + referrer + ", searchRequestModel=" + request + ")"
  }
}
