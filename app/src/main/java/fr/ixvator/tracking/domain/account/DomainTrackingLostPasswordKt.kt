/*
 * Constant values that lost-password tracking steps pass to AccountDomainTrackingLoad: the event
 * name and path, step names, step numbers, step statuses and an error status.
 */
@file:JvmName("DomainTrackingLostPasswordKt")

package fr.ixvator.tracking.domain.account

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val VALUE_LOST_PASSWORD_EVENT_NAME = "authent"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_EVENT_PATH = "forgot_password"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY = "email_entry"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_CONFIRMATION = "email_confirmation"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_EMAIL_ENTRY_ERROR = "email_entry_error"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_1 = "1"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_2 = "2"

/**
 * Number for the email entry error step, placed under step 1.
 */
@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_1_1 = "1.1"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_FIRST = "first_step"

/**
 * Status shared by the confirmation and error steps; the request step uses first_step instead.
 */
@VisibleForTesting
const val VALUE_LOST_PASSWORD_STEP_OUTGOING = "ongoing"

@VisibleForTesting
const val VALUE_LOST_PASSWORD_SYSTEM_ERROR = "system_error"
