package fr.ixvator.usecases.ralnera.model

/**
 * Phone number's country code for France.
 */
@SuppressWarnings("MagicNumber")
const val PHONE_COUNTRY_CODE_FRANCE = "33"
