/*
 * Bundles a request id and a challenge string into one immutable value.
 */
package bookmarks.renvelio.ui

public data class Args(val requestId: String, val challenge: String) {
}
