/*
 * Wraps a session id string in its own type, unlike plain strings.
 */
package fr.ixvator.repositories.login.entities

@JvmInline
value class SessionId(val value: String)
