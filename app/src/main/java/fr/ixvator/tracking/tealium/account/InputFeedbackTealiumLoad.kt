/*
 * Constants for the ratings input-feedback flow: each step has a name, a step number and a status,
 * and each TealiumInputFeedback subclass passes one such triple to the data layer. The four
 * step-status values are also used by the forgot-password tags. Error and post-final steps use
 * decimal sub-numbers such as 1.1 and 3.1.
 */
package fr.ixvator.tracking.tealium.account

const val VALUE_STEP_STATUS_FIRST = "first_step"
const val VALUE_STEP_STATUS_ONGOING = "ongoing"
const val VALUE_STEP_STATUS_FINAL = "final_step"
const val VALUE_STEP_STATUS_POSTFINAL = "post_finalstep"

const val VALUE_RATINGS_EVENT_NAME = "Ident"
const val VALUE_RATINGS_EVENT_PATH = "Ratings"

const val VALUE_RATINGS_ENTRY_STEP = "ratings_entry"
const val VALUE_RATINGS_ENTRY_STEP_NUMBER = "1"
const val VALUE_RATINGS_ENTRY_STEP_STATUS = VALUE_STEP_STATUS_FIRST

const val VALUE_RATINGS_ENTRY_ERROR_STEP = "ratings_entry_error"
const val VALUE_RATINGS_ENTRY_ERROR_STEP_NUMBER = "1.1"
const val VALUE_RATINGS_ENTRY_ERROR_STEP_STATUS = VALUE_STEP_STATUS_ONGOING

const val VALUE_RATINGS_MEASUREMENT_STEP = "ratings_measurement"
const val VALUE_RATINGS_MEASUREMENT_STEP_NUMBER = "2"
const val VALUE_RATINGS_MEASUREMENT_STEP_STATUS = VALUE_STEP_STATUS_ONGOING

const val VALUE_RATINGS_CONFIRMATION_STEP = "ratings_confirmation"
const val VALUE_RATINGS_CONFIRMATION_STEP_NUMBER = "3"
const val VALUE_RATINGS_CONFIRMATION_STEP_STATUS = VALUE_STEP_STATUS_FINAL

const val VALUE_RATINGS_POST_MESSAGING_STEP = "post_ratings_messaging"
const val VALUE_RATINGS_POST_MESSAGING_STEP_NUMBER = "3.1"
const val VALUE_RATINGS_POST_MESSAGING_STEP_STATUS = VALUE_STEP_STATUS_POSTFINAL

/**
 * Shares number 3.1 with the messaging step above, so only step_name tells the two post-final
 * branches apart.
 */
const val VALUE_RATINGS_POST_NEWSEARCH_STEP = "post_ratings_newsearch"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_NUMBER = "3.1"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_STATUS = VALUE_STEP_STATUS_POSTFINAL
