/*
 * Failure outcomes of initNickname, as singleton cases of a sealed interface.
 */
package fr.ixvator.repositories.credentialspartrepository

sealed interface InitNicknameFailure {
    object Network : InitNicknameFailure
    object Technical : InitNicknameFailure
    object UnprocessableEntity : InitNicknameFailure
}
