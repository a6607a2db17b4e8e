/*
 * Holds the string keys and values for the phone collect tracking events: parameter names, the
 * path value, step names, and step numbers and statuses, with the error step numbered "2.1" beside
 * the second step "2".
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal

const val KEY_PATH_NAME = "path"
const val KEY_STEP_NAME_VALUE_DISPLAY = "display"
const val KEY_STEP_NAME_VALUE_CONFIRMATION = "confirmation"
const val KEY_STEP_NAME_VALUE_ADD_NUMBER = "add_number"
const val KEY_STEP_NAME_VALUE_ADD_NUMBER_ERROR = "add_number_error"
const val KEY_STEP_NAME_VALUE_LATER = "later"

const val KEY_ORIGINAL_SECTION_NAME = "original_section"

/**
 * Same text as PATH_VALUE in the tracking implementation's companion, which is the path value the
 * sent events carry today.
 */
const val KEY_PATH_VALUE = "phone_collect"

/**
 * Key of the parameter
 * Example : For the event "event_name_value-phone_collect-step_value" -> "authent"
 *
 */
const val KEY_EVENT_VALUE = "authent"

const val KEY_STEP_NUMBER_VALUE_FIRST = "1"
const val KEY_STEP_NUMBER_VALUE_SECOND = "2"
const val KEY_STEP_NUMBER_VALUE_SECOND_ERROR = "2.1"
const val KEY_STEP_NUMBER_VALUE_THIRD = "3"

const val KEY_STEP_STATUS_VALUE_FIRST_STEP = "first_step"
const val KEY_STEP_STATUS_VALUE_ONGOING = "ongoing"
const val KEY_STEP_STATUS_VALUE_FINAL_STEP = "final_step"
