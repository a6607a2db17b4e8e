/*
 * Composes an ad inside a content dialog unless a feature flag disables it or the ad is a
 * donation. It follows a restartable-group pattern. Each parameter's change state is packed into
 * dirty, and the body runs only when something changed or recomposition is forced. Every exit ends
 * the group and registers ShowAdRestartLambda, so recomposition can call showAd again with the
 * same arguments.
 */
package app.dradelin

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner3.BannerType
import clock.DefaultTimeProvider
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.WelleNix
import composelambda.ComposableLambdas
import dispatch.NeutralComposables
import flags.FeatureFlags
import app.garletia.ScreenContentLambda

fun showAd(
    adData: AdData,
    ratio: BannerType,
    welleNix: WelleNix,
    context: Context,
    navigators: Navigators,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(520369594)
    // Each parameter owns a 3-bit field, starting at bit 1 and stepping by 3. A value of 2 means
    // unchanged and 4 means changed, and a field already set in changed is kept.
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects an identity comparison for adData instead of equality.
        dirty = (if (if ((changed and 8) == 0) composer.changed(adData) else composer.changedInstance(adData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(ratio)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(welleNix)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(context)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(DefaultTimeProvider)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(navigators)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 1048576 else 524288
    }
    // Skipping needs every field at 2 and bit 0 clear: 2+16+128+1024+8192+65536+524288 = 599186,
    // the value the mask 0x92493 must leave.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The flag is read only on first composition and then cached, so a later toggle does not
        // reach this call site while it stays composed.
        var isDisabled = composer.rememberedValue()
        if (isDisabled == Composer.Empty) {
            isDisabled = FeatureFlags.disableZalvaVo.isEnabled()
            composer.updateRememberedValue(isDisabled)
        }
        // Nothing is shown when the feature is switched off or the ad is a donation
        if (!(isDisabled as Boolean) && adData.classified?.isDonation != true) {
            NeutralComposables.showContentDialog(
                false,
                false,
                ComposableLambdas.remember(
                    -832462612,
                    ScreenContentLambda(adData, welleNix, context, ratio, navigators, modifier, 2),
                    composer,
                ),
                composer,
                384,
                3,
            )
        } else {
            // Returning here stops endRestartGroup from being called a second time below.
            composer.endRestartGroup()?.updateScope(
                ShowAdRestartLambda(adData, ratio, welleNix, context, navigators, modifier, changed, 0),
            )
            return
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(
        ShowAdRestartLambda(adData, ratio, welleNix, context, navigators, modifier, changed, 1),
    )
}
