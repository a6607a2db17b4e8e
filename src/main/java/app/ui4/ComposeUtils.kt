/*
 * Lays out a row with a fixed-size cropped image and a title slot, and adds small coroutine and
 * date helpers. RenderTitledItem drives the Composer directly. It records which arguments changed
 * and skips the body when neither did. Otherwise it emits a layout node, fills that node, and
 * registers a restart block. The await helpers pass non-empty input to AwaitAllHelper,
 * forEachSuspend joins jobs one after another, and formatDate renders epoch milliseconds as a
 * locale-dependent date.
 */
package app.ui4

import androidx.camera.core.impl.CombineHelpers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.platform.LocalInspectionMode
import app.accounttype.ActionLambda
import app.ads11.GenericNativeContent
import app.jalnodor.ClickableModifiers
import app.compose.keys.HashCombiner
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.layout.MeasurePolicy2
import app.compose.layout.RowMeasurePolicy
import app.compose.modifiers.ModifiersHelper
import app.compose.node.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.semantics.ClickableHelper
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.graphics.Alignments
import collections.ContentScale2
import app.lambda3.SwitchLambda
import app.room.tracker.AsyncCall
import app.room.tracker.AwaitAllHelper
import app.room.tracker.Job3
import app.ui.availability.ComposeContentLambda
import app.ui.compose12.TextFieldComposable
import com.google.android.material.datepicker.UtcDates
import ui.theme.AppThemeProvider
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColorsLocal
import java.util.ArrayList
import java.util.Date
import java.util.Locale

public fun RenderTitledItem(content: GenericNativeContent, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(30118455)
    // Each argument adds one of two bits: content gives 4 if changed or 2 if not, and modifier
    // gives 32 or 16, so with changed = 0 and nothing new, dirty is 18.
    val dirty = changed or 
        (if (composerImpl.changed(content)) 4 else 2) or
        (if (composerImpl.changed(modifier)) 32 else 16)
    // Masking with 19 keeps bits 1, 2 and 16, so the result is 18 only when neither argument
    // changed and the body may be skipped. A new content drops bit 2 (giving 16) and a new
    // modifier drops bit 16 (giving 2), which makes the body run.
    if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        // The modifier lambda is created once and kept across recompositions.
        var event = composerImpl.rememberedValue()
        // Composer.Empty marks the first composition at this slot, so the lambda is built and
        // stored only then.
        if (event === Composer.Empty) {
            event = ActionLambda(24)
            composerImpl.updateRememberedValue(event)
        }
        val clickableModifier = ClickableHelper.semantics(modifier, true, event as Function1<Any?, Unit>)

        val rowMeasurePolicy = RowMeasurePolicy.rowMeasurePolicy(MeasurePolicy2.defaultArrangement, Alignment.centerVertically, composerImpl, 54)
        val density = composerImpl.compoundKeyHash
        val compositionLocalMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifiersHelper.materializeModifier(composerImpl, clickableModifier)
        composerImpl.startReusableNode()
        // A new node is created only while inserting, and on recomposition the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeNodeSetters.factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowMeasurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.setCompositionLocals, compositionLocalMap)
        val setDensity = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written only on insertion or when the stored slot value differs from the
        // current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
            HashCombiner.updateCompositeKeyHash(density, composerImpl, density, setDensity)
        }
        Updater.set(composerImpl, ComposeNodeSetters.setModifier, materializedModifier)

        val imageUrl = content.imageUrl
        // This replace group covers only the building of the box modifier and is closed by
        // end(false) before the image is emitted.
        composerImpl.startReplaceGroup(-1387288440)
        
        val boxModifier = SizeModifiers.size(Modifier.Companion.empty, 100)
        val colorsProvider = composerImpl.consume(AppThemeProvider.local)
        val backgroundColor = (colorsProvider as ThemeColors2).itemBackground
        var finalModifier = ClickableModifiers.withBackground(boxModifier, backgroundColor)
        
        val isDarkTheme = composerImpl.consume(LocalInspectionMode) as Boolean
        // The overlay background is layered on only when LocalInspectionMode is true, so otherwise
        // the box keeps just itemBackground.
        if (isDarkTheme) {
            val themeColors = composerImpl.consume(ThemeColorsLocal.local) as ThemeColors
            val overlayColor = themeColors.overlayColor()
            finalModifier = finalModifier.background(overlayColor, Alignments.defaultShape)
        }
        composerImpl.end(false)

        // The image receives the 100-size box modifier and crop scaling.
        TextFieldComposable.image(
            imageUrl, null, finalModifier, null, null, null, null, 
            ContentScale2.crop, 0.0f, 0, null, composerImpl, 12582960, 0, 3960
        )

        val titleComposable = ComposeContentLambda(22, content)
        val composableLambda = ComposableLambda(titleComposable, true, 2061529454)
        CombineHelpers.invokeContent(0, composableLambda, composerImpl, true)
        
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope gets a block built from the original arguments and the caller's changed
    // value, not dirty.
    val endRestartValue = composerImpl.endRestartGroup()
    if (endRestartValue != null) {
        endRestartValue.block = SwitchLambda(content, modifier, changed, 0)
    }
}

suspend fun awaitAll(deferreds: List<AsyncCall>): Any {
    // Nothing to await for an empty input.
    if (deferreds.isEmpty()) return emptyList<Any?>()
    // The list is copied to an array so both entry points share AwaitAllHelper.
    return AwaitAllHelper(deferreds.toTypedArray()).await()
}

suspend fun awaitAllArray(deferreds: Array<AsyncCall>): Any {
    // As in awaitAll, empty input returns an empty list without creating a helper.
    if (deferreds.isEmpty()) return emptyList<Any?>()
    return AwaitAllHelper(deferreds).await()
}

fun formatDate(date: Long): String {
    // The default locale is read on every call, so a locale change affects the next result.
    val locale = Locale.getDefault()
    return UtcDates.getAndroidFormat("yMMMd", locale).format(Date(date))
}

suspend fun forEachSuspend(receiver: ArrayList<Job3>) {
    // Jobs are joined in list order, and each join begins only after the previous one returns. The
    // ArrayList iterator is fail-fast, so the list must not be structurally changed while this
    // loop is suspended.
    val it = receiver.iterator()
    while (it.hasNext()) {
        val next = it.next()
        next.join()
    }
}
