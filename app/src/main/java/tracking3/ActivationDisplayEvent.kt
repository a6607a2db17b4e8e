/*
 * Display tracking action that carries the originating account page and a satisfaction rating.
 */
package tracking3

class ActivationDisplayEvent(
  val originalSection: AccountTrackingPage,
  val securityLevel: SatisfactionRating,
): TrackerAction
