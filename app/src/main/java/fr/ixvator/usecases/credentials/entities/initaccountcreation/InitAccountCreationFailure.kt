/*
 * Two-case failure set whose data objects give a readable toString and equality.
 */
package fr.ixvator.usecases.credentials.entities.initaccountcreation

sealed interface InitAccountCreationFailure {
    data object Network : InitAccountCreationFailure
    data object Technical : InitAccountCreationFailure
}
