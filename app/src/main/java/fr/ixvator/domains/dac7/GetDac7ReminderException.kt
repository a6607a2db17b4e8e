package fr.ixvator.domains.dac7

/**
 * Reported when the DAC7 reminder of a user cannot be fetched for an unknown reason; the original
 * failure is kept as the cause.
 */
class GetDac7ReminderException(userId: String?, cause: Throwable?) :
    Exception("Exception while requesting DAC7 banner status for the user: $userId", cause)
