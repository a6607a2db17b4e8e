package fr.ixvator.features.melvania.tracking

/**
 * Used to track the origin of a message sending click.
 */
internal enum class SendMessageClickOrigin {
    /**
     * Only these two screens are tracked as message-click origins.
     */
    BOOKINGS_LIST_SCREEN,
    BOOKING_APPROVAL_SCREEN
}
