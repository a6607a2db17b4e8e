/*
 * Tracking action for a confirmed deletion, holding the source page and level.
 */
package app.tracking8

class DeleteConfirmationAction(
    val originalSection: TrackingPage,
    val securityLevel: SatisfactionLevel
) : Action
