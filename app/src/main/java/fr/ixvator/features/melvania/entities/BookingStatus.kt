package fr.ixvator.features.melvania.entities

/**
 * The host's booking tabs, in display order: each filters the domain statuses its mapper names.
 */
enum class BookingStatus {
    WAITING,
    APPROVED,
    REFUSED
}
