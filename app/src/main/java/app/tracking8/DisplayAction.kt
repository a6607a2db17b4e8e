/*
 * Tracking action for the display step, holding the source page and level.
 */
package app.tracking8

class DisplayAction(
    val originalSection: TrackingPage,
    val securityLevel: SatisfactionLevel
) : Action
