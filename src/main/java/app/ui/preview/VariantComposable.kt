/*
 * Renders one of a fixed set of fixture UIs as a composable function object, choosing the content
 * from the integer passed at construction. Because the class implements @Composable () -> Unit, an
 * instance can be passed anywhere a composable lambda is expected and invoked like one. invoke
 * tests variant against each value from 0 to 28 in turn and returns after the first match, so
 * exactly one branch draws. Any other value, negative ones included, falls through to
 * SampleContent. The variant is fixed for the instance's lifetime, so each fixture needs its own
 * instance.
 */
package app.ui.preview

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.ButtonLayouts
import app.carousel.Dimens
import app.jalnodor.ClickableModifiers
import app.compose.screens.ProfileComposables
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.compose15.LotPriceSummary
import app.compose15.SectionComposables
import app.dialogcontent.DialogContents
import app.dispatch10.ShowContentDialog
import app.divider.Divider
import app.format.PriceFormat
import app.iconbutton.TextRenderer
import com.fenlelia.spark.components.buttons.ButtonSize
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.painter.ModifierHelper
import app.pelratia.ui.DepositPhotoComponents
import app.samples.SampleContent
import ui.theme.AppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.copyWithNormalWeight
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.ui.create.project.IntroductionText
import fr.ixvator.features.dralatra.ui.create.situation.ExplanationText

/** Fixture composables; the `variant` value selects which composable to render. */
class VariantComposable(val variant: Int) : @Composable () -> Unit {

    /**
     * Accepts and discards a leading argument, so VariantComposable(x, 5) behaves exactly like
     * VariantComposable(5); only the second value selects the content.
     */
    constructor(unused: Int, variant: Int) : this(variant)

