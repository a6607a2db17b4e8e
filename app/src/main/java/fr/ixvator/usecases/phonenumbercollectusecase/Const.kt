/*
 * Storage key and a -1 sentinel for the last phone number collection date.
 */
package fr.ixvator.usecases.phonenumbercollectusecase

internal const val PHONE_NUMBER_COLLECT_LAST_DATE_KEY = "phone_number_collect_last_date_key"
internal const val PHONE_NUMBER_COLLECT_DATE_UNDEFINED_VALUE: Long = -1
