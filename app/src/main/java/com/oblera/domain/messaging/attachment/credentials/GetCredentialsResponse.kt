/*
 * Gson wrapper for the response body holding one credentials object.
 */
package com.oblera.domain.messaging.attachment.credentials

class GetCredentialsResponse(val credentials: Credentials)
