/*
 * Keys and values shared by the transaction-ratings tracking tags in this package, declared as
 * top-level constants.
 */
package fr.ixvator.feedback.tracking

import androidx.annotation.VisibleForTesting

/**
 * Exposed at top level but annotated so that it is meant only for tests.
 */
@VisibleForTesting
const val VALUE_EVENT_NAME = "ratings"

const val VALUE_PATH = "transaction_ratings"

const val KEY_QUESTION_NUMBER = "question_number"

const val KEY_QUESTION_NAME = "question_name"

const val KEY_RATINGS_RECORD = "ratings_record"

const val KEY_ORIGINAL_SECTION = "original_section"

/**
 * The constant name says step, but the key actually sent is "total_questions_nb".
 */
const val KEY_TOTAL_STEP_NB = "total_questions_nb"

const val KEY_CATEGORY_ID: String = "cat_id"

const val KEY_SUBCATEGORY_ID: String = "subcat_id"

const val KEY_CUSTOMER_TYPE: String = "customer_type"

const val VALUE_STEP_NAME_DISPLAY: String = "display"

const val VALUE_STEP_NAME_VALIDATION: String = "validation"

const val VALUE_STEP_NAME_FEEDBACK_VALIDATION = "feedback_validation"

const val VALUE_STEP_NAME_FINAL_VALIDATION = "final_validation"

const val VALUE_QUESTION_NAME_PUBLIC_OPINION = "public_opininon"