    @Composable
    override fun invoke() {
        // Each branch returns right after emitting its content, so no later check runs once one
        // matches; the values are distinct, so the order of the checks does not change the result.
        if (variant == 0) {
            // The integer 3 is passed as a format argument to the string resource; variant 9 uses
            // the same resource with 2, so the two fixtures differ only in that argument.
            TextComponent.Text(stringResource(R.string.notif_preferences_alerts_maximum_warning, 3))
            return
        }
        if (variant == 1) {
            IntroductionText()
            return
        }
        if (variant == 2) {
            TextComponent.Text("")
            return
        }
        if (variant == 3) {
            TextComponent.Text(stringResource(R.string.generic_confirm))
            return
        }
        if (variant == 4) {
            TextComponent.Text(stringResource(R.string.valuation_paywall_activation_success_title))
            return
        }
        if (variant == 5) {
            TextComponent.Text(stringResource(R.string.valuation_paywall_activation_home_title))
            return
        }
        if (variant == 6) {
            // Passes null as the banner's only argument.
            DepositPhotoComponents.PhotoInfoBanner(null)
            return
        }
        if (variant == 7) {
            // The style is read from AppTypography.LocalFonts in the current composition, so it
            // follows whatever font set the surrounding theme provides; variants 7 and 10 take
            // textPrimary, variant 8 takes textSecondary.
            TextComponent.Text(
                stringResource(R.string.notif_preferences_alerts_push),
                style = AppTypography.LocalFonts.current.textPrimary,
            )
            return
        }
        if (variant == 8) {
            TextComponent.Text(
                text = stringResource(R.string.notif_preferences_alerts_facebook_subtitle),
                style = AppTypography.LocalFonts.current.textSecondary,
            )
            return
        }
        if (variant == 9) {
            TextComponent.Text(
                stringResource(R.string.notif_preferences_alerts_maximum_warning, 2),
            )
            return
        }
        if (variant == 10) {
            TextComponent.Text(
                stringResource(R.string.item_ad_pack_public_profile_link),
                style = AppTypography.LocalFonts.current.textPrimary,
            )
            return
        }
        if (variant == 11) {
            ExplanationText()
            return
        }
        if (variant == 12) {
            SectionComposables.Section()
            return
        }
        if (variant == 13) {
            TextComponent.Text(stringResource(R.string.me_tab_ads))
            return
        }
        if (variant == 14) {
            ProfileComposables.legalLinks()
            return
        }
        if (variant == 15) {
            ShowContentDialog(content = DialogContents.body)
            return
        }
        if (variant == 16) {
            // The color comes from the current LocalThemeColors value and is passed separately
            // from any style.
            TextComponent.Text(
                stringResource(2132087064),
                color = LocalThemeColors.current.textColor(),
            )
            return
        }
        if (variant == 17) {
            // Uses the non-null icon provider and the Small button size; variant 24 shows the same
            // button with the nullable provider and no text.
            TextRenderer.Button(
                iconRes = IconProvider.provideIcon(),
                tint = LocalThemeColors.current.iconTint(),
                text = stringResource(R.string.cta_back),
                size = ButtonSize.Small,
            )
            return
        }
        if (variant == 18) {
            // The wide layout is used only when the bool resource allows it and the device is in landscape.
            Column(modifier = ModifierHelper.fillMaxSize(Modifier)) {
                // Both values are read inside the Column, so they come from the composition the
                // Column runs in.
                val isWideScreen = LocalContext.current.resources.getBoolean(R.bool.use_3x2_grid)
                val isLandscape = LocalConfiguration.current.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
                // For example, a device whose bool resource is true but held in portrait gets
                // ButtonScreen; only true together with landscape gives WeightedPreview, the same
                // layout variant 21 shows on its own.
                if (isWideScreen && isLandscape) ButtonLayouts.WeightedPreview() else ButtonLayouts.ButtonScreen()
            }
            return
        }
        if (variant == 19) {
            // Dimens.Medium pads the whole column and Dimens.Small separates the four texts, so
            // three spacers sit between them.
            val padding = Dimens.Medium
            val spacing = Dimens.Small
            Column(modifier = Modifier.padding(padding)) {
                // maxLines = 1 keeps each title to one line however long the string is; the two
                // title rows are identical, and only the last two rows use the caption style.
                TextComponent.Text(text = "A Very long ad title placeholder first line", modifier = ClickableModifiers.fillWidth(Modifier, true), maxLines = 1, style = AppTypography.LocalFonts.current.textSecondary)
                VerticalSpacer(spacing)
                TextComponent.Text(text = "A Very long ad title placeholder first line", modifier = ClickableModifiers.fillWidth(Modifier, true), maxLines = 1, style = AppTypography.LocalFonts.current.textSecondary)
                VerticalSpacer(spacing)
                TextComponent.Text(text = "Subtitle", modifier = ClickableModifiers.fillWidth(Modifier, true), style = AppTypography.LocalFonts.current.textCaption)
                VerticalSpacer(spacing)
                TextComponent.Text(text = "800 €", modifier = ClickableModifiers.fillWidth(Modifier, true), style = AppTypography.LocalFonts.current.textCaption)
            }
            return
        }
        if (variant == 20) {
            // Variants 20 to 22 each render one button layout directly, with no orientation or
            // resource check, unlike variant 18.
            ButtonLayouts.ButtonSurface()
            return
        }
        if (variant == 21) {
            ButtonLayouts.WeightedPreview()
            return
        }
        if (variant == 22) {
            ButtonLayouts.ButtonScreen()
            return
        }
        // Renders nothing.
        if (variant == 23) return Unit
        // The single-expression returns compile because each call returns Unit, matching invoke's
        // return type; this branch passes the nullable icon provider and null text.
        if (variant == 24) return TextRenderer.Button(iconRes = IconProvider.provideIconOrNull(), text = null)
        if (variant == 25) return TextComponent.Text(text = stringResource(R.string.otos_action_cancel))
        if (variant == 26) return Divider()
        if (variant == 27) return TextComponent.Text(stringResource(R.string.cta_save))
        if (variant == 28) {
            // A label taking the remaining width, followed by the formatted price.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The Price is built from the raw integer and turned into display text by
                // LotPriceSummary.formatPrice with PriceFormat.CENTS.
                val price = Price(7625)
                // The label and the price each derive the same textLink style with normal weight,
                // so the two texts look alike and differ only in the label's weight modifier.
                val labelStyle = AppTypography.LocalFonts.current.textLink.copyWithNormalWeight()
                val label = stringResource(R.string.pay)
                TextComponent.Text(text = label, modifier = Modifier.weight(1f), color = LocalThemeColors.current.textColor(), style = labelStyle)
                val priceStyle = AppTypography.LocalFonts.current.textLink.copyWithNormalWeight()
                TextComponent.Text(text = LotPriceSummary.formatPrice(price, priceFormat = PriceFormat.CENTS), color = LocalThemeColors.current.textColor(), style = priceStyle)
            }
            return
        }
        // Fallback for every value outside 0 to 28.
        SampleContent()
    }
}
