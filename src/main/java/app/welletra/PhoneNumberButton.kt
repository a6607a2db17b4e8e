package app.welletra

import app.behavior.EventPayload

/**
 * Phone variant carrying the phone number button behavior.
 */
data class Phone(val phoneNumberButtonBehavior: EventPayload) : CancelBookingOutcome
