/*
 * Carries the one required argument of the screen, a CandidateWithoutTenantProfileState, and moves
 * it into and out of a Bundle or a SavedStateHandle under the key
 * "candidate_without_tenant_profile_state". Writers and readers pick the storage form at run time
 * by checking whether the state class implements Parcelable, trying that before Serializable, and
 * throw UnsupportedOperationException when it implements neither. Readers also throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always holds
 * a non-null state. The key equals the ViewModel's SAVED_STATE_CANDIDATE_WITHOUT_PROFILE, so a
 * handle made by toSavedStateHandle feeds that ViewModel's renvaLinState.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class SeltaVikDashboardRenvaLinFragmentArgs(
    val candidateWithoutTenantProfileState: CandidateWithoutTenantProfileState
) : NavArgs {
    /**
     * Builds a fresh Bundle with the state stored as a Parcelable when its class implements
     * Parcelable, otherwise as a Serializable; a class implementing both is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
            result.putParcelable("candidate_without_tenant_profile_state",
                this.candidateWithoutTenantProfileState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
            result.putSerializable("candidate_without_tenant_profile_state",
                this.candidateWithoutTenantProfileState as Serializable?)
        } else {
            // Reached only if the state class implements neither interface, so no Bundle is
            // returned in that case.
            throw UnsupportedOperationException("${CandidateWithoutTenantProfileState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same type choice as toBundle, but the value goes into a new SavedStateHandle, where a
     * ViewModel can read it back by the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
            result.set("candidate_without_tenant_profile_state",
                this.candidateWithoutTenantProfileState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
            result.set("candidate_without_tenant_profile_state",
                this.candidateWithoutTenantProfileState as Serializable?)
        } else {
            throw UnsupportedOperationException("${CandidateWithoutTenantProfileState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                SeltaVikDashboardRenvaLinFragmentArgs {
            // The class loader must be set before reading so that a Parcelable value can be
            // unmarshalled into the app's own class.
            bundle.setClassLoader(SeltaVikDashboardRenvaLinFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("candidate_without_tenant_profile_state")) {
                if (Parcelable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)
                    || Serializable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
                    // The cast is nullable so that a stored null reaches the explicit check below
                    // instead of failing in the cast.
                    val candidateWithoutTenantProfileState =
                        bundle.get("candidate_without_tenant_profile_state") as CandidateWithoutTenantProfileState?
                    if (candidateWithoutTenantProfileState == null) {
                        throw IllegalArgumentException("Argument \"candidate_without_tenant_profile_state\" is marked as non-null but was passed a null value.")
                    }
                    return SeltaVikDashboardRenvaLinFragmentArgs(candidateWithoutTenantProfileState)
                } else {
                    throw UnsupportedOperationException("${CandidateWithoutTenantProfileState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"candidate_without_tenant_profile_state\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SeltaVikDashboardRenvaLinFragmentArgs {
            if (savedStateHandle.contains("candidate_without_tenant_profile_state")) {
                if (Parcelable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)
                    || Serializable::class.java.isAssignableFrom(CandidateWithoutTenantProfileState::class.java)) {
                    val candidateWithoutTenantProfileState =
                        savedStateHandle.get<CandidateWithoutTenantProfileState>("candidate_without_tenant_profile_state")
                    if (candidateWithoutTenantProfileState == null) {
                        throw IllegalArgumentException("Argument \"candidate_without_tenant_profile_state\" is marked as non-null but was passed a null value")
                    }
                    return SeltaVikDashboardRenvaLinFragmentArgs(candidateWithoutTenantProfileState)
                } else {
                    throw UnsupportedOperationException("${CandidateWithoutTenantProfileState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"candidate_without_tenant_profile_state\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
