/*
 * Pairs a quota type with a blocking flag and makes the pair both Parcelable and serializable with
 * kotlinx. Type is a closed hierarchy of objects in subscriber, non-subscriber and none groups,
 * plus a standalone Private, so a when over it can be exhaustive.
 */
package fr.ixvator.usecases.obrarex.quotas.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class ObraRexQuotasAction(
    val type: Type,
    val blocking: Boolean
) : Parcelable {

    /**
     * Quota type of the action, grouped by subscription state.
     */
    @Serializable
    public sealed class Type : Parcelable {

        /**
         * Common also exists under NonSubscribers; serialization tells the two apart by their
         * default serial names, the fully qualified class names.
         */
        @Serializable
        public sealed class Subscribers : Type() {

            @Parcelize
            @Serializable
            public data object Common : Subscribers()

            @Parcelize
            @Serializable
            public data object Motors : Subscribers()

            @Parcelize
            @Serializable
            public data object RealEstate : Subscribers()
        }

        @Serializable
        public sealed class NonSubscribers : Type() {

            @Parcelize
            @Serializable
            public data object Common : NonSubscribers()

            @Parcelize
            @Serializable
            public data object RealEstate : NonSubscribers()
        }

        @Serializable
        public sealed class None : Type() {

            @Parcelize
            @Serializable
            public data object Empty : None()

            @Parcelize
            @Serializable
            public data object Unknown : None()
        }

        /**
         * Private sits outside the three groups, so no group type check matches it.
         */
        @Parcelize
        @Serializable
        public data object Private : Type()
    }
}
