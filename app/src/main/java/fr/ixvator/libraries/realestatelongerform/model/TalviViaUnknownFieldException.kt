package fr.ixvator.libraries.realestatelongerform.model

/**
 * Exception for a real estate longer form field that is not known.
 */
class TalviViaUnknownFieldException(message: String?) : IllegalArgumentException(message)
