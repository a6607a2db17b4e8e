/*
 * Builds the buttons for an ad view's bottom bar. invoke first checks whether the ad belongs to
 * the current user, then picks a list of label/action pairs by the ad's vertical, numbers the
 * pairs by position and wraps each in a BottomBarButton. The per-vertical helpers read the ad's
 * parameters and transaction status, the current user, kill switches and injected use cases. The
 * vacation path also turns the search request into an optional check-in/check-out pair. A pair may
 * carry a null action, which is passed into the button as it is.
 */
package fr.ixvator.features.adview.bottombar

import fr.ixvator.common.android.extensions.date.toCalendar
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.config.entity.AdViewKillSwitch
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.ad.isDonation
import fr.ixvator.core.ad.isSellerTypePromoter
import fr.ixvator.core.ad.isShippable
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.bottombar.button.BottomBarAction
import fr.ixvator.features.adview.bottombar.button.BottomBarButton
import fr.ixvator.features.adview.bottombar.button.BottomBarLabel
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.p2pcore.hasOnlyFaceToFace
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the injected use cases, so every call rebuilds the buttons from
 * its arguments alone.
 */
class BottomBarUseCase @Inject constructor(
    private val checkUserAdUseCase: CheckUserAdUseCase,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    private val getVerticalUseCase: GetAdViewVerticalUseCase,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
    private val getUserUseCase: GetUserUseCase
) {

    /**
     * Not cached: each read calls getUserUseCase again, so the pro check and every Booking action
     * see the user as it is at that moment.
     */
    private val user: User
        get() = getUserUseCase()

    @Suppress("ReturnCount")
    operator fun invoke(
        ad: Ad,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?
    ): List<BottomBarButton> {
        val vertical = getVerticalUseCase(ad)
        // The first matching branch wins, so an own ad gets Manage and Boost whatever its
        // vertical. Ids are list positions: a default ad with a phone gives PhoneNumber id 0 and
        // Message id 1. If the chosen list is empty, it is replaced by a single Contact button
        // with id 0 that opens the contact form.
        val ownButtons = when {
            checkUserAdUseCase.isUserAd(ad.storeId) -> getOwnButtons()
            vertical is AdViewVerticals.Vacances -> getVacancesButtons(ad, referrerInfo, searchRequestModel)
            vertical is AdViewVerticals.Vehicle -> getVehicleButtons(ad)
            vertical is AdViewVerticals.Jobs -> getJobsButtons(ad)
            vertical is AdViewVerticals.RealEstate -> getRealEstateButtons(ad)
            vertical is AdViewVerticals.Bdc -> getBdcButtons(ad)
            // Hotels pair a Text label with the contact form and a Book label with a browser
            // action built from the ad's booking redirect.
            vertical is AdViewVerticals.Hotels -> listOf(
                BottomBarLabel.Text to BottomBarAction.ContactForm,
                BottomBarLabel.Book to BottomBarAction.Browser.Booking(ad.adBookingRedirect!!)
            )
            else -> listOfNotNull(
                if (ad.hasPhone) BottomBarLabel.PhoneNumber to BottomBarAction.PhoneDialer else null,
                BottomBarLabel.Message to BottomBarAction.ContactForm
            )
        }.mapIndexed { index, pair ->
            BottomBarButton(
                id = index,
                label = pair.first,
                action = pair.second
            )
        }.takeUnless { it.isEmpty() } ?: listOf(
            BottomBarButton(
                id = 0,
                label = BottomBarLabel.Contact,
                action = BottomBarAction.ContactForm
            )
        )

        return ownButtons
    }

    private fun getOwnButtons() = listOf(
        BottomBarLabel.Manage to BottomBarAction.Manage,
        BottomBarLabel.Boost to BottomBarAction.Boost
    )

    /**
     * Branch order is significant because only the first match applies. A pro user, a pending sale
     * or a sold ad stops the checks before any buyer flow. A shippable ad that is eligible for a
     * buyer offer therefore shows MakeAnOffer rather than Buy.
     */
    private fun getBdcButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return when {
            user.isPro() -> {
                listOf(BottomBarLabel.Contact to BottomBarAction.ContactForm)
            }

            // While a transaction is pending, Buy is still shown but carries a null action.
            ad.transactionStatus == AdTransactionStatus.Pending -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.Buy to null
                )
            }

            ad.transactionStatus == AdTransactionStatus.Sold -> {
                listOf(BottomBarLabel.Contact to BottomBarAction.ContactForm)
            }

            // takeIf yields null for a company ad that is not shippable, and listOfNotNull drops
            // it, so such an ad shows only Contact.
            ad.isCompanyAd() -> {
                listOfNotNull(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    (BottomBarLabel.Buy to BottomBarAction.DirectPayment)
                        .takeIf { isShippable(ad.parameters) }
                )
            }

            isEligibleToP2PUseCase.isEligibleToBuyerOffer(ad) -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.MakeAnOffer to BottomBarAction.BuyerOffer
                )
            }

            // Reached only by ads that are not eligible for buyer offers. Face-to-face-only ads
            // label the direct payment as a reservation rather than a purchase.
            ad.hasOnlyFaceToFace -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.ReserveProduct to BottomBarAction.DirectPayment
                )
            }

            isDonation(ad.parameters) -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.Deliver to BottomBarAction.DirectPayment
                )
            }

            isShippable(ad.parameters) -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.Buy to BottomBarAction.DirectPayment
                )
            }

            else -> {
                listOf(
                    BottomBarLabel.Contact to BottomBarAction.ContactForm
                )
            }
        }
    }

    /**
     * Dates are derived once and shared by every branch. Locasun stores are checked before the
     * calendar, so a Locasun ad never reaches the calendar branches. Any other ad without a
     * calendar shows only Contact.
     */
    private fun getVacancesButtons(
        ad: Ad,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?
    ): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return getCheckInCheckOutDates(searchRequestModel).let { datesOrNull ->
            when {
                // Contact opens the Locasun redirect in a browser, or gets a null action when the
                // ad has no such redirect. The second label reads Book when search dates exist and
                // CheckAvailabilities otherwise.
                vacationPartnersUseCase.isLocasun(ad.storeId) -> {
                    listOf(
                        BottomBarLabel.Contact to ad.zalroRenRedirect
                            ?.let { BottomBarAction.Browser.Locasun(it) },
                        when (datesOrNull) {
                            null -> BottomBarLabel.CheckAvailabilities
                            else -> BottomBarLabel.Book
                        } to when {
                            // An external URL is used when the new calendar API is switched off or
                            // dates are already known. The URL is built from adBookingRedirect,
                            // with null start and end dates when there are none, and the action is
                            // null if the ad has no booking redirect. Otherwise an in-app Locasun
                            // calendar opens with no preset dates.
                            AdViewKillSwitch.NewCalendarApi.isKilled() || datesOrNull != null -> {
                                ad.adBookingRedirect?.let { redirect ->
                                    BottomBarAction.Browser.Locasun(
                                        vacationPartnersUseCase.getLocasunUrl(
                                            vacationPartnerUrl = redirect,
                                            startDate = datesOrNull?.first,
                                            endDate = datesOrNull?.second
                                        )
                                    )
                                }
                            }

                            else -> {
                                BottomBarAction.Calendar.Locasun(
                                    startDate = null,
                                    endDate = null,
                                    ad = ad, referrerInfo = referrerInfo,
                                    searchRequestModel = searchRequestModel
                                )
                            }
                        }
                    )
                }

                ad.calendar != null -> {
                    when {
                        // With the dates block enabled, only bookable ads get a second button.
                        // Known dates go straight to Booking, and no dates open the calendar so
                        // the user can pick them.
                        !AdViewKillSwitch.DatesBlock.isKilled() -> {
                            when {
                                isBookable(ad.parameters) -> {
                                    listOf(
                                        BottomBarLabel.Contact to BottomBarAction.ContactForm,
                                        when {
                                            datesOrNull != null -> BottomBarLabel.Book
                                            else -> BottomBarLabel.CheckAvailabilities
                                        } to when {
                                            datesOrNull != null -> BottomBarAction.Booking(
                                                startDate = datesOrNull.first,
                                                endDate = datesOrNull.second,
                                                ad = ad, user = user, referrerInfo = referrerInfo,
                                                searchRequestModel = searchRequestModel
                                            )

                                            else -> BottomBarAction.Calendar.Default(
                                                startDate = null,
                                                endDate = null,
                                                ad = ad, referrerInfo = referrerInfo,
                                                searchRequestModel = searchRequestModel
                                            )
                                        }
                                    )
                                }

                                else -> {
                                    listOf(BottomBarLabel.Contact to BottomBarAction.ContactForm)
                                }
                            }
                        }

                        else -> {
                            // With the dates block switched off, a second button is always added.
                            // Non-bookable ads get the Availabilities label with a calendar
                            // action. Bookable ads follow the Book/CheckAvailabilities split.
                            listOf(
                                BottomBarLabel.Contact to BottomBarAction.ContactForm,
                                when {
                                    !isBookable(ad.parameters) -> BottomBarLabel.Availabilities
                                    else -> when {
                                        datesOrNull != null -> BottomBarLabel.Book
                                        else -> BottomBarLabel.CheckAvailabilities
                                    }
                                } to when {
                                    // Booking needs both a date pair and a bookable ad. Every
                                    // other case falls back to the calendar with no preset dates.
                                    datesOrNull != null && isBookable(ad.parameters) -> BottomBarAction.Booking(
                                        startDate = datesOrNull.first,
                                        endDate = datesOrNull.second,
                                        ad = ad, user = user, referrerInfo = referrerInfo,
                                        searchRequestModel = searchRequestModel
                                    )

                                    else -> BottomBarAction.Calendar.Default(
                                        startDate = null,
                                        endDate = null,
                                        ad = ad,
                                        referrerInfo = referrerInfo,
                                        searchRequestModel = searchRequestModel
                                    )
                                }
                            )
                        }
                    }
                }

                else -> {
                    listOf(BottomBarLabel.Contact to BottomBarAction.ContactForm)
                }
            }
        }
    }

    /**
     * Returns a pair only when both bounds parse. A null search request or null dates range throws
     * NullPointerException, which the catch turns into null. So does any NullPointerException
     * raised during parsing. Other exceptions propagate to the caller.
     */
    internal fun getCheckInCheckOutDates(searchRequestModel: SearchRequestModel?): Pair<Calendar, Calendar>? {
        var dates: Pair<Calendar, Calendar>? = null
        try {
            val datesRange = searchRequestModel?.getDates()
                ?: throw NullPointerException()
            // Each bound is converted with toInt and its decimal digits are parsed as yyyyMMdd,
            // then turned into a Calendar in the French locale.
            val minDate = datesRange.min?.toInt()?.toString()?.let { dateString ->
                DateUtils.toDate("yyyyMMdd", dateString).toCalendar(Locale.FRANCE)
            }
            val maxDate = datesRange.max?.toInt()?.toString()?.let { dateString ->
                DateUtils.toDate("yyyyMMdd", dateString).toCalendar(Locale.FRANCE)
            }

            // A missing min or max leaves the result null, so a one-sided range counts as no
            // dates.
            dates = minDate?.let { min -> maxDate?.let { max -> min to max } }
        } catch (e: NullPointerException) {
            // Missing search dates mean no check-in/check-out pair
        }

        return dates
    }

    /**
     * The phone button is added only when the ad has a phone. Message is always present and opens
     * the new-sale form for promoter sellers, or the contact form for anyone else.
     */
    private fun getRealEstateButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return listOfNotNull(
            if (ad.hasPhone) BottomBarLabel.PhoneNumber to BottomBarAction.PhoneDialer else null,
            BottomBarLabel.Message to if (isSellerTypePromoter(ad.parameters)) {
                BottomBarAction.RealEstateNewSaleForm
            } else {
                BottomBarAction.ContactForm
            }
        )
    }

    /**
     * Only ads offering vehicle secured payment get the SecuredPayment button. A pending
     * transaction keeps the label but gives it a null action. All other vehicle ads fall back to
     * the default buttons.
     */
    private fun getVehicleButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction?>> =
        when {
            daltaDorAdUseCase.hasVehicleSecuredPayment(ad) -> {
                when (ad.transactionStatus) {
                    is AdTransactionStatus.Pending ->
                        listOf(
                            BottomBarLabel.Contact to BottomBarAction.ContactForm,
                            BottomBarLabel.SecuredPayment to null
                        )

                    else -> listOf(
                        BottomBarLabel.Contact to BottomBarAction.ContactForm,
                        BottomBarLabel.SecuredPayment to BottomBarAction.SecuredPayment
                    )
                }
            }

            else -> getDefaultButtons(ad)
        }

    /**
     * The apply flow is used only for company job offers. Ads set for redirection get a browser
     * action to zalroRenRedirect, which is null when the URL is absent. Other ads use the in-app
     * application. A phone button, when available, comes first.
     */
    private fun getJobsButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction?>> =
        when {
            ad.isCompanyAd() && isJobOfferAdUseCase(ad) -> {
                val jobApplicationButton = when (ad.isZalroRenRedirection()) {
                    true -> BottomBarLabel.ApplyForJobRedirection to ad.zalroRenRedirect?.let {
                        BottomBarAction.Browser.Jobs(
                            redirectionUrl = it
                        )
                    }

                    else -> BottomBarLabel.ApplyForJob to BottomBarAction.JobApplication
                }

                when {
                    ad.hasPhone -> listOf(
                        BottomBarLabel.PhoneNumber to BottomBarAction.PhoneDialer,
                        jobApplicationButton
                    )

                    else -> listOf(jobApplicationButton)
                }
            }

            else -> getDefaultButtons(ad)
        }

    /**
     * Public, and typed with non-null actions. The phone entry is optional but Message is always
     * present, so the list is never empty.
     */
    fun getDefaultButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction>> = listOfNotNull(
        if (ad.hasPhone) BottomBarLabel.PhoneNumber to BottomBarAction.PhoneDialer else null,
        BottomBarLabel.Message to BottomBarAction.ContactForm
    )
}
