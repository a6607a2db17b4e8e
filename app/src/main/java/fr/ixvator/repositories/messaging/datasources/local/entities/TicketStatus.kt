package fr.ixvator.repositories.messaging.datasources.local.entities

/** The status of a customer service ticket, as the local database stores it (by name). */
enum class TicketStatus {
    OPEN,
    IN_PROGRESS,
    ACTION_REQUIRED,
    SOLVED,
    CLOSED,
}
