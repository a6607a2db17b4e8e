/*
 * Session contract: a string id, where empty means not logged in, and an optional token.
 */
package com.oblera.domain.messaging.base.session

interface SessionMessaging {

    val id: String

    val token: String?
}
