/*
 * Wraps an ErrorResult as a BadgeBase that carries the failure's error.
 */
package app.attachments3

internal data class Failure(val error: ErrorResult) : BadgeBase
