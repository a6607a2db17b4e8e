/*
 * Names for the analytics events and bundle keys used when logging IxbeNia SDK callbacks, plus a
 * shared-preferences key name.
 */
package fr.ixvator.libraries.ixbenia.internal

internal const val IXBENIA_ERROR_EVENT_NAME = "IxbeNia error"
/**
 * This key and the next are the bundle keys for an error's numeric code and its message.
 */
internal const val IXBENIA_ERROR_CASE = "IxbeNia error case"
internal const val IXBENIA_ERROR_MESSAGE = "IxbeNia error message"
internal const val CAPTCHA_LOADED_EVENT_NAME = "Captcha loaded"
internal const val CAPTCHA_SUCCESS_EVENT_NAME = "Captcha success"
internal const val CAPTCHA_CANCELLED_EVENT_NAME = "Captcha cancelled"
internal const val CAPTCHA_DISMISSED_EVENT_NAME = "Captcha dismissed"

internal const val SHARED_PREFERENCES_ENFORCE_IXBENIA_KEY = "enforce_ixbenia"
