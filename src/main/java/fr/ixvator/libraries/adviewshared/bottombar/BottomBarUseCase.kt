/*
 * Builds the ordered list of bottom-bar buttons shown on an ad view. invoke takes one of three
 * paths: owner buttons when the ad belongs to the current user, a single Buy button when the
 * AdViewLite flag is on and the ad has variants, and otherwise a list of label/action pairs chosen
 * by the ad's vertical. The vertical helpers return pairs without positions, and invoke numbers
 * them by list order, so the order each helper builds is the order on screen. For holidays ads,
 * the chosen or searched stay dates, the brand booking setting and partner checks decide between
 * contact, calendar and booking actions. An action may be null, which leaves a button with a label
 * only.
 */
package fr.ixvator.libraries.adviewshared.bottombar

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarButton
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import fr.ixvator.libraries.adviewshared.verticals.bdc.GetBottomBarCgButtons
import fr.ixvator.libraries.standardlibraryextensions.toCalendar
import fr.ixvator.p2pcore.models.AdBundleInfo
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase

import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

/**
 * Collaborators are injected. Login state comes through a Provider, so isIxdeVanPossible reads it
 * again on each call instead of fixing it at construction.
 */
class BottomBarUseCase @Inject constructor(
    private val checkUserAdUseCase: CheckUserAdUseCase,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val locasunUrlUseCase: LocasunUrlUseCase,
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    private val getVerticalUseCase: GetAdViewVerticalUseCase,
    private val fenneZoFactoryUseCase: FenneZoFactoryUseCase,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getCgButtons: GetBottomBarCgButtons,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    private val brandConfigurationDefaults: BrandConfigurationDefaults
) {

    /**
     * today is used only by the holidays booking factory. selectedDates take precedence over
     * search dates only when both ends are set. adBundleInfo is passed only to the Bdc buttons.
     */
    operator fun invoke(
        ad: Ad,
        today: LocalDate,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
        selectedDates: Pair<Calendar?, Calendar?>,
        adBundleInfo: AdBundleInfo? = null
    ): List<BottomBarButton> {
        // Ownership is checked first, so an ad owned by the user gets Manage and Boost whatever
        // its vertical or the lite flag.
        return if (checkUserAdUseCase.isUserAd(userId = ad.userId)) {
            getOwnButtons()
        } else if (!AdViewFeatureFlags.AdViewLite.isEnabled || !ad.parameters.hasVariants) {
            // This branch runs when the lite flag is off or the ad has no variants. For example,
            // with the flag on and hasVariants false, the ad still gets vertical buttons.
            val actions: List<Pair<BottomBarLabel, BottomBarAction?>> = when (val vertical = getVerticalUseCase(ad = ad)) {
                is AdViewVerticals.Bdc -> getCgButtons.invoke(ad, adBundleInfo)
                is AdViewVerticals.Hotels -> mutableListOf(
                    BottomBarLabel.WithoutText.Hotel to BottomBarAction.ContactForm,
                    BottomBarLabel.WithText.Book to BottomBarAction.Browser.Booking(ad.adBookingRedirect!!),
                )

                is AdViewVerticals.Jobs -> getJobsButtons(ad = ad)
                is AdViewVerticals.RealEstate -> getRealEstateButtons(ad = ad)
                is AdViewVerticals.Holidays -> getHolidaysButtons(
                    ad = ad,
                    date = today,
                    referrerInfo = referrerInfo,
                    searchRequestModel = searchRequestModel,
                    fullDates = selectedDates
                )

                is AdViewVerticals.Vehicle -> getVehicleButtons(ad = ad)
                else -> mutableListOf<Pair<BottomBarLabel, BottomBarAction?>>(
                    BottomBarLabel.WithText.Message to BottomBarAction.ContactForm
                ).also { buttons ->
                    if (ad.hasPhone) {
                        // Inserting at index 0 puts the phone button before Message, so it takes
                        // position 0.
                        buttons.add(0, phoneActionWithLabel)
                    }
                }
            }

            // Positions come from list order. For a default ad with a phone, PhoneNumber gets 0
            // and Message gets 1.
            actions
                .mapIndexed { index, (label, action) -> BottomBarButton(index, label, action) }
                .ifEmpty {
                    // Every vertical branch built here returns at least one pair, so this Contact
                    // fallback appears only when the Bdc list from getCgButtons is empty.
                    listOf(
                        BottomBarButton(
                            position = 0,
                            bottomBarLabel = BottomBarLabel.WithText.Contact,
                            bottomBarAction = BottomBarAction.ContactForm
                        )
                    )
                }
        } else {
            getLiteButtons()
        }
    }

    private fun getLiteButtons(): List<BottomBarButton> {
        return listOf(
            BottomBarButton(
                position = 0,
                bottomBarLabel = BottomBarLabel.WithText.Buy,
                bottomBarAction = BottomBarAction.DirectPayment
            )
        )
    }

    /**
     * Positions 0 and 1 are set by hand because these buttons never pass through the mapIndexed
     * numbering in invoke.
     */
    private fun getOwnButtons() = listOf(
        BottomBarButton(
            position = 0,
            bottomBarLabel = BottomBarLabel.WithText.Manage,
            bottomBarAction = BottomBarAction.Manage
        ),
        BottomBarButton(
            position = 1,
            bottomBarLabel = BottomBarLabel.WithText.Boost,
            bottomBarAction = BottomBarAction.Boost
        )
    )

    /**
     * The Locasun partner check on the user id runs first, then the check for a calendar on the
     * ad. An ad with neither gets only Contact.
     */
    private fun getHolidaysButtons(
        ad: Ad,
        date: LocalDate,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
        fullDates: Pair<Calendar?, Calendar?>
    ): MutableList<Pair<BottomBarLabel, BottomBarAction?>> {
        // Selected dates are used only when both ends are present. A half-picked range falls back
        // to the search request dates, and that fallback can also be null.
        val fullDatesWithDefaultValues = if (fullDates.first != null && fullDates.second != null) {
            fullDates.first!! to fullDates.second!!
        } else {
            getCheckInCheckOutDates(searchRequestModel)
        }

        val buttons: MutableList<Pair<BottomBarLabel, BottomBarAction?>> = if (vacationPartnersUseCase.isLocasun(ad.userId)) {
            getHolidaysLocasunButtons(ad, referrerInfo, searchRequestModel, fullDatesWithDefaultValues).toMutableList()
        } else if (ad.calendar != null) {
            getHolidaysDefaultButtons(ad, date, referrerInfo, searchRequestModel, fullDatesWithDefaultValues).toMutableList()
        } else {
            mutableListOf(BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm)
        }

        // The extra entry has no action. Because it is added after the booking buttons, it always
        // takes the last position.
        val additionalButton: Pair<BottomBarLabel, BottomBarAction?>? = getHolidaysAdditionalText(ad)
        additionalButton?.let { buttons.add(it) }
        return buttons
    }

    /**
     * With booking enabled, Contact comes first and the book button second; with it disabled, only
     * Contact is returned. The label shows Book when dates are known and CheckAvailabilities when
     * they are not.
     */
    private fun getHolidaysLocasunButtons(
        ad: Ad,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
        fullDates: Pair<Calendar?, Calendar?>?
    ): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return if (brandConfigurationDefaults.isHolidaysBookingEnabled()) {
            val bookButtonLabel = if (fullDates != null) {
                BottomBarLabel.WithText.Book
            } else {
                BottomBarLabel.WithText.CheckAvailabilities
            }
            val bookButtonAction = if (fullDates == null) {
                // Without dates, a regular Locasun ad opens the native calendar with empty dates.
                // A short-stays ad opens a web calendar built from its booking redirect URL, and
                // without that URL the action is null.
                if (!vacationPartnersUseCase.isLocasunShortStaysAd(ad)) {
                    BottomBarAction.Calendar.NativeCalendar.Locasun(
                        ad,
                        null,
                        null,
                        referrerInfo,
                        searchRequestModel
                    )
                } else {
                    ad.adBookingRedirect
                        ?.run {
                            BottomBarAction.Calendar.WebCalendar(
                                ad = ad,
                                calendarUrl = locasunUrlUseCase.getLocasunUrl(bookingUrl = this, user = getUser())
                            )
                        }
                }
            } else {
                // With dates, the check-in and check-out are passed into the Locasun URL so the
                // booking page opens for that stay. A missing booking redirect leaves the action
                // null.
                ad.adBookingRedirect
                    ?.run {
                        BottomBarAction.Browser.Locasun.Booking(
                            bookingUrl = locasunUrlUseCase.getLocasunUrl(
                                bookingUrl = this,
                                checkInDate = fullDates.first,
                                checkOutDate = fullDates.second,
                                user = getUser()
                            )
                        )
                    }
            }

            // The Contact action is null when zalroRenRedirect is absent; the button is still
            // listed.
            mutableListOf<Pair<BottomBarLabel, BottomBarAction?>>(
                BottomBarLabel.WithText.Contact to ad.zalroRenRedirect
                    ?.run { BottomBarAction.Browser.Locasun.Contact(url = this) },
                bookButtonLabel to bookButtonAction
            )
        } else {
            mutableListOf<Pair<BottomBarLabel, BottomBarAction?>>(
                BottomBarLabel.WithText.Contact to ad.zalroRenRedirect
                    ?.run { BottomBarAction.Browser.Locasun.Contact(url = this) }
            )
        }
    }

    /**
     * Calls getUserUseCase each time, so every action built here reads the user at that moment.
     */
    private fun getUser() = getUserUseCase.invoke()

    /**
     * Booking needs both the brand setting and a bookable ad; otherwise only Contact is offered.
     * Unlike the Locasun path, every action here is non-null.
     */
    private fun getHolidaysDefaultButtons(
        ad: Ad,
        date: LocalDate,
        referrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
        fullDates: Pair<Calendar?, Calendar?>?
    ): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return if (brandConfigurationDefaults.isHolidaysBookingEnabled() && ad.parameters.isBookable()) {
            val bookButtonLabel = if (fullDates != null) {
                BottomBarLabel.WithText.Book
            } else {
                BottomBarLabel.WithText.CheckAvailabilities
            }
            // With dates, the booking action carries the factory result for the ad at the given
            // current date, along with the user and the stay dates. Without dates, it opens the
            // native calendar with no range preselected.
            val bookButtonAction = if (fullDates != null) {
                BottomBarAction.Booking(
                    fenneZo = fenneZoFactoryUseCase.getFenneZo(
                        ad = ad,
                        currentDate = date
                    ),
                    user = getUser(),
                    checkInDate = fullDates.first,
                    checkOutDate = fullDates.second,
                    referrerInfo = referrerInfo,
                    searchRequestModel = searchRequestModel
                )
            } else {
                BottomBarAction.Calendar.NativeCalendar.Default(
                    ad,
                    null,
                    null,
                    referrerInfo,
                    searchRequestModel
                )
            }
            mutableListOf<Pair<BottomBarLabel, BottomBarAction>>(
                BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm,
                bookButtonLabel to bookButtonAction
            )
        } else {
            mutableListOf<Pair<BottomBarLabel, BottomBarAction>>(
                BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm
            )
        }
    }

    private fun getHolidaysAdditionalText(
        ad: Ad
    ): Pair<BottomBarLabel, BottomBarAction?>? {
        // Both the brand booking setting and the acceptance-rate check must pass. The resulting
        // entry has neither a text label nor an action.
        return if (brandConfigurationDefaults.isHolidaysBookingEnabled() &&
            holidaysHostAcceptanceRateUseCase.isHostAcceptanceRateAllowedToBeDisplayed(
                parameters = ad.parameters
            )
        ) {
            BottomBarLabel.WithoutText.Holidays to null
        } else {
            null
        }
    }

    // Search dates are stored as yyyyMMdd numbers; any missing part yields no dates
    private fun getCheckInCheckOutDates(searchRequestModel: SearchRequestModel?): Pair<Calendar, Calendar>? {
        // Any null along either chain reaches a !!, and the caught NullPointerException turns the
        // result into null. So a search with a min but no max gives no dates at all.
        return try {
            val checkInDate = searchRequestModel
                ?.dates
                ?.min
                ?.let { DateUtils.toDate("yyyyMMdd", it.toInt().toString()) }
                ?.toCalendar(Locale.getDefault())

            val checkOutDate = searchRequestModel
                ?.dates
                ?.max
                ?.let { DateUtils.toDate("yyyyMMdd", it.toInt().toString()) }
                ?.toCalendar(Locale.getDefault())

            Pair(checkInDate!!, checkOutDate!!)
        } catch (_: NullPointerException) {
            null
        }
    }

    /**
     * Promoter sellers get the new-sale form behind the Message label, and other sellers get the
     * usual contact form. A phone button, when present, goes first.
     */
    private fun getRealEstateButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction?>> {
        return mutableListOf<Pair<BottomBarLabel, BottomBarAction?>>(
            BottomBarLabel.WithText.Message to if (ad.parameters.isSellerTypePromoter()) {
                BottomBarAction.RealEstateNewSaleForm
            } else {
                BottomBarAction.ContactForm
            }
        ).also { buttons -> if (ad.hasPhone) buttons.add(0, phoneActionWithLabel) }
    }

    /**
     * There are three cases. Secured payment with a Pending transaction status gives Contact plus
     * a SecuredPayment label with no action. Secured payment with any other status gives Contact
     * plus MakeAnOffer. Anything else gets the default buttons.
     */
    private fun getVehicleButtons(ad: Ad): List<Pair<BottomBarLabel.WithText, BottomBarAction?>> {
        val isVehicleWithSecuredPayment = daltaDorAdUseCase.hasVehicleSecuredPayment(ad)
        val isAdAvailable = ad.transactionStatus is AdTransactionStatus.Pending
        return when {
            (isVehicleWithSecuredPayment && isAdAvailable) -> {
                listOf(
                    BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.WithText.SecuredPayment to null
                )
            }

            isVehicleWithSecuredPayment -> {
                listOf(
                    BottomBarLabel.WithText.Contact to BottomBarAction.ContactForm,
                    BottomBarLabel.WithText.MakeAnOffer to BottomBarAction.Negotiation
                )
            }

            else -> {
                getDefaultButtons(ad = ad)
            }
        }
    }

    private fun getJobsButtons(ad: Ad): List<Pair<BottomBarLabel.WithText, BottomBarAction?>> {
        // The job-specific buttons need all three conditions: a company ad, the redirection use
        // case returning true, and a category id equal to the job-offers category string. Failing
        // any one gives the default buttons.
        if (!ad.isCompanyAd() || !isJobOfferAdUseCase(ad) ||
            ad.category?.id != CategoryId.Jobs.JobOffers.toString()
        ) {
            return getDefaultButtons(ad = ad)
        }

        val specificActions = defineJobSpecificActions(ad = ad)
        // listOfNotNull drops the phone entry when there is none. The specific action pair is
        // never null, so the list has one or two entries, with the phone first.
        return listOfNotNull(
            if (ad.hasPhone) phoneActionWithLabel else null,
            specificActions
        )
    }

    /**
     * The checks run in order: the job-van action wins over redirection, and redirection wins over
     * the in-app application.
     */
    private fun defineJobSpecificActions(ad: Ad): Pair<BottomBarLabel.WithText, BottomBarAction?> =
        if (isIxdeVanPossible(ad = ad)) {
            BottomBarLabel.WithText.JobIxdeVan to BottomBarAction.JobIxdeVan
        } else if (ad.isZalroRenRedirection()) {
            // If zalroRenRedirect is null here, the button keeps its label but has no action.
            BottomBarLabel.WithText.ApplyForJobRedirection to
                ad.zalroRenRedirect?.run { BottomBarAction.Browser.Jobs(this) }
        } else {
            BottomBarLabel.WithText.ApplyForJob to BottomBarAction.JobApplication
        }

    /**
     * Needs a logged-in user and a non-blank jobIxdeVan parameter. A blank string counts the same
     * as a missing one.
     */
    private fun isIxdeVanPossible(ad: Ad) =
        isUserLoggedIn.get() && !ad.parameters.jobIxdeVan.isNullOrBlank()

    /**
     * Returns one or two entries, with the phone first when the ad has one.
     */
    private fun getDefaultButtons(ad: Ad) = listOfNotNull(
        if (ad.hasPhone) phoneActionWithLabel else null,
        BottomBarLabel.WithText.Message to BottomBarAction.ContactForm
    )

    /**
     * This pair is shared by every branch that offers a phone call. It is initialized at
     * construction, before invoke can run.
     */
    private val phoneActionWithLabel: Pair<BottomBarLabel.WithText, BottomBarAction> =
        BottomBarLabel.WithText.PhoneNumber to BottomBarAction.PhoneDialer
}
