package fr.ixvator.libraries.messagingcore

/**
 * Item that the conversation is in relation with.
 */
public sealed interface Item {

    /**
     * Shared by every item kind, so the conversation can refer to its item without knowing the
     * subtype.
     */
    public val id: String

    /**
     * The ad Item.
     *
     * @property [id] id of the [Item].
     * @property [imageUrl] url of the image.
     * @property [status] status of the [Item].
     * @property [name] name of the ad.
     * @property [priceInCents] price displayed to the user, in cents.
     * @property [categoryId] id of the category this ad belongs to.
     * @property [isDonation] when this value is true, the ad is marked as donation.
     */
    public data class Ad(
        override val id: String,
        val imageUrl: String?,
        val name: String?,
        val status: Status,
        val priceInCents: Long?,
        val categoryId: String,
        val isDonation: Boolean
    ) : Item {
        /**
         * Lifecycle state of the ad; DELETED and PAUSED ads can still appear in a conversation.
         */
        public enum class Status {
            ACTIVE,
            DELETED,
            PAUSED
        }
    }

    /**
     * The bundle Item.
     *
     * @property [id] id of the [Item].
     * @property [imageUrl] url of the image.
     * @property [name] name of the bundle.
     * @property [overlayText] overlay text of the bundle.
     */
    public data class Bundle(
        override val id: String,
        val imageUrl: String?,
        val name: String?,
        val overlayText: String,
        val priceInCents: Long?
    ) : Item

    /**
     * The customer Item.
     *
     * @property [id] id of the [Item].
     * @property [imageUrl] url of the image
     * @property [status] status of the [Item].
     * @property [subject] the subject of the ticket
     * @property [motive] the detailed motive of the ticket
     */
    public data class CustomerTicket(
        override val id: String,
        val imageUrl: String?,
        val subject: String?,
        val motive: String?,
        val status: Status?
    ) : Item {

        /**
         * Ticket progress states; status may be null when the ticket state is not provided.
         */
        public enum class Status {
            OPEN,
            IN_PROGRESS,
            ACTION_REQUIRED,
            SOLVED,
            CLOSED
        }
    }
}
