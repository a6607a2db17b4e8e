/*
 * Chooses the call-to-action buttons shown in an ad's bottom bar from the ad, the viewer, an
 * optional online store, a map marker, a search request and the real estate program state.
 * buildActionList first checks ownership, then branches on the ad's category group; each branch
 * builds a list of (text action, command) pairs, and one final step turns those pairs into indexed
 * BottomBarButtons. Vehicles ads go through resolveStatusButtons, and holidays ads can read their
 * stay dates through toDateRange. The class keeps no mutable state, so every call depends only on
 * its arguments and the injected collaborators.
 */
package ad.bottombar

import ad.action.AddToBundle
import ad.action.AddToBundleCommand
import ad.action.ApplyForJob
import ad.action.ApplyForJobCommand
import ad.action.ApplyForJobRedirection
import ad.action.ApplyRedirectionCommand
import ad.action.Book
import ad.action.Booking
import ad.action.Boost
import ad.action.BoostCommand
import ad.action.BottomBarButton
import ad.action.CallCommand
import ad.action.CheckAvailabilities
import ad.action.Command
import ad.action.Contact
import ad.action.IxdeVanCommand
import ad.action.JobIxdeVan
import ad.action.Manage
import ad.action.ManageCommand
import ad.action.Message
import ad.action.MessageCommand
import ad.action.NativeCalendar
import ad.action.Other
import ad.action.PhoneNumber2
import ad.action.PriceSummary
import ad.action.ProgramCommand
import ad.action.Rating
import ad.action.RemoveFromBundle2
import ad.action.RemoveFromBundleCommand
import ad.action.ReserveCar
import ad.action.ReserveCarCommand
import ad.action.SecuredPayment
import ad.action.TextAction
import ad.eligibility.AdEligibilityChecker
import ad.jobs.AdEligibilityChecker2
import ad.util.AdHelper
import app.ads3.AdFormCoordinator
import app.ad.extensions.getTransactionStatus
import app.auth.token.AccessTokenPresenceProvider
import app.categorygroups.BdcGroup
import app.categorygroups.HolidaysGroup
import app.categorygroups.JobsGroup
import app.categorygroups.RealEstateGroup
import app.categorygroups.VehiclesGroup
import app.date.DateFormatUtils
import app.marker3.Marker
import app.marker3.Selection2
import app.ui.compose15.SearchRangeParser
import androidx.viewpager2.widget.j_2
import di.DateConverter
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.p2pcore.models.AdBundleInfo
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import holidays.ad.FenneZoMapper
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Resolves which bottom-bar buttons are shown for an ad.
 */
