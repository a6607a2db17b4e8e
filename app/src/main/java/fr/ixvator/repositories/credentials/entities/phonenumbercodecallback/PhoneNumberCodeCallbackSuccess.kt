package fr.ixvator.repositories.credentials.entities.phonenumbercodecallback

/**
 * Represent successful result for PhoneNumberCodeCallback
 */
object PhoneNumberCodeCallbackSuccess
