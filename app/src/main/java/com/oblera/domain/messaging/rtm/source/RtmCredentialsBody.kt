package com.oblera.domain.messaging.rtm.source

/**
 * The empty body the credentials POST sends (the server reads the user from the path).
 */
class RtmCredentialsBody