class DallaNixResolver(
    private val adRepository: AdFormCoordinator,
    private val statusProvider: AdEligibilityChecker,
    dateConverter: DateConverter,
    private val searchProvider: FenneZoMapper,
    eligibilityChecker: AdEligibilityChecker2,
    adHelper: AdHelper,
    private val pagerHost: j_2,
    private val ixdeVanFlag: AccessTokenPresenceProvider,
) {

    /**
     * Phone action reused by several category branches; each branch puts it in first place when
     * the ad has a phone, and listOfNotNull drops it otherwise, so the message or apply action
     * then moves to index 0.
     */
    private val phoneButton = Pair(PhoneNumber2, CallCommand)

    companion object {
        /**
         * Reads the date range of [model] (yyyyMMdd values) as a pair of [LocalDate]s.
         * Returns null when the range is missing or one of its dates cannot be parsed.
         */
        fun toDateRange(model: SearchRequestModel?): Pair<LocalDate, LocalDate>? {
            // A missing model or missing range is sent as a NullPointerException to the catch
            // below, so all of these cases end in the same null result.
            return try {
                if (model == null) throw NullPointerException()
                val range = SearchRangeParser.findDateRange(model)
                if (range == null) throw NullPointerException()

                // Each bound is read as yyyyMMdd text, parsed to a Date, then rebuilt as a
                // LocalDate from the default-locale Calendar's YEAR and DAY_OF_YEAR, which drops
                // any time of day.
                val checkIn: LocalDate?
                run {
                    val raw = range.min
                    // A null bound or text that DateFormatUtils cannot parse leaves this date null
                    // rather than throwing.
                    val date = raw?.toString()?.let { DateFormatUtils.parse(it, "yyyyMMdd") }
                    checkIn = if (date != null) {
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        calendar.time = date
                        LocalDate.ofYearDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_YEAR))
                    } else {
                        null
                    }
                }
                val checkOut: LocalDate?
                run {
                    val raw = range.max
                    val date = raw?.toString()?.let { DateFormatUtils.parse(it, "yyyyMMdd") }
                    checkOut = if (date != null) {
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        calendar.time = date
                        LocalDate.ofYearDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_YEAR))
                    } else {
                        null
                    }
                }
                // Both bounds must parse; for example, a range whose min parses but whose max does
                // not gives null, never a half-open pair.
                if (checkIn != null && checkOut != null) Pair(checkIn, checkOut) else null
            } catch (_: NullPointerException) {
                null
            }
        }
    }

    /**
     * Buttons for [VehiclesGroup] ads: contact plus secured payment or car reservation when the
     * ad is eligible, otherwise phone and message.
     */
    suspend fun resolveStatusButtons(ad: Ad): List<Pair<*, *>> {
        // Vehicles flow: an owner-side eligible ad that is not owned by the viewer gets Contact
        // plus a payment or reservation action; any other ad gets the plain phone-and-message
        // pair.
        val contextRef = MessageCommand
        if (statusProvider.isPartAndNotOwner(ad)) {
            val pendingStatus = getTransactionStatus(ad)
            // A pending transaction swaps the reservation action for SecuredPayment, which carries
            // no command, so that button has a null command downstream.
            if (pendingStatus is AdTransactionStatus.Pending) {
                val pair = Pair(Contact, contextRef)
                val secured = Pair(SecuredPayment, null)
                return listOf(pair, secured)
            } else {
                val contact = Pair(Contact, contextRef)
                val reserve = Pair(ReserveCar, ReserveCarCommand)
                return listOf(contact, reserve)
            }
        } else {
            val phoneCta = if (ad.hasPhone) phoneButton else null
            val messageCta = Pair(Message, contextRef)
            return listOfNotNull(phoneCta, messageCta)
        }
    }

    /**
     * Builds the indexed button list for the viewer of an ad. Branch order matters: the ownership
     * check wins over every category, and within the when the first matching category group
     * decides the pairs.
     */
    suspend fun buildActionList(
        ad: Ad,
        user: User,
        date: LocalDate,
        referrerInfo: AdReferrerInfo?,
        store: OnlineStore?,
        dateRange: SearchRequestModel?,
        marker: Marker?,
        bookingFormState: RealEstateProgramState,
        adParameters: AdBundleInfo?,
    ): List<BottomBarButton> {
        val contextRef = MessageCommand

        // Owners always get exactly two buttons, Manage at index 0 and Boost at index 1, whatever
        // the category.
        if (adRepository.isCurrentUser(ad.userId)) {
            val primary = BottomBarButton(0, Manage, ManageCommand)
            val secondary = BottomBarButton(1, Boost, BoostCommand)
            return listOf(primary, secondary)
        } else {
            val categoryId = DateConverter.categoryGroupOf(ad)
            val hasContact = ad.hasPhone
            val isBusiness = ad.isCompanyAd
            val parameters = ad.parameters

            val pairs: List<Pair<*, *>> = when {
                categoryId is BdcGroup -> {
                    // Bundle info, when present, replaces the default buttons with a single add or
                    // remove toggle chosen by whether the ad is already in the bundle.
                    if (adParameters != null) {
                        val flag = if (adParameters.isInBundle) {
                            Pair(RemoveFromBundle2, RemoveFromBundleCommand)
                        } else {
                            Pair(AddToBundle, AddToBundleCommand)
                        }
                        listOf(flag)
                    } else {
                        pagerHost.f(ad, user)
                    }
                }

                categoryId is JobsGroup -> {
                    // The direct-apply path needs all three: a company ad, eligibility, and the
                    // JobOffers category; any other jobs ad falls back to phone and message.
                    val needsDirect = isBusiness && AdEligibilityChecker2.isEligible(ad)
                    if (needsDirect && ad.category?.id == CategoryId.Jobs.JobOffers.toString()) {
                        val button = if (!hasContact) null else phoneButton
                        val cta = run {
                            // A true flag together with a non-blank direct_apply parameter takes
                            // priority over redirect and standard apply.
                            if (ixdeVanFlag.get() as Boolean) {
                                val override = parameters.findParam("direct_apply")
                                val value = override?.value
                                if (value != null && !value.isBlank()) {
                                    return@run Pair(JobIxdeVan, IxdeVanCommand)
                                }
                            }
                            if (ad.hasZalroRenRedirect()) {
                                val link = ad.zalroRenRedirect
                                // When the ad reports a redirect but the link itself is null, the
                                // redirection button is still shown, with a null command.
                                val ref = if (link != null) ApplyRedirectionCommand(link) else null
                                Pair(ApplyForJobRedirection, ref)
                            } else {
                                Pair(ApplyForJob, ApplyForJobCommand)
                            }
                        }
                        listOfNotNull(button, cta)
                    } else {
                        val phoneCht = if (!hasContact) null else phoneButton
                        val contact = Pair(Message, contextRef)
                        listOfNotNull(phoneCht, contact)
                    }
                }

                categoryId is RealEstateGroup -> {
                    val booking = parameters.isRealEstateProgram()
                    // A real estate program ad whose program state is not Success gets a Message
                    // button with no command; once loaded it targets ProgramCommand, and
                    // non-program ads keep MessageCommand.
                    val needsProgramForBooking = booking && bookingFormState !is RealEstateProgramState.Success
                    val targeted = if (needsProgramForBooking) null
                    else if (booking) {
                        ProgramCommand
                    } else contextRef
                    val phoneCta = if (!hasContact) null else phoneButton
                    listOfNotNull(phoneCta, Pair(Message, targeted))
                }

                categoryId is HolidaysGroup -> {
                    // Dates picked on a Selection2 marker take precedence over the search
                    // request's range; with neither, checkIn is null and the CheckAvailabilities
                    // path is used.
                    val checkIn = if (marker is Selection2) Pair(marker.checkIn, marker.checkOut)
                    else toDateRange(dateRange)

                    val bookingButtons = if (isBusiness) {
                        // Company holidays ads book through the store's booking id; without one
                        // they only offer Contact.
                        val bookingId = store?.information?.bookingId
                        if (bookingId != null) {
                            // With dates, Book is paired with Other(bookingId); without them,
                            // CheckAvailabilities opens the ad's NativeCalendar.
                            val href = if (checkIn != null) Book else CheckAvailabilities
                            val target = if (checkIn != null) Other(bookingId) else NativeCalendar(ad)
                            listOf(Pair(PriceSummary, null), Pair(href, target))
                        } else {
                            val contact = Pair(Contact, contextRef)
                            listOf(contact)
                        }
                    } else {
                        val calendar = ad.calendar
                        // Private holidays ads need both a calendar and online booking enabled
                        // before the price summary and booking buttons appear; otherwise only
                        // Contact is offered.
                        when {
                            calendar == null -> {
                                listOf(
                                    Pair(Contact, contextRef)
                                )
                            }
                            !parameters.hasOnlineBooking() -> {
                                val contact = Pair(Contact, contextRef)
                                listOf(contact)
                            }
                            else -> {
                                val href = if (checkIn != null) Book else CheckAvailabilities
                                val target = if (checkIn != null) {
                                    val ref = searchProvider.toFenneZo(
                                        ad,
                                        date,
                                    )
                                    val inRef = checkIn.first
                                    val outRef = checkIn.second
                                    // The booking target carries the mapped ad, the chosen dates,
                                    // the referrer and the original search request.
                                    Booking(ref, inRef, outRef, referrerInfo, dateRange)
                                } else {
                                    NativeCalendar(ad)
                                }
                                listOf(Pair(PriceSummary, null), Pair(href, target))
                            }
                        }
                    }

                    // Rating is appended after the booking buttons, so it always takes the last
                    // index when the score is valid.
                    val ratingButton =
                        if (AdHelper.hasValidScore(parameters)) {
                            val s0 = Rating
                            Pair(s0, null)
                        } else null

                    (bookingButtons + ratingButton).filterNotNull()
                }

                categoryId is VehiclesGroup -> {
                    resolveStatusButtons(ad)
                }

                else -> {
                    val phoneCta = if (!hasContact) null else phoneButton
                    val contact = Pair(Message, contextRef)
                    listOfNotNull(phoneCta, contact)
                }
            }

            // Indexes follow list order, for example phone 0 and message 1. Each first element
            // must be a TextAction and each second a Command or null, otherwise the casts throw
            // ClassCastException.
            val buttons = pairs.mapIndexed { index, pair ->
                val contactRef = pair.first as TextAction
                val ctaRef = pair.second as Command?
                BottomBarButton(index, contactRef, ctaRef)
            }.ifEmpty { listOf(BottomBarButton(0, Contact, contextRef)) }
            return buttons
        }
    }
}
