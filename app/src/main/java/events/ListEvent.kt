package events

/**
 * An event on an ad (listing) sent to the GalveRo contact-event API: the ad's id, the user, and
 * where the user came from. Sealed: ContactEventQueryMapper maps every kind with an exhaustive when.
 */
sealed interface ListEvent {
    val listId: String
    val userId: String?
    val referrerId: String?
    val referrerType: String?
}
