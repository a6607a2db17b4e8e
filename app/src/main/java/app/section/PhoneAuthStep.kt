package app.section

/**
 * A step of the phone-number activation flow, as the phone-auth tracker reports it: the entry
 * ([ConfidentialSection]), more-information ([ProtectedSection]) and confirmation ([RestrictedSection]) steps.
 */
sealed interface PhoneAuthStep
