/*
 * String values for the lost-password tracking event: its event name and path, step names, step
 * numbers and error labels, marked visible for testing so tests can check them.
 */
package fr.ixvator.tracking.domaintracking.account

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val VALUE_LOST_PASSWORD_EVENT_NAME = "authent"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_EVENT_PATH = "forgot_password"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_FIRST = "first_step"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_1 = "1"

/**
 * Step numbers are strings, which matches the String stepNumber parameter of
 * AccountDomainTrackingLoad.
 */
@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_1_1 = "1.1"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_2 = "2"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_OUTGOING = "ongoing"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY = "email_entry"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY_ERROR = "email_entry_error"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_SYSTEM_ERROR = "system_error"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_CONFIRMATION = "email_confirmation"
