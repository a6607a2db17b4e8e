/*
 * Builds the navigation directions for the three actions that leave the listing screen, each
 * pairing an action id with an argument Bundle. Two data classes each carry one state object and
 * write it into a Bundle under a fixed key when the arguments are read, choosing Parcelable or
 * Serializable by checking the declared type at runtime. Callers get instances through the
 * companion object's factory functions, and the missing-ad action carries no arguments.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import java.io.Serializable

public class SeltaVikDashboardListingFragmentDirections {
  /**
   * As a data class, two instances are equal when their states are equal.
   */
  public data class ActionFromListingToCandidateTenantProfile(
    public val candidateTenantProfileState: CandidateTenantProfileState,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_from_listing_to_candidate_tenant_profile

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle rather than caching one.
        val result = Bundle()
        // The check tests the declared class, not the instance, so the branch is the same on every
        // call, and a type that is neither Parcelable nor Serializable makes every read throw.
        if (Parcelable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
          // A receiver must read the state back with this exact key.
          result.putParcelable("candidate_tenant_profile_state",
              this.candidateTenantProfileState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
          result.putSerializable("candidate_tenant_profile_state",
              this.candidateTenantProfileState as Serializable)
        } else {
          throw UnsupportedOperationException(CandidateTenantProfileState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionFromListingToCandidateWithoutTenantProfile(
    public val candidateWithoutTenantProfileState: CandidateWithoutTenantProfileState,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_from_listing_to_candidate_without_tenant_profile

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same selection as the tenant-profile action, under its own key.
        if (Parcelable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
          result.putParcelable("candidate_without_tenant_profile_state",
              this.candidateWithoutTenantProfileState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
          result.putSerializable("candidate_without_tenant_profile_state",
              this.candidateWithoutTenantProfileState as Serializable)
        } else {
          throw UnsupportedOperationException(CandidateWithoutTenantProfileState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
     */
    public fun actionFromListingToMissingAdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_listing_to_missing_ad_fragment)

    public fun actionFromListingToCandidateWithoutTenantProfile(
      candidateWithoutTenantProfileState: CandidateWithoutTenantProfileState,
    ): NavDirections =
        ActionFromListingToCandidateWithoutTenantProfile(candidateWithoutTenantProfileState)

    public fun actionFromListingToCandidateTenantProfile(candidateTenantProfileState:
        CandidateTenantProfileState): NavDirections =
        ActionFromListingToCandidateTenantProfile(candidateTenantProfileState)
  }
}
