/*
 * Parcelable sealed hierarchy of states: dismissed, loading, or loaded with or without a call to
 * action. Every WithCta variant must supply the listId it targets, so callers can read it without
 * matching the subtype.
 */
package fr.ixvator.features.ralbelia.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface BralaNoState : Parcelable {

    @Parcelize
    data object Dismissed : BralaNoState

    @Parcelize
    data object Loading : BralaNoState

    sealed interface Loaded : BralaNoState {

        sealed interface WithCta : Loaded {
            val listId: String

            @Parcelize
            data class NeverConfirmed(override val listId: String) : WithCta

            @Parcelize
            data class FormerlyConfirmed(override val listId: String) : WithCta

            @Parcelize
            data class NotBookable(override val listId: String) : WithCta
        }

        @Parcelize
        data object WithoutCta : Loaded
    }
}
