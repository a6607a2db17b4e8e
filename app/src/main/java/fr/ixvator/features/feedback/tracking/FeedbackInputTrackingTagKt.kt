/*
 * Holds the key names and fixed values used by FeedbackInputTrackingTag, grouped into one class
 * whose JVM name is set by JvmName so Java callers reach them through FeedbackInputTrackingTagKt.
 */
@file:JvmName("FeedbackInputTrackingTagKt")

package fr.ixvator.features.feedback.tracking

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val VALUE_EVENT_NAME = "ratings"

const val VALUE_PATH = "transaction_ratings"

const val KEY_QUESTION_NAME = "question_name"

const val KEY_QUESTION_NUMBER = "question_number"

const val KEY_RATINGS_RECORD = "ratings_record"

/**
 * The key under which FeedbackInputTrackingTag stores its totalQuestionNbs argument.
 */
const val KEY_TOTAL_STEP_NB = "total_questions_nb"

const val KEY_CUSTOMER_TYPE = "customer_type"

const val KEY_CATEGORY_ID = "cat_id"

const val KEY_SUBCATEGORY_ID = "subcat_id"

const val KEY_ORIGINAL_SECTION = "original_section"

/**
 * Plain string constants; none is written by the shown tag constructor itself.
 */
const val VALUE_STEP_NAME_DISPLAY = "display"

const val VALUE_STEP_NAME_VALIDATION = "validation"

const val VALUE_STEP_NAME_FINAL_VALIDATION = "final_validation"

const val VALUE_STEP_NAME_FEEDBACK_VALIDATION = "feedback_validation"

const val VALUE_QUESTION_NAME_PUBLIC_OPINION = "public_opininon"
