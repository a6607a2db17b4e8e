/*
 * Types a session id string so it isn't mixed with other strings.
 */
package fr.ixvator.usecases.login.entities

@JvmInline
value class SessionId(val value: String)
