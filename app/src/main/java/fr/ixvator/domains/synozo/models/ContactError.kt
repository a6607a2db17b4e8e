/*
 * Shared by the cash purchase and professional contact calls; Unknown keeps the throwable.
 */
package fr.ixvator.domains.synozo.models

sealed class ContactError {
    object Network : ContactError()
    data class Unknown(val throwable: Throwable) : ContactError()
}
