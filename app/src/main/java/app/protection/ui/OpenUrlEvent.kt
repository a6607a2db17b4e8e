/*
 * Event carrying the web address that a collector should open.
 */
package app.protection.ui

data class OpenUrlEvent(val url: String)
