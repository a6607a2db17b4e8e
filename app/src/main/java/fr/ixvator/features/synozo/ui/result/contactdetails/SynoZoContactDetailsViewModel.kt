/*
 * String keys, each prefixed "saved_state:", for saved-state entries: the validate button, the
 * name, phone and email values with a separate state key for each, and the state of the whole
 * form.
 */
package fr.ixvator.features.synozo.ui.result.contactdetails

import androidx.annotation.VisibleForTesting

const val SAVED_STATE_VALIDATE_BUTTON: String = "saved_state:validate_button"

@VisibleForTesting
const val SAVED_STATE_NAME: String = "saved_state:name"

const val SAVED_STATE_NAME_STATE: String = "saved_state:name_state"

@VisibleForTesting
const val SAVED_STATE_PHONE: String = "saved_state:phone"

const val SAVED_STATE_PHONE_STATE: String = "saved_state:phone_state"

@VisibleForTesting
const val SAVED_STATE_EMAIL: String = "saved_state:email"

const val SAVED_STATE_EMAIL_STATE: String = "saved_state:email_state"

const val SAVED_STATE_FORM_STATE: String = "saved_state:form_state"
