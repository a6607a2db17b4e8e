/*
 * Fieldless singleton success value, the counterpart to EmailCodeCallbackFailure's cases.
 */
package fr.ixvator.repositories.credentials.entities.emailcodecallback

object EmailCodeCallbackSuccess
