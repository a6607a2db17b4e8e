/*
 * Provides two restartable composables and two helpers. showMessageDialog and showBanner use the
 * same pattern as showAd: per-parameter change fields in dirty decide whether the body runs, and
 * each exit registers a restart lambda that carries the original changed value.
 * selectConfiguration picks the portrait or landscape configuration for a window width and returns
 * null when the layout has too few components. showBanner draws whatever configuration its
 * provider returns, or nothing when the provider returns null.
 */
package app.dradelin

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.banner3.BannerType
import app.composables.ScreenLambda
import app.config.Tag
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.ZalvaVoUIContent
import com.fenlelia.features.zalvavo.models.ZalvaVoUILayout
import com.fenlelia.features.zalvavo.models.UIConfiguration
import composelambda.ComposableContent
import composelambda.ComposableLambdas
import dialog.DialogSlotLambda
import dialog.Dialogs
import dialogrestart.MessageDialogRestartLambda
import dialogtext.DialogTextLambda
import dismiss.DismissRequestLambda
import dismissbutton.DismissButtonLambda
import image.ImageDensity
import app.welletra.ComposeUtils
import windowsize.WindowSize

/**
 * This one instance is created when the file loads, so every MessageDialog call receives the same
 * object in its second slot.
 */
val placeholderContent: ComposableContent = ComposableContent(DialogSlotLambda(26), false, 1018501598)

fun showMessageDialog(
    changed: Int,
    composer: Composer,
    onDismissButtonClick: () -> Unit,
    title: String?,
    message: String,
) {
    composer.startRestartGroup(-631323866)
    // The fields are title at bits 1-3 (4 changed, 2 same), message at bits 4-6 (32/16) and
    // onDismissButtonClick at bits 7-9 (256/128).
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(message)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onDismissButtonClick)) 256 else 128
    }
    // 0x93 keeps bit 0 and the low bit of each field. 146 = 2+16+128, so the body is skipped only
    // when all three fields read unchanged and recomposition is not forced.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // This is true only when the callback's field is exactly 256. In that case the dismiss
        // request is rebuilt; otherwise the remembered instance is reused.
        val dismissChanged = (dirty and 0x380) == 256
        var onDismissRequest = composer.rememberedValue()
        if (dismissChanged || onDismissRequest == Composer.Empty) {
            onDismissRequest = DismissRequestLambda(21, onDismissButtonClick)
            composer.updateRememberedValue(onDismissRequest)
        }
        // The button and both text slots are remembered under separate keys, and each captures the
        // current callback or string.
        val dismissButton = ComposableLambdas.remember(-1176727268, DismissButtonLambda(12, onDismissButtonClick), composer)
        val titleContent = ComposableLambdas.remember(923011162, DialogTextLambda(title, 23), composer)
        val messageContent = ComposableLambdas.remember(1972880377, DialogTextLambda(message, 24), composer)
        Dialogs.MessageDialog(
            onDismissRequest as Function0<*>,
            placeholderContent,
            null,
            dismissButton,
            titleContent,
            messageContent,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            1772592,
            0,
            16276,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(MessageDialogRestartLambda(title, message, onDismissButtonClick, changed))
}

fun showBanner(
    configuration: () -> UIConfiguration?,
    bannerId: BannerId,
    bannerType: BannerType,
    currentTimeProvider: Tag,
    imageDensity: ImageDensity,
    clickInfo: Function2<*, *, *>,
    clickComponent: Function2<*, *, *>,
    closeBanner: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(511530071)
    // Nine fields follow the same 3-bit layout. When bit 0x40 of changed is set, bannerId is
    // compared by identity, and imageDensity is compared by its ordinal.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(configuration)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(bannerId) else composer.changedInstance(bannerId)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(bannerType)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(currentTimeProvider)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(imageDensity.ordinal)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(clickInfo)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(clickComponent)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(closeBanner)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 67108864 else 33554432
    }
    // 38347922 is the sum of the nine "unchanged" values (599186 + 4194304 + 33554432), so any
    // changed parameter or a set bit 0 runs the body.
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        // The provider is called each time the body runs. On null, the group ends early and
        // nothing is drawn, and the return stops a second endRestartGroup.
        val uiConfiguration = configuration.invoke()
        if (uiConfiguration == null) {
            composer.endRestartGroup()?.updateScope(
                BannerRestartLambda(
                    configuration, bannerId, bannerType, currentTimeProvider, imageDensity,
                    clickInfo, clickComponent, closeBanner, modifier, changed, 0,
                ),
            )
            return
        }
        // The modifier gets 16 dp of horizontal padding and a height clamped between 100 and 800
        // dp, on a transparent surface whose content is built from the resolved configuration.
        ComposeUtils.Surface(
            modifier.padding(horizontal = 16.dp).heightIn(min = 100.dp, max = 800.dp),
            null,
            Color.Transparent,
            0L,
            0.0f,
            null,
            ComposableLambdas.remember(
                -1282625189,
                ScreenLambda(uiConfiguration, bannerType, imageDensity, bannerId, currentTimeProvider, clickComponent, closeBanner, clickInfo),
                composer,
            ),
            composer,
            1573248,
            58,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(
        BannerRestartLambda(
            configuration, bannerId, bannerType, currentTimeProvider, imageDensity,
            clickInfo, clickComponent, closeBanner, modifier, changed, 1,
        ),
    )
}

fun selectConfiguration(content: ZalvaVoUIContent, windowSize: WindowSize): UIConfiguration? {
    // The check is "at least 600", so a width of exactly 600 takes landscape and 599 takes
    // portrait.
    val configuration = if (windowSize.isWidthAtLeast(600)) {
        content.landscapeConfiguration
    } else {
        content.portraitConfiguration
    }
    // A layout is only usable when it has enough components to fill it
    return when (configuration.layout) {
        is ZalvaVoUILayout.ColumnLayout -> if (configuration.components.size < 2) { null } else { configuration }
        // The when has no else branch, so a new layout type must get its own minimum here.
        ZalvaVoUILayout.Grid31Layout -> if (configuration.components.size < 4) { null } else { configuration }
        is ZalvaVoUILayout.GridLayout -> if (configuration.components.size < 3) { null } else { configuration }
        is ZalvaVoUILayout.RowLayout -> if (configuration.components.size < 3) { null } else { configuration }
        ZalvaVoUILayout.SingleLayout -> if (configuration.components.isEmpty()) { null } else { configuration }
        ZalvaVoUILayout.TwoColsLayout -> if (configuration.components.size < 2) { null } else { configuration }
        // This case needs exactly 3 components, not at least 3, so both 2 and 4 components return
        // null.
        ZalvaVoUILayout.TwoColsOneRowLayout -> if (configuration.components.size != 3) { null } else { configuration }
    }
}

/**
 * Treats width and height as pixel values and converts each to dp with the given density.
 */
fun ItemCoordinates.toDpSize(density: Density): OrderDetailsStepActionSerializer {
    return OrderDetailsStepActionSerializer(density.toDp(width), density.toDp(height))
}
