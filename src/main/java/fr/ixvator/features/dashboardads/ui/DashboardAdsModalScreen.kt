/*
 * Draws the dashboard ads modal inside a ModalScaffold and routes its close and package-click
 * actions to the given listener. Both header and body depend on two checks: whether the state is
 * FeaturePackagesInfoModal and whether FeaturePackageNewBanner is enabled. When both hold, a title
 * and the feature package list appear. When only the state matches, the older info screen appears
 * with no header. Any other state gives an empty modal.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.text.Text
import fr.ixvator.config.entity.DashboardFeatureFlag
import fr.ixvator.features.dashboardads.online.model.DashboardModalState
import fr.ixvator.features.dashboardads.online.model.DashboardModalState.FeaturePackagesInfoModal
import fr.ixvator.features.dashboardads.online.ui.DashboardQuaveZaInfoScreen
import fr.ixvator.features.dashboardads.online.ui.DashboardFeaturePackagesScreen

/**
 * Calls onBack both when the scaffold closes and when the packages screen closes.
 */
@Composable
fun DashboardAdsModalScreen(
    modalState: DashboardModalState,
    modalClickListener: DashboardAdsModalScreenClickListener,
    modifier: Modifier = Modifier
) {
    ModalScaffold(
        modifier = modifier,
        onClose = modalClickListener.onBack,
        header = {
            if (DashboardFeatureFlag.FeaturePackageNewBanner.isEnabled) {
                // The smart cast here is what lets the header read featurePackagesInfo for the
                // title resource.
                if (modalState is FeaturePackagesInfoModal) {
                    Text(
                        text = stringResource(id = modalState.featurePackagesInfo.modalTitle),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.headline2
                    )
                }
            }
        },
        content = { innerPadding ->
            if (modalState is FeaturePackagesInfoModal) {
                // The flag check must match the header's, so the title shows only above the
                // packages screen.
                if (DashboardFeatureFlag.FeaturePackageNewBanner.isEnabled) {
                    DashboardFeaturePackagesScreen(
                        featurePackagesInfo = modalState.featurePackagesInfo,
                        innerPadding = innerPadding,
                        onFeaturePackageClick = modalClickListener.onFeaturePackageClick,
                        onClose = modalClickListener.onBack,
                    )
                } else {
                    // Only the padding is passed, so package clicks cannot reach the listener from
                    // this branch.
                    DashboardQuaveZaInfoScreen(innerPadding)
                }
            }
        }
    )
}
