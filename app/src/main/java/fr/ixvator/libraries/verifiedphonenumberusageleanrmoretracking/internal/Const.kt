/*
 * Shared keys and values for the learn-more tracking tags: the path and event name go on every
 * tag, while step name, number and status change per event.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.internal

internal const val KEY_EVENT_VALUE = "authent"
internal const val KEY_ORIGINAL_SECTION_NAME = "original_section"
internal const val KEY_PATH_NAME = "path"
internal const val KEY_PATH_VALUE = "phone_collect"
internal const val KEY_STEP_NAME_LOGOUT_VALUE = "logout"
internal const val KEY_STEP_NAME_MORE_INFORMATION_VALUE = "more_information"
internal const val KEY_STEP_NUMBER_VALUE_FOURTH = "4"
internal const val KEY_STEP_NUMBER_VALUE_THIRD = "3"
internal const val KEY_STEP_STATUS_VALUE_FINAL_STEP = "final_step"
internal const val KEY_STEP_STATUS_VALUE_ONGOING = "ongoing"
