/*
 * package app.order.screens
 */
package app.order.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.lambda2.ComponentsKt
import app.components.SearchFieldComposables
import app.cyvitra.DashboardAdsComposables
import app.injection2.OrderListContent
import app.ui4.PlaceholderViews
import app.notificationpreferences.ui.TextComponent
import app.theme.AppColors
import ui.theme.AppTypography
import app.ui.support.VerificationViews
import app.ui.compose15.ComposeSections
import app.widgets.SimpleTexts
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.DashboardStatsSource

/**
 * The text is shown as-is and kind is fixed for the instance, so an instance always draws the same
 * branch on every recomposition.
 */
class ComposeContentLambda(
    private val text: String,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    // The middle argument is not used.
    constructor(text: String, marker: Int, kind: Int) : this(text, kind)

    /**
     * The composer and changed arguments are not read here; the result depends only on text and
     * kind.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Several kinds produce the same output (8 and 9, 18 and 19, 22 and 24, and 7, 14 and 15),
        // so callers with different kinds can still get identical rendering.
        when (kind) {
            0 -> showSubtitle(text)
            1 -> showInfoRow(text)
            // Kind 2 is the only branch here that raises the font size, taking the headline style
            // and overriding it to 24sp.
            2 -> TextComponent(
                text = text,
                modifier = androidx.compose.foundation.layout.d_2.h(Modifier, 10, 19),
                color = AppColors.localColors.current.primaryTextColor(),
                style = AppTypography.localTypography.current.headlineStyle.copy(fontSize = 24.sp)
            )
            3 -> showHeading(text)
            // The Box only positions the text; its alignment is the one change from a plain
            // secondary-colour body text.
            4 -> Box(contentAlignment = Y0.c_2.e) {
                TextComponent(
                    text = text,
                    color = AppColors.localColors.current.secondaryTextColor(),
                    style = AppTypography.localTypography.current.bodyStyle
                )
            }
            5 -> showSectionTitle(text)
            6 -> SimpleTexts.SimpleText(text)
            7 -> TextComponent(text = text)
            8 -> ComposeSections.labelText(text)
            9 -> ComposeSections.labelText(text)
            // Kinds 10 and 11 differ only in typography: each cuts the text to one line and ends
            // it with an ellipsis when it overflows.
            10 -> TextComponent(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.localTypography.current.captionStyle
            )
            11 -> TextComponent(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.localTypography.current.smallStyle
            )
            // This branch keeps the small style but passes it through copyWithNormalWeight before
            // drawing in the tertiary colour.
            12 -> TextComponent(
                text = text,
                color = AppColors.localColors.current.tertiaryTextColor(),
                style = AppTypography.copyWithNormalWeight(AppTypography.localTypography.current.smallStyle)
            )
            13 -> DashboardStatsSource.renderVehiclePrice(text)
            14 -> TextComponent(text = text)
            15 -> TextComponent(text = text)
            // This branch is like kind 11 but also applies a modifier built with 1.0f.
            16 -> TextComponent(
                text = text,
                modifier = androidx.compose.foundation.layout.e_2.d(Modifier, 1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.localTypography.current.smallStyle
            )
            17 -> VerificationViews.showTrackingNumber(text)
            18 -> DashboardAdsComposables.SectionTitle(text)
            19 -> DashboardAdsComposables.SectionTitle(text)
            // Kind 20 combines kind 4's Box alignment with kind 10's single-line caption text.
            20 -> Box(contentAlignment = Y0.c_2.e) {
                TextComponent(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.localTypography.current.captionStyle
                )
            }
            21 -> TextComponent(text = text, style = AppTypography.localTypography.current.titleStyle)
            22 -> OrderListContent.OrderImage(text)
            23 -> OrderListContent.ImageSection(text)
            24 -> OrderListContent.OrderImage(text)
            // Kinds 25 and 28 call the same TextLabel but pass Modifier and null respectively as
            // the second argument.
            25 -> ComponentsKt.TextLabel(text, Modifier)
            26 -> ComponentsKt.ShowLabelText(text)
            // Kind 27 passes null for both trailing arguments of SearchField.
            27 -> SearchFieldComposables.SearchField(text, null, null)
            28 -> ComponentsKt.TextLabel(text, null)
            else -> PlaceholderViews.showText(text, null)
        }
    }
}
