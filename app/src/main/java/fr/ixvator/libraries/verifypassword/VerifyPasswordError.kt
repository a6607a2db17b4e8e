/*
 * Failure kinds a password check reports: network problems or technical ones.
 */
package fr.ixvator.libraries.verifypassword

sealed interface VerifyPasswordError {

    data object Technical : VerifyPasswordError

    data object Network : VerifyPasswordError
}
