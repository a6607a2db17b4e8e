/*
 * Loads the insurance items shown for a booking reservation and forwards booking stats to the
 * metrics repository. fetchInsuranceItems reads a JSON string from remote config, parses it with
 * Gson into response objects and maps each one to a text-backed item. The work is subscribed on
 * the computation scheduler. Any error on that path, such as a failed read or malformed JSON,
 * switches to a fixed list of three resource-backed items. The third of these items is formatted
 * with the insurance partner name from remote config.
 */
package fr.ixvator.bookingreservation.insurance

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fr.ixvator.bookingreservation.R
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.HolidaysRemoteConfigs
import fr.ixvator.repositories.metrics.MetricsEventsRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
internal class BookingInsuranceUseCaseImpl @Inject constructor(
    private val eventRepository: MetricsEventsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val gson: Gson
) : BookingInsuranceUseCase {

    /**
     * Built anew on each access. The anonymous TypeToken subclass keeps the generic List element
     * type that Gson needs, which a plain class literal would lose.
     */
    private val type
        get() = object : TypeToken<List<BookingReservationInsuranceItemResponse>>() {}.type

    override fun sendBookingStat(adId: String) = eventRepository.sendBookingStat(adId)

    override fun fetchInsuranceItems(): Single<List<BookingReservationInsuranceItem>> =
        Single.fromCallable {
            remoteConfigRepository.getStringValue(
                HolidaysRemoteConfigs.HOLIDAYS_RESERVATION_NEW_INSURANCE_WORDING
            )
        }.map {
            convertToInsuranceItems(it)
        }.onErrorResumeWith(Single.fromCallable {
            // Fall back to the bundled wording, naming the configured insurance partner
            val insurancePartner = remoteConfigRepository.getStringValue(
                HolidaysRemoteConfigs.HolidaysBookingInsurancePartner
            ).capitalize(Locale.getDefault())
            // This Single is subscribed only after the main path fails, so the partner lookup
            // happens only then. An error thrown here reaches the subscriber, because nothing
            // resumes after it.
            listOf(
                BookingReservationInsuranceItem.FromStringResId(
                    titleRes = R.string.booking_reservation_insurance_item1_title,
                    descRes = R.string.booking_reservation_insurance_item1_description
                ),
                BookingReservationInsuranceItem.FromStringResId(
                    titleRes = R.string.booking_reservation_insurance_item2_title,
                    descRes = R.string.booking_reservation_insurance_item2_description
                ),
                BookingReservationInsuranceItem.FromStringResId(
                    titleRes = R.string.booking_reservation_insurance_item3_title,
                    descRes = R.string.booking_reservation_insurance_item3_description,
                    descArgs = insurancePartner
                ),
            )
        }).subscribeOn(Schedulers.computation())

    private fun convertToInsuranceItems(json: String): List<BookingReservationInsuranceItem> {
        // An empty JSON array gives an empty list, not the fallback. JSON that parses to null
        // makes the map call throw, which routes to the fallback list.
        return gson.fromJson<List<BookingReservationInsuranceItemResponse>>(json, type)
            .map {
                BookingReservationInsuranceItem.FromString(
                    title = it.title,
                    description = it.description
                )
            }
    }
}
