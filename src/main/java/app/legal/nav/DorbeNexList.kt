/*
 * Draws the practical information list: an intro text, an outlined card and a column of titled
 * rows, each bound to a handler on DorbeNexDependencies through a function reference. Rows appear
 * in the order of the TitleText calls. The accessibility row switches between two labels and
 * handlers depending on a feature flag and the Android version.
 */
package app.legal.nav

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.ShowContentDialog
import app.featureflags.HighContrastSettingsFlag
import app.resources.StringResources
import app.ui.card.CardComponent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.style.CardStyle
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppTypography

internal class DorbeNexList(
    private val dependencies: DorbeNexDependencies,
) {

    @Composable
    fun Content() {
        ShowContentDialog {
            // The padding wraps the whole column, so every spacer and row sits inside 16 dp side
            // insets and 12 dp top and bottom insets.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
            ) {
                // Computed once per composition. It is true only when the flag is on and the
                // device runs API 33 or lower, so an API 34 device with the flag on still shows
                // the other accessibility row.
                val isEnableHighContrast = remember {
                    HighContrastSettingsFlag.isEnabled() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU
                }
                VerticalSpacer(
                    height = 12.dp
                )
                TextComponent(
                    text = StringResources.get(R.string.practical_information_intro),
                    style = LocalAppTypography.current.body
                )
                VerticalSpacer(
                    height = 24.dp
                )
                // Outline-styled card placed between the intro and the rows, with only its style
                // given here.
                CardComponent(
                    style = CardStyle.Outline
                )
                VerticalSpacer(
                    height = 24.dp
                )
                // Each TitleText pairs a title string resource with a bound reference to a
                // dependencies method that acts as the row's handler.
                TitleText(
                    R.string.show_advertiser_mentions,
                    dependencies::showLegalInfo,
                )
                // Both branches fill the same slot, so the accessibility row keeps its position
                // whichever label is shown.
                if (isEnableHighContrast) {
                    TitleText(
                        titleId = R.string.accessibility_feedback,
                        action = dependencies::showAccessibility,
                    )
                } else {
                    TitleText(
                        R.string.practical_information_page_accessibility,
                        dependencies::showAccessibilityInfo,
                    )
                }
                TitleText(
                    R.string.rules_diffusion,
                    dependencies::showDiffusionRules,
                )
                TitleText(
                    R.string.practical_information_page_term_of_use,
                    dependencies::showCGU,
                )
                TitleText(
                    R.string.practical_information_page_sales,
                    dependencies::showCGV,
                )
                TitleText(
                    R.string.practical_information_page_permissions,
                    dependencies::showPermissions,
                )
                TitleText(
                    R.string.practical_information_page_rights_and_obligations,
                    dependencies::showRightAndObligations,
                )
                TitleText(
                    R.string.practical_information_page_privacy,
                    dependencies::showPrivacy,
                )
                TitleText(
                    R.string.practical_information_page_licenses,
                    dependencies::showLicenses,
                )
                TitleText(
                    R.string.offline_convention_page,
                    dependencies::showUserReview,
                )
                TitleText(
                    R.string.practical_information_page_convention,
                    dependencies::showConvention,
                )
                // Last row of the column, so any row added after it appears at the bottom of the
                // list.
                TitleText(
                    R.string.practical_information_page_installment_payment,
                    dependencies::showInstallmentsPayment,
                )
            }
        }
    }
}
