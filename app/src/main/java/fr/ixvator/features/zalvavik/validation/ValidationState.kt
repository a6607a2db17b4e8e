/*
 * Result of a username check: error string resource id, or null.
 */
package fr.ixvator.features.zalvavik.validation

import androidx.annotation.StringRes

data class ValidationState(@StringRes val errorMessage: Int?)
