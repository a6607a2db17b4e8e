/*
 * Holds the string constants that the ratings tracking payloads pass to their base class: one
 * shared event name and path, then a name, number and status for each step. Step statuses are
 * aliases of three generic values, so editing a generic value changes every step mapped to it.
 */
@file:JvmName("DomainTrackingInputFeedbackKt")

package fr.ixvator.features.feedback.tracking

// Event properties
const val VALUE_RATINGS_EVENT_NAME = "Ident"
const val VALUE_RATINGS_EVENT_PATH = "Ratings"

const val VALUE_RATINGS_ENTRY_STEP = "ratings_entry"
const val VALUE_RATINGS_ENTRY_STEP_NUMBER = "1"

const val VALUE_RATINGS_POST_NEWSEARCH_STEP = "post_ratings_newsearch"
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_NUMBER = "3.1"

/**
 * Same number as the new-search step, so only the step name tells these two apart.
 */
const val VALUE_RATINGS_POST_MESSAGING_STEP = "post_ratings_messaging"
const val VALUE_RATINGS_POST_MESSAGING_STEP_NUMBER = "3.1"

const val VALUE_RATINGS_ENTRY_ERROR_STEP = "ratings_entry_error"
const val VALUE_RATINGS_ENTRY_ERROR_STEP_NUMBER = "1.1"

// Step Status
const val VALUE_STEP_STATUS_FIRST = "first_step"
const val VALUE_STEP_STATUS_ONGOING = "ongoing"
const val VALUE_STEP_STATUS_POSTFINAL = "post_finalstep"

const val VALUE_RATINGS_ENTRY_STEP_STATUS = VALUE_STEP_STATUS_FIRST
const val VALUE_RATINGS_ENTRY_ERROR_STEP_STATUS = VALUE_STEP_STATUS_ONGOING
const val VALUE_RATINGS_POST_NEWSEARCH_STEP_STATUS = VALUE_STEP_STATUS_POSTFINAL
const val VALUE_RATINGS_POST_MESSAGING_STEP_STATUS = VALUE_STEP_STATUS_POSTFINAL
