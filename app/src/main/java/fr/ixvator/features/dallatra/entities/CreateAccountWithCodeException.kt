/*
 * Parcelable failure cases for creating an account with a code.
 */
package fr.ixvator.features.dallatra.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreateAccountWithCodeException : Parcelable {

    @Parcelize
    object NetworkException : CreateAccountWithCodeException()
    @Parcelize
    object TechnicalException : CreateAccountWithCodeException()
    @Parcelize
    object AccountAlreadyExistException : CreateAccountWithCodeException()
    /**
     * The errors may be null, so handlers must cope with a form failure that carries no details.
     */
    @Parcelize
    data class FormException(val errors: FormErrors?) : CreateAccountWithCodeException()
}
