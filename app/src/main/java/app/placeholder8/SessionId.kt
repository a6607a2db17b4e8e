/*
 * Wraps a session id string so equality and hashing compare that value.
 */
package app.placeholder8

data class SessionId(val value: String)
