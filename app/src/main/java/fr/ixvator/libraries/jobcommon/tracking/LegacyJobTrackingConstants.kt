/*
 * Shared string values for legacy profile-creation tracking: a path name, step names, step numbers
 * and statuses, toggle choices, and the submission and creation event names with their result
 * types.
 */
package fr.ixvator.libraries.jobcommon.tracking

const val PATH_CREATION = "profile_creation"
const val STEP_NAME_TOGGLE = "profile_creation_toggle"
const val STEP_NAME_EMPTY = "profile_creation_experience_empty"
const val STEP_NAME_FULL = "profile_creation_experience_full"
const val STEP_NAME_ERROR = "profile_creation_experience_error"
const val STEP_NAME_CONFIRMATION = "profile_creation_confirmation"
const val STEP_STATUS_CONFIRMATION = "final_step"
const val STEP_NUMBER_CONFIRMATION = "5"
/**
 * Step numbers are kept as strings so that the submission error can be numbered 4.1 beside
 * submission step 4, with confirmation as step 5.
 */
const val STEP_NUMBER_SUBMISSION = "4"
const val STEP_NUMBER_SUBMISSION_ERROR = "4.1"
const val TOGGLE_OPT_IN = "opt_in"
const val TOGGLE_OPT_OUT = "opt_out"
const val STEP_STATUS = "ongoing"
const val PROFILE_FORM_SUBMISSION_EVENT_NAME = "job_profile_form_submission"
/**
 * Key whose value is one of the three submission outcome strings that follow.
 */
const val PROFILE_FORM_SUBMISSION_TYPE = "type"
const val PROFILE_FORM_SUBMISSION_TYPE_SUCCESS = "success"
const val PROFILE_FORM_SUBMISSION_TYPE_NETWORK_ERROR = "network_error"
const val PROFILE_FORM_SUBMISSION_TYPE_BUSINESS_ERROR = "business_error"
const val PROFILE_CREATED_EVENT_NAME = "job_profile_created"
