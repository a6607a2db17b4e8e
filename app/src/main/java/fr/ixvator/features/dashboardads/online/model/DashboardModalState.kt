/*
 * Models the dashboard's modal dialog state; its only variant carries feature package info plus
 * the dismiss callback shared through the base class.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesModalUi

sealed class DashboardModalState(open val onDismiss: () -> Unit) {
    data class FeaturePackagesInfoModal(
        override val onDismiss: () -> Unit,
        val featurePackagesInfo: DashboardFeaturePackagesModalUi
    ) : DashboardModalState(onDismiss)
}
