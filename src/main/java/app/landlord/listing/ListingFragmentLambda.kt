/*
 * Supplies the Compose content for the landlord listing screen and the handler for a fragment
 * result. Type 0 wraps a new type-1 instance in a remembered composable lambda. Type 1 turns the
 * view model's streams into state objects and keeps a snackbar host state, a coroutine scope and a
 * side effect across passes. It then binds one callback per fragment, view model or
 * back-dispatcher action and hands everything to DashboardComposables.renderScreen. Each cached
 * object is rebuilt only when its key changes or the slot holds Compose's empty marker.
 */
package app.landlord.listing

import Ac.FragmentEffectLambda
import YE.ReceiverDispatcher
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.usecases.seltavik.ProspectiveTenantFilter
import fr.ixvator.usecases.seltavik.SortingCriteria
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import realestate.criteria.CriteriaActionHandler
import app.elronix.ui.ActionFunctionReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.landlord.prospects.LandlordNorraVio

/**
 * A lambda implementation used in [SeltaVikDashboardListingFragment].
 *
 * [lambdaType] selects the body: 0 wraps the listing screen in its theme, 1 renders the listing
 * screen, any other value applies a favorite change received as a fragment result.
 */
class ListingFragmentLambda(
    val fragment: SeltaVikDashboardListingFragment,
    val lambdaType: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 and p2 mean different things per type. For 0 and 1 they are a Composer and an Int of
     * change flags. For every other value they are a String request key and a result Bundle, and
     * the casts throw if other types arrive.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.lambdaType) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                // The second argument to U is false only when the two low bits of changed equal 2.
                // For example, changed = 2 or 6 gives false, while 0, 1 or 3 gives true. The first
                // argument keeps only bit 0.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The content passed in is a type-1 ListingFragmentLambda.
                    // rememberComposableLambda keeps it under a fixed key, so the same wrapper
                    // object is handed over in every pass.
                    oL.s_2.e(
                        false,
                        false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1755279832, true, ListingFragmentLambda(fragment, 1), composerImpl, 54),
                        composerImpl,
                        384,
                        3
                    )
                } else {
                    // Taken when the check above fails; nothing is emitted in this pass.
                    composerImpl.X()
                }
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                // Same flag check as type 0, with the same worked values.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The lifecycle owner is used below both as a key for the effect and as one of
                    // its arguments.
                    val lifecycleOwner = composerImpl.k(l3.e_2.a) as LifecycleOwner
                    val adList = kotlin.enums.EnumEntriesKt.r(fragment.viewModel.visibleListings, composerImpl, 0)

                    val premiumOptionBanner = l3.b.c(fragment.viewModel.premiumOption, composerImpl, 0)

                    // The filters, sortingCriteria and listingCount calls take an extra value (an
                    // empty list, DescendingDate, 0) whose type matches the cast applied later to
                    // each .value.
                    val filters = kotlin.enums.EnumEntriesKt.s(fragment.viewModel.filters, emptyList<Any?>(), composerImpl, 48)

                    val sortingCriteria = kotlin.enums.EnumEntriesKt.s(
                        fragment.viewModel.sortingCriteria,
                        SortingCriteria.DescendingDate,
                        composerImpl,
                        48
                    )

                    val bottomSheetState = l3.b.c(fragment.viewModel.bottomSheetState, composerImpl, 0)

                    val listingCount = kotlin.enums.EnumEntriesKt.s(fragment.viewModel.listingCount, 0, composerImpl, 48)

                    // Compose's empty marker. Every cached slot below is compared with it by
                    // identity to decide whether a new object must be built.
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    val rememberedHostState = composerImpl.P()
                    // A new host state comes from mf.j_2.c only when the slot is empty; otherwise
                    // the earlier one is used. The same instance must reach both the effect and
                    // renderScreen, so the snackbar shown by the effect appears in the rendered
                    // screen.
                    val snackbarHostState = (if (rememberedHostState === empty) {
                        mf.j_2.c(composerImpl)
                    } else {
                        rememberedHostState
                    }) as ab.j_2

                    var rememberedScope = composerImpl.P()
                    if (rememberedScope === empty) {
                        // A newly built scope is passed to p0 right away, so the check at 200
                        // finds a non-empty value in later passes and the scope stays the same
                        // object.
                        rememberedScope = L0.w_2.n(EmptyCoroutineContext, composerImpl)
                        composerImpl.p0(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope

                    // Bitwise or, unlike ||, calls i for all three keys in every pass, even when
                    // an earlier one already reports a change.
                    val effectChanged = composerImpl.i(fragment) or
                        composerImpl.i(lifecycleOwner) or
                        composerImpl.i(coroutineScope)
                    var effect = composerImpl.P()
                    if (effectChanged || effect === empty) {
                        // Rebuilt whenever the fragment, lifecycle owner or scope changes, so the
                        // effect never holds an older one of these. null and 22 are passed as they
                        // stand.
                        effect = FragmentEffectLambda(fragment, lifecycleOwner, coroutineScope, snackbarHostState, null, 22)
                        composerImpl.p0(effect)
                    }
                    // The effect is passed in every pass, whether it was just built or taken from
                    // the cache.
                    L0.w_2.g(composerImpl, effect as Function2<*, *, *>, Unit)

                    // The states are read only after the effect is registered. Each value is cast
                    // to the type renderScreen expects, so a stream that emits another type fails
                    // here with ClassCastException.
                    val landlordNorraVio = adList.value as LandlordNorraVio
                    val listingCountResolved = listingCount.value as Int
                    val isPremiumOptionBannerDisplayed = premiumOptionBanner.value as Boolean
                    val filtersResolved = Hf0.a_2.s(filters.value as List<*>)
                    val sortingCriteriaResolved = sortingCriteria.value as SortingCriteria
                    val bottomSheetStateResolved = bottomSheetState.value as BottomSheetState

                    // Every callback from here on follows the same pattern. It reads its slot with
                    // P, builds a new bound reference only when its key changed or the slot is
                    // empty, then stores it with p0. When the fragment or view model is unchanged,
                    // each callback is the same object across passes.
                    val fragmentChanged = composerImpl.i(fragment)
                    var fragmentStateHandler = composerImpl.P()
                    if (fragmentChanged || fragmentStateHandler === empty) {
                        // Binds the fragment's openAdInAdView. The JVM descriptor (J)V means it
                        // takes one long, which matches the Function1<Long, Unit> cast below.
                        fragmentStateHandler = SingleArgDispatch(
                            1,
                            fragment,
                            SeltaVikDashboardListingFragment::class.java,
                            "openAdInAdView",
                            "openAdInAdView(J)V",
                            0,
                            0
                        )
                        composerImpl.p0(fragmentStateHandler)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var openAdInAdView = fragmentStateHandler as Function1<in Long, Unit>

                    // Keyed on the fragment again, separately from the openAdInAdView slot.
                    val tenantProfileChanged = composerImpl.i(fragment)
                    var fragmentResolved = composerImpl.P()
                    if (tenantProfileChanged || fragmentResolved === empty) {
                        // The descriptor shows displayTenantProfile takes an AdInfo and then a
                        // ProspectiveTenant. The Function2 cast below must be invoked with those
                        // two types in that order.
                        fragmentResolved = ReceiverDispatcher(
                            2,
                            fragment,
                            SeltaVikDashboardListingFragment::class.java,
                            "displayTenantProfile",
                            "displayTenantProfile(Lfr/ixvator/usecases/seltavik/model/norravio/LandlordNorraVio\$AdInfo;Lfr/ixvator/usecases/seltavik/model/norravio/LandlordNorraVio\$ProspectiveTenant;)V",
                            0,
                            24
                        )
                        composerImpl.p0(fragmentResolved)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var displayTenantProfile = fragmentResolved as Function2<Any?, Any?, Unit>

                    // From here on the callbacks bind view-model methods and use
                    // fragment.viewModel as their key, so a different view model instance rebuilds
                    // them.
                    val addToFavoriteModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val addToFavoriteChanged = composerImpl.i(addToFavoriteModel)
                    var addToFavoriteResolved = composerImpl.P()
                    if (addToFavoriteChanged || addToFavoriteResolved === empty) {
                        // addToFavorite and removeFromFavorite each take one String, per their
                        // (Ljava/lang/String;)V descriptors.
                        addToFavoriteResolved = SingleArgDispatch(
                            1,
                            addToFavoriteModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "addToFavorite",
                            "addToFavorite(Ljava/lang/String;)V",
                            0,
                            1
                        )
                        composerImpl.p0(addToFavoriteResolved)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var addToFavorite = addToFavoriteResolved as Function1<in String, Unit>

                    // Same shape as addToFavorite, bound to removeFromFavorite.
                    val removeFromFavoriteModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val removeFromFavoriteChanged = composerImpl.i(removeFromFavoriteModel)
                    var removeFromFavoriteResolved = composerImpl.P()
                    if (removeFromFavoriteChanged || removeFromFavoriteResolved === empty) {
                        removeFromFavoriteResolved = SingleArgDispatch(
                            1,
                            removeFromFavoriteModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "removeFromFavorite",
                            "removeFromFavorite(Ljava/lang/String;)V",
                            0,
                            2
                        )
                        composerImpl.p0(removeFromFavoriteResolved)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var removeFromFavorite = removeFromFavoriteResolved as Function1<in String, Unit>

                    val filterChipModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val filterChipChanged = composerImpl.i(filterChipModel)
                    var onFilterChipClicked = composerImpl.P()
                    if (filterChipChanged || onFilterChipClicked === empty) {
                        // Methods with the ()V descriptor become Function0 callbacks. The same
                        // applies to validateFilters, clearFilters, hidePremiumOptionBanner and
                        // hideBottomSheet.
                        onFilterChipClicked = NoArgDispatch(
                            0,
                            filterChipModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "onFilteringChipClicked",
                            "onFilteringChipClicked()V",
                            0,
                            3
                        )
                        composerImpl.p0(onFilterChipClicked)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var filterChipAction = onFilterChipClicked as Function0<Unit>

                    val filterClickModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val filterClickChanged = composerImpl.i(filterClickModel)
                    var onFilterClick = composerImpl.P()
                    if (filterClickChanged || onFilterClick === empty) {
                        // onFilterClicked takes a filter and a boolean (Z in the descriptor),
                        // which matches the Function2<ProspectiveTenantFilter, Boolean, Unit> cast
                        // below.
                        onFilterClick = ReceiverDispatcher(
                            2,
                            filterClickModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "onFilterClicked",
                            "onFilterClicked(Lfr/ixvator/features/realestatelandlorddashboard/model/ProspectiveTenantFilter;Z)V",
                            0,
                            25
                        )
                        composerImpl.p0(onFilterClick)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var onFilterClicked =
                        onFilterClick as Function2<in ProspectiveTenantFilter, in Boolean, Unit>

                    // Bound with no arguments, keyed on the view model like the chip callback.
                    val validateFiltersModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val validateFiltersChanged = composerImpl.i(validateFiltersModel)
                    var onValidateFilters = composerImpl.P()
                    if (validateFiltersChanged || onValidateFilters === empty) {
                        onValidateFilters = NoArgDispatch(
                            0,
                            validateFiltersModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "validateFilters",
                            "validateFilters()V",
                            0,
                            4
                        )
                        composerImpl.p0(onValidateFilters)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var validateFilter = onValidateFilters as Function0<Unit>

                    // Same no-argument pattern as validateFilters.
                    val clearFiltersModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val clearFiltersChanged = composerImpl.i(clearFiltersModel)
                    var onClearFilters = composerImpl.P()
                    if (clearFiltersChanged || onClearFilters === empty) {
                        onClearFilters = NoArgDispatch(
                            0,
                            clearFiltersModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "clearFilters",
                            "clearFilters()V",
                            0,
                            5
                        )
                        composerImpl.p0(onClearFilters)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var clearFilters = onClearFilters as Function0<Unit>

                    val sortingChipModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val sortingChipChanged = composerImpl.i(sortingChipModel)
                    var onSortingChipClicked = composerImpl.P()
                    if (sortingChipChanged || onSortingChipClicked === empty) {
                        // Built with ActionFunctionReference instead of NoArgDispatch, but still
                        // used only through the Function0 cast below.
                        onSortingChipClicked = ActionFunctionReference(
                            0,
                            sortingChipModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "onSortingChipClicked",
                            "onSortingChipClicked()V",
                            0,
                            29
                        )
                        composerImpl.p0(onSortingChipClicked)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var sortingChipAction = onSortingChipClicked as Function0<Unit>

                    val sortModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val sortChanged = composerImpl.i(sortModel)
                    var sortBy = composerImpl.P()
                    if (sortChanged || sortBy === empty) {
                        // sort takes one SortingCriteria, the same type as the sortingCriteria
                        // value resolved above.
                        sortBy = CriteriaActionHandler(
                            1,
                            sortModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "sort",
                            "sort(Lfr/ixvator/features/realestatelandlorddashboard/model/SortingCriteria;)V",
                            0,
                            29
                        )
                        composerImpl.p0(sortBy)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var sortCallback = sortBy as Function1<in SortingCriteria, Unit>

                    // Lets the screen hide the banner whose visibility comes from the
                    // premiumOption state read above.
                    val premiumBannerModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val premiumBannerChanged = composerImpl.i(premiumBannerModel)
                    var onHidePremiumOptionBanner = composerImpl.P()
                    if (premiumBannerChanged || onHidePremiumOptionBanner === empty) {
                        onHidePremiumOptionBanner = NoArgDispatch(
                            0,
                            premiumBannerModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "hidePremiumOptionBanner",
                            "hidePremiumOptionBanner()V",
                            0,
                            0
                        )
                        composerImpl.p0(onHidePremiumOptionBanner)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var hidePremiumOptionBanner =
                        onHidePremiumOptionBanner as Function0<Unit>

                    // Lets the screen close the sheet whose state comes from the bottomSheetState
                    // value read above.
                    val bottomSheetModel: SeltaVikDashboardListingViewModel = fragment.viewModel
                    val bottomSheetChanged = composerImpl.i(bottomSheetModel)
                    var fragmentHandler = composerImpl.P()
                    if (bottomSheetChanged || fragmentHandler === empty) {
                        fragmentHandler = NoArgDispatch(
                            0,
                            bottomSheetModel,
                            SeltaVikDashboardListingViewModel::class.java,
                            "hideBottomSheet",
                            "hideBottomSheet()V",
                            0,
                            1
                        )
                        composerImpl.p0(fragmentHandler)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var hideBottomSheet = fragmentHandler as Function0<Unit>

                    // Keyed on the activity's OnBackPressedDispatcher instead of the view model.
                    // requireActivity throws IllegalStateException when the fragment has no
                    // activity.
                    val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                    val backPressedChanged = composerImpl.i(onBackPressedDispatcher)
                    var noArgDispatch = composerImpl.P()
                    if (backPressedChanged || noArgDispatch === empty) {
                        noArgDispatch = NoArgDispatch(
                            0,
                            onBackPressedDispatcher,
                            OnBackPressedDispatcher::class.java,
                            "onBackPressed",
                            "onBackPressed()V",
                            0,
                            2
                        )
                        composerImpl.p0(noArgDispatch)
                    }

                    @Suppress("UNCHECKED_CAST")
                    var onBackPressed = noArgDispatch as Function0<Unit>

                    // The argument order must match renderScreen's parameters: state values first,
                    // then the host state, then the callbacks, then a modifier argument, the
                    // composer and a flags value.
                    DashboardComposables.renderScreen(
                        landlordNorraVio,
                        listingCountResolved,
                        isPremiumOptionBannerDisplayed,
                        filtersResolved,
                        sortingCriteriaResolved,
                        bottomSheetStateResolved,
                        snackbarHostState,
                        openAdInAdView,
                        displayTenantProfile,
                        addToFavorite,
                        removeFromFavorite,
                        filterChipAction,
                        onFilterClicked,
                        validateFilter,
                        clearFilters,
                        sortingChipAction,
                        sortCallback,
                        hidePremiumOptionBanner,
                        hideBottomSheet,
                        onBackPressed,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                        composerImpl,
                        1572864
                    )
                } else {
                    // Taken when the flag check fails; nothing is emitted in this pass.
                    composerImpl.X()
                }
            }
            // Handles a fragment result, with p1 as the request key and p2 as the Bundle. If the
            // Bundle has no user id, nothing happens. Otherwise the is_favorite flag is read, and
            // Bundle.getBoolean gives false when that key is missing. Both values go to
            // updatePremiumOption.
            2 -> {
                p1 as String
                p2 as Bundle
                val userId = p2.getString("listing_fragment_result:user_id")
                if (userId != null) {
                    val isFavorite = p2.getBoolean("listing_fragment_result:is_favorite")
                    fragment.updatePremiumOption(userId, isFavorite)
                }
            }
            else -> {
                // Same handling as type 2, reached for any lambdaType other than 0, 1 or 2,
                // including negative values.
                p1 as String
                p2 as Bundle
                val userId = p2.getString("listing_fragment_result:user_id")
                if (userId != null) {
                    val isFavorite = p2.getBoolean("listing_fragment_result:is_favorite")
                    fragment.updatePremiumOption(userId, isFavorite)
                }
            }
        }
    }
}
