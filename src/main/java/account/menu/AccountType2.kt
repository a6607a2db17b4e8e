/*
 * Runs one suspend call, typed as (Any?, Any?) -> Any?, by sending it to one of twelve private
 * routines chosen by an integer kind set at construction. Most routines take the FlowCollector
 * passed as the first argument and feed it a flow from the target view model's use case,
 * repository or mapper. Kind 0 emits a map of menu navigators and kind 1 shows a snackbar. Kinds 6
 * and 9 return a computed value, and any kind outside 0 to 10 runs the login flow. The target and
 * the kind-1 fields are set only by the constructors, so an instance always runs the same routine.
 */
package account.menu

import adoptions.navigation.NavigationEventCollector
import androidx.lifecycle.ViewModel
import app.ads.ui2.SearchFiltersViewModel
import app.auth2.LoginSuccess
import app.chat.SnackbarDuration
import app.composables2.SearchFiltersViewModel as ComposablesSearchFiltersViewModel
import app.featureflags.FeatureFlags
import app.featureflags.FeatureSetting
import app.listing.ListingViewModel
import app.login.LoginStateHolder
import app.mapsearch.MapSearchViewModel2
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.search4.SuggestionsViewModel
import app.search5.SearchAdsViewModel
import app.snackbar.SnackbarHostState
import enrollment.EnrollmentStatus
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilters.filters.SelectFilterUiModelValue
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Suspend blocks merged into one class. [kind] selects the block that [invoke] runs.
 */
