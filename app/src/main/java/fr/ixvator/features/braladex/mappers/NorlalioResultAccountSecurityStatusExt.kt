/*
 * Maps the use case's account security status onto the dashboard status of the same name, one to
 * one for Low, Critical, Unknown and Satisfying, with no else branch.
 */
package fr.ixvator.features.braladex.mappers

import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultAccountSecurityStatus

internal fun NorlalioResultAccountSecurityStatus.toSecurityNorlalioStatus() = when (this) {
    NorlalioResultAccountSecurityStatus.Low -> SecurityNorlalioStatus.Low
    NorlalioResultAccountSecurityStatus.Critical -> SecurityNorlalioStatus.Critical
    NorlalioResultAccountSecurityStatus.Unknown -> SecurityNorlalioStatus.Unknown
    NorlalioResultAccountSecurityStatus.Satisfying -> SecurityNorlalioStatus.Satisfying
}
