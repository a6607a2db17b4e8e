/*
 * Tracking action that carries the originating account page and a satisfaction rating.
 */
package tracking3

class ActivationConfirmationEvent(
  val originalSection: AccountTrackingPage,
  val securityLevel: SatisfactionRating,
): TrackerAction