class AccountType2(
    private val kind: Int,
    private val target: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Set only by the three-argument constructor and read only by kind 1; the primary constructor
     * leaves it null.
     */
    private var loginState: LoginStateHolder? = null
    private var snackbarHost: SnackbarHostState? = null

    /**
     * Builds a kind-1 instance with the message as target, so invoke ignores its two arguments for
     * this kind.
     */
    constructor(state: LoginStateHolder, host: SnackbarHostState, message: String) : this(1, message) {
        loginState = state
        snackbarHost = host
    }

    /**
     * The parameters are in the reverse order of the primary constructor, and the view model
     * becomes the target that the chosen routine casts.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, viewModel)

    /**
     * Generic casts such as FlowCollector<...> check only the raw type at runtime, but plain casts
     * like target as String throw ClassCastException when the arguments do not match the kind.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> buildSections(
            (target as AccountMenuConfig).navigators,
            first as FlowCollector<Map<AccountSectionKind, Any?>>,
            second as Array<AccountSection>
        )
        // Kind 1 needs the three-argument constructor, because the !! on these fields throws if
        // the primary constructor was used with kind 1.
        1 -> showSnackbarIfNeeded(loginState!!, snackbarHost!!, target as String)
        2 -> collectSearchResults(
            first as FlowCollector<Any?>,
            target as SearchResultsContainerViewModel2,
            second as SearchRequestModel
        )
        3 -> collectMapSearch(first as FlowCollector<Any?>, target as MapSearchViewModel2, second as SearchRequestModel)
        // Any Number is accepted and widened, so an Int 5 becomes 5L before it reaches the
        // repository.
        4 -> collectRequestMetadata(first as FlowCollector<Any?>, target as SearchFiltersViewModel, (second as Number).toLong())
        5 -> collectMivaVan(first as FlowCollector<Any?>, target as MivaVanAdsViewModel, second as SearchResults)
        6 -> filterSelectValues(
            target as ComposablesSearchFiltersViewModel,
            first as List<SelectFilterUiModel>,
            second as String
        )
        // The array must hold at least two elements, because the routine reads indexes 0 and 1.
        7 -> collectNavigationEvent(first as FlowCollector<Any?>, target as NavigationEventCollector, second as Array<Any?>)
        8 -> collectListing(first as FlowCollector<Any?>, target as ListingViewModel, (second as Number).toLong())
        9 -> collectSuggestions(target as SuggestionsViewModel, first as List<Any?>, second as List<Any?>)
        10 -> collectSearchAds(first as FlowCollector<Any?>, target as SearchAdsViewModel, second as SearchResults)
        else -> handleLoginResult(target as LoginViewModel, first as String, second as String)
    }

    /**
     * Emits exactly one map from each section kind to its navigator, or to null for the three
     * group headers SUPPORT, SETTINGS and CONNECTION_AND_SECURITY.
     */
    private suspend fun buildSections(
        navigators: SettingsNavigatorsHolder,
        collector: FlowCollector<Map<AccountSectionKind, Any?>>,
        sections: Array<AccountSection>
    ): Unit {
        // Top-level sections first, then all of their sub-categories.
        collector.emit(buildList<AccountSectionItem> {
            // associate keeps insertion order and lets a later duplicate key overwrite an earlier
            // one. For example, sections [PROFILE with sub-category SETTINGS_THEMING] yield
            // {PROFILE, SETTINGS_THEMING} in that order.
            addAll(sections)
            addAll(sections.flatMap(AccountSection::subCategories))
        }.associate { kind ->
            when (kind.section) {
                AccountSectionKind.SUPPORT -> AccountSectionKind.SUPPORT to null
                AccountSectionKind.SETTINGS -> AccountSectionKind.SETTINGS to null
                AccountSectionKind.CONNECTION_AND_SECURITY -> AccountSectionKind.CONNECTION_AND_SECURITY to null
                AccountSectionKind.MY_ADS -> AccountSectionKind.MY_ADS to navigators.navigateToMyAds
                AccountSectionKind.PROFILE -> AccountSectionKind.PROFILE to navigators.navigateToProfile
                AccountSectionKind.SUPPORT_HELP -> AccountSectionKind.SUPPORT_HELP to navigators.navigateToHelp
                AccountSectionKind.SUPPORT_NEWS -> AccountSectionKind.SUPPORT_NEWS to navigators.navigateToNewsFeed
                AccountSectionKind.TRANSACTION -> AccountSectionKind.TRANSACTION to navigators.navigateToTransaction
                AccountSectionKind.SETTINGS_THEMING -> AccountSectionKind.SETTINGS_THEMING to navigators.navigateToTheme
                AccountSectionKind.SETTINGS_EMAIL -> AccountSectionKind.SETTINGS_EMAIL to navigators.navigateToEmailNotification
                AccountSectionKind.HOLIDAYS_BOOKINGS -> AccountSectionKind.HOLIDAYS_BOOKINGS to navigators.navigateToHolidayBooking
                AccountSectionKind.SUPPORT_PRACTICAL_INFO -> AccountSectionKind.SUPPORT_PRACTICAL_INFO to navigators.navigateToDorbeNex
                AccountSectionKind.SETTINGS_PERSONAL_DATA -> AccountSectionKind.SETTINGS_PERSONAL_DATA to navigators.navigateToPersonalData
                AccountSectionKind.SETTINGS_ONLINE_STATUS -> AccountSectionKind.SETTINGS_ONLINE_STATUS to navigators.navigateToOnlineStatus
                AccountSectionKind.SETTINGS_NOTIFICATIONS -> AccountSectionKind.SETTINGS_NOTIFICATIONS to navigators.navigateToNotificationsManager
                AccountSectionKind.SETTINGS_PAYMENT_METHOD -> AccountSectionKind.SETTINGS_PAYMENT_METHOD to navigators.navigateToPaymentMethodScreen
                AccountSectionKind.SETTINGS_BUNDLE_DISCOUNTS -> AccountSectionKind.SETTINGS_BUNDLE_DISCOUNTS to navigators.navigateToPartnerOffers
                AccountSectionKind.SETTINGS_MESSAGING_CONSENT -> AccountSectionKind.SETTINGS_MESSAGING_CONSENT to navigators.navigateToMessagingConsents
                AccountSectionKind.SETTINGS_DATA_CONSENT -> AccountSectionKind.SETTINGS_DATA_CONSENT to navigators.navigateToDataConsents
                AccountSectionKind.CONNECTION_AND_SECURITY_EDIT_PASSWORD -> AccountSectionKind.CONNECTION_AND_SECURITY_EDIT_PASSWORD to navigators.navigateToEditPassword
                AccountSectionKind.CONNECTION_AND_SECURITY_PHONE_NUMBER -> AccountSectionKind.CONNECTION_AND_SECURITY_PHONE_NUMBER to navigators.navigateToPhoneNumber
                AccountSectionKind.CONNECTION_AND_SECURITY_CONNECTED_DEVICES -> AccountSectionKind.CONNECTION_AND_SECURITY_CONNECTED_DEVICES to navigators.navigateToConnectedDevices
                AccountSectionKind.CONNECTION_AND_SECURITY_SECURITY_NORLALIO -> AccountSectionKind.CONNECTION_AND_SECURITY_SECURITY_NORLALIO to navigators.navigateToShowAccessTokens
                AccountSectionKind.CONNECTION_AND_SECURITY_BIOMETRIC_MANAGEMENT -> AccountSectionKind.CONNECTION_AND_SECURITY_BIOMETRIC_MANAGEMENT to navigators.navigateToBiometricManagement
                AccountSectionKind.CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION -> AccountSectionKind.CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION to navigators.navigateToTwoFaManagement
            }
        })
    }

    private suspend fun showSnackbarIfNeeded(
        state: LoginStateHolder,
        host: SnackbarHostState,
        message: String
    ): Unit {
        // While a login is loading, the snackbar is skipped and the call returns at once.
        if (!state.isLoading) {
            host.showSnackbar(message = message, duration = SnackbarDuration.Short)
        }
    }

    private suspend fun collectSearchResults(
        collector: FlowCollector<Any?>,
        container: SearchResultsContainerViewModel2,
        request: SearchRequestModel
    ): Unit {
        // emitAll suspends until the use case flow completes, so this invoke lasts as long as the
        // search flow does.
        collector.emitAll(container.searchUseCase.execute(request))
    }

    private suspend fun collectMapSearch(
        collector: FlowCollector<Any?>,
        viewModel: MapSearchViewModel2,
        request: SearchRequestModel
    ): Unit {
        collector.emitAll(viewModel.searchUseCase.execute(request))
    }

    private suspend fun collectRequestMetadata(
        collector: FlowCollector<Any?>,
        viewModel: SearchFiltersViewModel,
        timestamp: Long
    ): Unit {
        // Forwards every value the repository observes for this timestamp; kind 8 does the same
        // with ListingViewModel's repository.
        collector.emitAll(viewModel.adsRepository.observe(timestamp))
    }

    private suspend fun collectMivaVan(
        collector: FlowCollector<Any?>,
        model: MivaVanAdsViewModel,
        results: SearchResults
    ): Unit {
        // A null request model emits nothing, so the collector completes at once. Otherwise the
        // results are mapped with a MOSAIC listing configuration built from the current request
        // model.
        collector.emitAll(model.searchRequestModel.value?.let {
            model.listingMapper.map(results, ListingConfiguration(model.searchRequestModel.value!!, false, ListingType.MOSAIC))
        } ?: emptyFlow())
    }

    private suspend fun filterSelectValues(
        viewModel: ComposablesSearchFiltersViewModel,
        items: List<SelectFilterUiModel>,
        text: String
    ): List<SelectFilterUiModel> {
        // For empty text, every mapped item is returned unfiltered, and the mapper gets false
        // instead of true.
        if (text.isEmpty()) {
            return viewModel.mapToUiModels(items, false)
        }
        // Value entries stay only if their label contains the text ignoring case, while entries of
        // any other type always stay. For example, "ca" keeps "Cars" and drops "Boats".
        return viewModel.mapToUiModels(items, true).filter {
            when {
                it is SelectFilterUiModelValue -> it.label.contains(text, ignoreCase = true)
                else -> true
            }
        }
    }

    private suspend fun collectNavigationEvent(
        collector: FlowCollector<Any?>,
        navigation: NavigationEventCollector,
        args: Array<Any?>
    ): Unit {
        // The collector is handed to the navigation collector, which decides what to emit for the
        // two arguments.
        navigation.emitEvent(collector, args[0], args[1])
    }

    private suspend fun collectListing(
        collector: FlowCollector<Any?>,
        viewModel: ListingViewModel,
        timestamp: Long
    ): Unit {
        collector.emitAll(viewModel.adsRepository.observe(timestamp))
    }

    private suspend fun collectSuggestions(
        viewModel: SuggestionsViewModel,
        value: List<Any?>,
        other: List<Any?>
    ): Any? {
        // The merger gets the second invoke argument first and the first argument second, and its
        // result is returned instead of emitted.
        return viewModel.suggestionsMerger.merge(other, value)
    }

    private suspend fun collectSearchAds(
        collector: FlowCollector<Any?>,
        viewModel: SearchAdsViewModel,
        results: SearchResults
    ): Unit {
        // Unlike kind 5, this uses a LIST listing type and reads the request model from saved
        // state. requireNotNull throws IllegalArgumentException when that key holds no model.
        collector.emitAll(viewModel.listingMapper.map(
                     results, ListingConfiguration(
                 requireNotNull(viewModel.savedState.get<SearchRequestModel>("saved_state:search_request_model")), false, ListingType.LIST)))
    }

    private suspend fun handleLoginResult(
        viewModel: LoginViewModel,
        request: String,
        secondary: String
    ): Unit {
        // The flag value is cast to Boolean, and the view model's isSwitchAccount is read only
        // when the flag is true.
        val switchAccount = FeatureFlags.switchAccount.getValue(FeatureSetting) as Boolean && viewModel.isSwitchAccount
        // Enrollment status is fetched before login because the use case takes it as an argument.
        val isEnrolled = viewModel.enrollmentRepository.getStatus() == EnrollmentStatus.Enrolled
        val result = viewModel.loginUseCase.login(request, secondary, switchAccount, isEnrolled)
        when (result) {
            is Success -> {
                // On success, the current LoginState is copied with the mapped outcome, success
                // set to true and loading cleared, so the other fields stay unchanged.
                val loginSuccess = result.value as LoginSuccess
                viewModel.setState((viewModel.stateStore.state.value as LoginState).copy(loginOutcome =
                                                                viewModel.loginOutcomeMapper.map(request, loginSuccess, null), success = true, isLoading = false))
            }
            is Failure -> viewModel.handleLoginFailure(result.error)
        }
    }
}
