/*
 * Dataless singleton success marker; callers test only for its presence.
 */
package fr.ixvator.usecases.credentials.entities.phonenumbercodecallback

object PhoneNumberCodeCallbackSuccess
