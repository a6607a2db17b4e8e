/*
 * Carries one required CandidateTenantProfileState argument for a navigation destination and
 * converts it to and from a Bundle or a SavedStateHandle under the single key
 * "candidate_tenant_profile_state". The writing methods pick Parcelable or Serializable storage by
 * checking the state's class at run time. The reading methods check in order that the key is
 * present, that the type is storable and that the value is non-null, and throw a distinct
 * exception for each failed check. Writers and readers must share the key for a round trip to
 * work.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The single property is non-null, so every instance holds a usable state and the writers never
 * store null.
 */
@StabilityInferred(parameters = 1)
public data class SeltaVikDashboardCandidateProfileFragmentArgs(
    public val candidateTenantProfileState: CandidateTenantProfileState
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
            result.putParcelable(
                "candidate_tenant_profile_state",
                this.candidateTenantProfileState as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
            result.putSerializable(
                "candidate_tenant_profile_state",
                this.candidateTenantProfileState as Serializable
            )
        } else {
            // The type check happens only when this method runs, so an unsupported type fails here
            // rather than at compile time.
            throw UnsupportedOperationException(CandidateTenantProfileState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read what either writer produced.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
            result.set("candidate_tenant_profile_state",
                this.candidateTenantProfileState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
            result.set("candidate_tenant_profile_state",
                this.candidateTenantProfileState as Serializable)
        } else {
            throw UnsupportedOperationException(CandidateTenantProfileState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle):
                SeltaVikDashboardCandidateProfileFragmentArgs {
            // Setting this class's loader lets a Parcelable value be rebuilt from the app's
            // classes when it is read back.
            bundle.setClassLoader(SeltaVikDashboardCandidateProfileFragmentArgs::
            class.java.getClassLoader())
            val __candidateTenantProfileState : CandidateTenantProfileState?
            if (bundle.containsKey("candidate_tenant_profile_state")) {
                // Parcelable and Serializable values are read the same way here; only the earlier
                // storage choice differed.
                if (Parcelable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)
                 || Serializable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException instead of the IllegalArgumentException below.
                    __candidateTenantProfileState =
                            bundle.get("candidate_tenant_profile_state") as CandidateTenantProfileState?
                    if (__candidateTenantProfileState == null) {
                        // A key that is present with a null value lands here, while an absent key
                        // goes to the "missing" branch instead.
                        throw IllegalArgumentException("Argument \"candidate_tenant_profile_state\" " +
                                "is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CandidateTenantProfileState::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so an absent key is always an error rather than a fallback
                // value.
                throw IllegalArgumentException("Required argument \"candidate_tenant_profile_state\"" +
                        " is missing and does not have an android:defaultValue")
            }
            return SeltaVikDashboardCandidateProfileFragmentArgs(__candidateTenantProfileState)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SeltaVikDashboardCandidateProfileFragmentArgs {
            // No class loader is set on this path, unlike fromBundle.
            val __candidateTenantProfileState : CandidateTenantProfileState?
            if (savedStateHandle.contains("candidate_tenant_profile_state")) {
                if (Parcelable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)
                               || Serializable::class.java.isAssignableFrom(CandidateTenantProfileState::class.java)) {
                                    // get returns null both for an absent key and for a stored
                                    // null, so the contains check above is what tells the two
                                    // errors apart.
                                    __candidateTenantProfileState =
                                            savedStateHandle.get<CandidateTenantProfileState?>("candidate_tenant_profile_state")
                                    if (__candidateTenantProfileState == null) {
                                        throw IllegalArgumentException("Argument \"candidate_tenant_profile_state\" is marked as non-null but was passed a null value")
                                    }
                                } else {
                                    throw UnsupportedOperationException(CandidateTenantProfileState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            } else {
                                // The messages name the same key as the writers, which points to
                                // the argument that was not passed.
                                throw IllegalArgumentException("Required argument \"candidate_tenant_profile_state\" is missing and does not have an android:defaultValue")
                            }
                            return SeltaVikDashboardCandidateProfileFragmentArgs(__candidateTenantProfileState)
                        }
                    }
                }
