/*
 * Nickname failure kinds; as an open interface, other types may implement it too.
 */
package fr.ixvator.usecases.credentialspart.entities.initnickname

interface InitNicknameFailure {
    object Network : InitNicknameFailure
    object Technical : InitNicknameFailure
    object UnprocessableEntity : InitNicknameFailure
}
