/*
 * Declares a constant key string, kept internal and marked visible for testing.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val SAVED_STATE_VALIDATE_BUTTON = "saved_state:validate_button"
