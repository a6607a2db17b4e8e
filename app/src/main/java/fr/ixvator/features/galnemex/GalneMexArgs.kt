/*
 * Parcelable navigation arguments that select one of three login flows. Every flow says whether
 * the account is linked, and only Minimal and Lightweight also carry a credential id.
 */
package fr.ixvator.features.galnemex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexArgs(
    val flow: Flow
) : Parcelable {

    sealed interface Flow : Parcelable {

        val isLinkedAccount: Boolean

        @Parcelize
        data class Minimal(
            val credentialId: String,
            override val isLinkedAccount: Boolean
        ) : Flow

        @Parcelize
        data class Full(
            override val isLinkedAccount: Boolean
        ) : Flow

        @Parcelize
        data class Lightweight(
            val requestId: String,
            val credentialId: String,
            override val isLinkedAccount: Boolean
        ) : Flow
    }

    companion object {
        /**
         * Fallback arguments: the full flow for an account that is not linked.
         */
        val DEFAULT = GalneMexArgs(Flow.Full(false))
    }
}
