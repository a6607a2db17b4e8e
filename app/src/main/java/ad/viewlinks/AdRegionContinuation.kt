package ad.viewlinks

/**
 * What the ad view links ask for next: login, report or agency rates.
 */
sealed class AdRegionContinuation
