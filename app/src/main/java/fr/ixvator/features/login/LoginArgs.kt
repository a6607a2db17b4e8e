package fr.ixvator.features.login

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents the arguments needed to initiate the log in process.
 *
 * @property isAccountCreationAvailable Determines if the account creation option is available.
 */
@Keep
data class LoginArgs(
    val isAccountCreationAvailable: Boolean = true
) : Serializable
