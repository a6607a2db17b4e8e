/*
 * Payload-free marker telling callers that nickname initialisation succeeded.
 */
package fr.ixvator.usecases.credentialspart.entities.initnickname

object InitNicknameSuccess
