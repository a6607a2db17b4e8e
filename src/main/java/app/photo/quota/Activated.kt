/*
 * ActivationState2 case giving the uploadable photo count and the DashboardStatsSource behind its
 * limit.
 */
package app.photo.quota

data class Activated(val uploadablePhotoCount: Int,
                     val maxPhotoActivatedReason: DashboardStatsSource): ActivationState2
