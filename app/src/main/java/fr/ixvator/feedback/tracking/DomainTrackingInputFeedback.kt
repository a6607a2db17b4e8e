/*
 * String constants for a ratings-entry tracking flow: each step has a name, a step number and a
 * status, and the status values reuse the four generic VALUE_STEP_STATUS strings. Error and
 * post-confirmation steps get dotted numbers under their parent step, and the two
 * post-confirmation steps share one number and status, so only their step names tell them apart.
 */
package fr.ixvator.feedback.tracking

const val VALUE_RATINGS_EVENT_NAME = "Ident"
const val VALUE_RATINGS_EVENT_PATH = "Ratings"
const val VALUE_RATINGS_ENTRY_STEP: String = "ratings_entry"
const val VALUE_RATINGS_ENTRY_STEP_NUMBER: String = "1"
const val VALUE_RATINGS_ENTRY_STEP_STATUS: String = "first_step"
const val VALUE_RATINGS_ENTRY_ERROR_STEP: String = "ratings_entry_error"
/**
 * "1.1" marks this as an error sub-step of the entry step numbered "1", with status "ongoing"
 * rather than "first_step".
 */
const val VALUE_RATINGS_ENTRY_ERROR_STEP_NUMBER: String = "1.1"
const val VALUE_RATINGS_ENTRY_ERROR_STEP_STATUS: String = "ongoing"
const val VALUE_RATINGS_MEASUREMENT_STEP: String = "ratings_measurement"
const val VALUE_RATINGS_MEASUREMENT_STEP_NUMBER: String = "2"
const val VALUE_RATINGS_MEASUREMENT_STEP_STATUS: String = "ongoing"
const val VALUE_RATINGS_CONFIRMATION_STEP: String = "ratings_confirmation"
const val VALUE_RATINGS_CONFIRMATION_STEP_NUMBER: String = "3"
const val VALUE_RATINGS_CONFIRMATION_STEP_STATUS: String = "final_step"
const val VALUE_RATINGS_POST_MESSAGING_STEP: String = "post_ratings_messaging"
/**
 * Both this step and the new-search step below use "3.1" under confirmation step "3".
 */
const val VALUE_RATINGS_POST_MESSAGING_STEP_NUMBER: String = "3.1"
const val VALUE_RATINGS_POST_MESSAGING_STEP_STATUS: String = "post_finalstep"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP: String = "post_ratings_newsearch"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_NUMBER: String = "3.1"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_STATUS: String = "post_finalstep"
const val VALUE_STEP_STATUS_FIRST = "first_step"
const val VALUE_STEP_STATUS_FINAL = "final_step"
const val VALUE_STEP_STATUS_ONGOING = "ongoing"
const val VALUE_STEP_STATUS_POSTFINAL = "post_finalstep"
