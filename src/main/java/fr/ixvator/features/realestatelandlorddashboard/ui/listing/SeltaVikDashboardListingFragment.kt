/*
 * Shows the landlord's candidate list for one ad in Compose and handles the content's callbacks
 * for opening a candidate, changing a premium option and showing errors. The view model is
 * activity-scoped, so the fragment shares it with anything else that uses the same activity. To
 * open a candidate, the fragment registers a fragment result listener under a fixed request key.
 * It then navigates to one of two candidate screens, chosen by whether the tenant shared a rental
 * profile, and finally marks the candidate as opened. When the fragment is first created, it asks
 * the view model to refresh rendez-vous candidatures.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import adview2.AdViewNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import candidates.markCandidateAsOpened
import app.lanmetra.creation.ComposeHost
import extensions.toLocalDateTime
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import app.ad2.refreshRendezVousCandidatures
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.landlord.listing.ActionFromListingToCandidateTenantProfile
import app.landlord.listing.ActionFromListingToCandidateWithoutTenantProfile
import landlordlisting.ListingFragmentContent
import landlordlisting.onCandidateTenantProfileResult
import landlordlisting.onCandidateWithoutTenantProfileResult
import app.landlord.prospects.AdInfo
import app.landlord.prospects.LandlordNorraVio
import app.landlord.prospects.ProspectiveTenant
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import text.capitalize

class SeltaVikDashboardListingFragment : Hilt_SeltaVikDashboardListingFragment() {

    companion object {
        /**
         * errorMessage is a string resource id resolved through the fragment. Because this
         * function is suspend, the onErrorMessage callback that calls it must run inside a
         * coroutine.
         */
        private suspend fun showErrorMessage(
            fragment: SeltaVikDashboardListingFragment,
            snackbarHostState: SnackbarHostState,
            errorMessage: Int
        ) {
            snackbarHostState.showSnackbar(
                message = fragment.getString(errorMessage),
                semanticColor = SemanticColor.Error
            )
        }

        /**
         * Navigates to the prospective tenant profile screen if the tenant shared his rental profile,
         * or to the proposition without tenant's profile otherwise.
         * Marks the candidate as opened.
         */
        private fun navigateToCandidate(
            fragment: SeltaVikDashboardListingFragment,
            adInfo: AdInfo,
            prospectiveTenant: ProspectiveTenant
        ) {
            // This flag alone decides which destination and which result handler are used.
            val hasProfile = prospectiveTenant.hasSharedRentalProfile

            val conversationId = prospectiveTenant.conversationId
            val prospectiveTenantUserId = prospectiveTenant.prospectiveTenantUserId
            if (hasProfile) {
                // The listener is registered before navigating so the destination's result reaches
                // this fragment. Both branches use the same request key, and registering again for
                // a key replaces the earlier listener.
                fragment.setFragmentResultListener("listing_fragment_result:request_key") { _, bundle ->
                    onCandidateTenantProfileResult(fragment, bundle)
                }
                // The origin is read from the hosting activity's intent. If
                // "extra:landlord_origin" is absent, checkNotNull throws IllegalStateException and
                // navigation never happens, but the listener above stays registered.
                fragment
                    .findNavController()
                    .navigate(
                        ActionFromListingToCandidateTenantProfile(
                            CandidateTenantProfileState(
                                tenantId = prospectiveTenantUserId,
                                isFavorite = prospectiveTenant.isFavorite,
                                adId = adInfo.listId,
                                conversationId = conversationId,
                                origin = checkNotNull(
                                    IntentCompat.getParcelableExtra(
                                        fragment.requireActivity().intent,
                                        "extra:landlord_origin",
                                        LandlordOrigin::class.java
                                    )
                                ) {
                                    "extra:landlord_origin parcelable value is required but not present in the Intent's extras."
                                }
                            )
                        )
                    )
            } else {
                fragment.setFragmentResultListener("listing_fragment_result:request_key") { _, bundle ->
                    onCandidateWithoutTenantProfileResult(fragment, bundle)
                }
                // Without a shared profile, the screen is built from the list data only: email is
                // always null and a missing tenant name becomes an empty string.
                fragment
                    .findNavController()
                    .navigate(
                        ActionFromListingToCandidateWithoutTenantProfile(
                            CandidateWithoutTenantProfileState(
                                tenantId = prospectiveTenantUserId,
                                email = null,
                                tenantName = prospectiveTenant.prospectiveTenantName.orEmpty(),
                                tenantPseudo = prospectiveTenant.prospectiveTenantPseudo,
                                tenantSubscriptionDate = prospectiveTenant.userRegistrationDate
                                    ?.toLocalDateTime()?.let {
                                        // The pattern gives the full month name and the four-digit
                                        // year in the default locale. A null registration date
                                        // leaves tenantSubscriptionDate null.
                                        capitalize(it.format(DateTimeFormatter.ofPattern("MMMM yyyy")))
                                    },
                                isFavorite = prospectiveTenant.isFavorite,
                                adId = adInfo.listId,
                                conversationId = conversationId,
                                origin = checkNotNull(
                                    IntentCompat.getParcelableExtra(
                                        fragment.requireActivity().intent,
                                        "extra:landlord_origin",
                                        LandlordOrigin::class.java
                                    )
                                ) {
                                    "extra:landlord_origin parcelable value is required but not present in the Intent's extras."
                                }
                            )
                        )
                    )
            }
            // The mark-as-opened call runs in the view model's scope, so it is not tied to this
            // fragment's lifecycle. It is launched after the navigate call has returned.
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                viewModel.markCandidateAsOpened(prospectiveTenant)
            }
        }
    }

    /**
     * Passed to the listing content as its ad view navigator.
     */
    @Inject
    lateinit var factory: AdViewNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lambdas route each callback from the content back to this fragment's methods.
        return ComposeHost(this) {
            ListingFragmentContent(
                fragmentManager = childFragmentManager,
                viewModel = viewModel,
                adViewNavigator = factory,
                onOpenCandidate = { adInfo, prospectiveTenant ->
                    navigateToCandidate(this, adInfo, prospectiveTenant)
                },
                onPremiumOptionUpdate = { prospectiveTenantUserId, hasAcquiredPremiumOption ->
                    updatePremiumOption(prospectiveTenantUserId, hasAcquiredPremiumOption)
                },
                onErrorMessage = { errorMessage, snackbarHostState ->
                    showErrorMessage(this, snackbarHostState, errorMessage)
                }
            )
        }
    }

    /**
     * The view model is shared with the activity, so the listings it loads outlive this fragment.
     * It is a lazy delegate, which lets onCreateView and the companion use it even though it is
     * declared later.
     */
    private val viewModel: SeltaVikDashboardListingViewModel by activityViewModels()

    /**
     * Updates the premium option for a tenant matching the provided [prospectiveTenantUserId].
     *
     * If the tenant is found in the listings but their current favorite status differs from the
     * provided [hasAcquiredPremiumOption], this method will trigger an update operation in the
     * [viewModel].
     */
    private fun updatePremiumOption(
        prospectiveTenantUserId: String,
        hasAcquiredPremiumOption: Boolean
    ) {
        // This does nothing if no listings are loaded yet, if no candidate has the given id, or if
        // the candidate's isFavorite already equals the new value. For example, with isFavorite
        // false and hasAcquiredPremiumOption true, setPremiumOption is called; with both true, it
        // is skipped.
        viewModel.visibleListings.value?.let { landlordNorraVio: LandlordNorraVio ->
            landlordNorraVio.norraVio.firstOrNull {
                it.prospectiveTenantUserId == prospectiveTenantUserId
            }?.isFavorite
                ?.takeIf { it != hasAcquiredPremiumOption }
                ?.let { viewModel.setPremiumOption(prospectiveTenantUserId, hasAcquiredPremiumOption) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh runs only on first creation. After recreation from saved state, it is
        // skipped.
        if (savedInstanceState == null) {
            val viewModel = viewModel
            viewModel.viewModelScope.launch {
                viewModel.refreshRendezVousCandidatures()
            }
        }
    }
}
