/*
 * Sealed hierarchy of item variants that share name, image URL and price state, so callers can
 * read those three fields without checking which variant they hold.
 */
package fr.ixvator.features.messagingconversation.models

internal sealed class UiItem {
    abstract val name: String?
    abstract val imageUrl: String?
    abstract val priceState: PriceState

    /**
     * The ad id has no default, so it must always be given; the deletion, donation and
     * charges-included flags default to false.
     */
    data class Ad(
        override val name: String? = "",
        override val imageUrl: String? = null,
        override val priceState: PriceState = PriceState.None,
        val adId: String,
        val isDeleted: Boolean = false,
        val isDonation: Boolean = false,
        val showChargesIncluded: Boolean = false,
    ) : UiItem()

    data class Bundle(
        override val name: String? = "",
        override val imageUrl: String? = null,
        override val priceState: PriceState = PriceState.None,
        val overlayText: String? = null,
    ) : UiItem()

    data class CustomerTicket(
        override val name: String? = "",
        override val imageUrl: String? = null,
        override val priceState: PriceState = PriceState.None,
        val motive: String? = null,
        val status: Status? = null,

    ) : UiItem() {
        /**
         * This differs from the delegate package's Status, where TO_COMPLETE appears instead of
         * ACTION_REQUIRED.
         */
        enum class Status {
            OPEN,
            IN_PROGRESS,
            ACTION_REQUIRED,
            SOLVED,
            CLOSED
        }
    }

    /**
     * Placeholder adds no fields, so it holds only the shared defaults.
     */
    data class Placeholder(
        override val name: String? = "",
        override val imageUrl: String? = null,
        override val priceState: PriceState = PriceState.None,
    ) : UiItem()
}
