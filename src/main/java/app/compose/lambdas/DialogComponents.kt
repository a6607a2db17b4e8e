/*
 * Builds dialog composables on top of a shared flag scheme. AlertDialog fills in default shape,
 * colors, elevation and properties, then hands everything to AlertDialogContent. AdaptiveDialog
 * resolves its defaults, reads a window size class and picks LargeScreenDialog, ShortScreenDialog
 * or CompactScreenDialog. Most functions follow the same order: cast the composer to L0.o_2, pack
 * one small slot per parameter into an int from the incoming changed masks, and let U decide
 * between emitting content and calling X. Each then stores an object capturing its arguments in
 * the d field of the scope returned by u, when u returns non-null. The default header, footer,
 * close button and icon button content are ComposableLambda wrappers built once in init.
 */
package app.compose.lambdas

import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import buttons.IconButtons
import compactdialog.CompactDialogLayoutLambda
import composableparts.ComposablePartLambda
import composables.ComposableSlotLambda
import dialoghost.DialogHost
import dialoglayouts.LargeDialogLayoutLambda
import dialogtheme.DialogStyle
import dialogtheme.DialogThemeLocals
import insets.WindowInsetsDefaults
import largedialog.LargeScreenDialogRestart
import restartlambdas.ClickableRestartLambda
import semanticsblocks.TextSemanticsLambda
import shortdialog.ShortDialogLayoutLambda
import surfaces.Surfaces
import windowsize.WindowSizeLocals

object DialogComponents {

    /**
     * Header slot that AdaptiveDialog substitutes when defaults bit 0x10 is set; it wraps
     * ComposableSlotLambda(28).
     */
    @JvmField
    val defaultHeader: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Footer slot that AdaptiveDialog substitutes when defaults bit 0x80 is set; it wraps
     * DialogComposables(3).
     */
    @JvmField
    val defaultFooter: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Close button slot that AdaptiveDialog substitutes when defaults bit 0x100 is set; it wraps
     * DialogComposableParts(1).
     */
    @JvmField
    val defaultCloseButton: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Content passed to IconButtons.IconButton by DialogIconButton; it wraps DialogComposables(1).
     */
    @JvmField
    val iconButtonContent: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Runs once when the object is initialised. The four vals above are assigned only here, so
     * they are set before any method can read them. Each wrapper gets its own fixed integer key
     * and false as its second argument.
     */
    init {
        val headerSlot = ComposableSlotLambda(28)
        defaultHeader = androidx.compose.runtime.internal.ComposableLambda(headerSlot, false, 1704007727)
        val footerSlot = DialogComposables(3)
        defaultFooter = androidx.compose.runtime.internal.ComposableLambda(footerSlot, false, -1930561888)
        val closeButtonSlot = DialogComposableParts(1)
        defaultCloseButton = androidx.compose.runtime.internal.ComposableLambda(closeButtonSlot, false, -963535443)
        val composables4 = DialogComposables(4)
        androidx.compose.runtime.internal.ComposableLambda(composables4, false, -260162759)
        val parts2 = DialogComposableParts(2)
        androidx.compose.runtime.internal.ComposableLambda(parts2, false, -1355797818)
        val slot29 = ComposableSlotLambda(29)
        androidx.compose.runtime.internal.ComposableLambda(slot29, false, 243831002)
        val part25 = ComposablePartLambda(25)
        androidx.compose.runtime.internal.ComposableLambda(part25, false, -211803353)
        val composables0 = DialogComposables(0)
        androidx.compose.runtime.internal.ComposableLambda(composables0, false, 1022444176)
        val part26 = ComposablePartLambda(26)
        androidx.compose.runtime.internal.ComposableLambda(part26, false, 1107803037)
        val iconSlot = DialogComposables(1)
        iconButtonContent = androidx.compose.runtime.internal.ComposableLambda(iconSlot, false, -1829986417)
        val part27 = ComposablePartLambda(27)
        androidx.compose.runtime.internal.ComposableLambda(part27, false, -662944610)
        val part28 = ComposablePartLambda(28)
        androidx.compose.runtime.internal.ComposableLambda(part28, false, -1699955011)
        val composables2 = DialogComposables(2)
        androidx.compose.runtime.internal.ComposableLambda(composables2, false, -647344795)
        val part29 = ComposablePartLambda(29)
        androidx.compose.runtime.internal.ComposableLambda(part29, false, 1869615324)
        val parts0 = DialogComposableParts(0)
        androidx.compose.runtime.internal.ComposableLambda(parts0, false, -2074498792)
    }

    /**
     * AlertDialog со значениями по умолчанию из токенов диалога
     */
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: kotlin.jvm.functions.Function0,
        confirmButton: androidx.compose.runtime.internal.ComposableLambda?,
        modifier: androidx.compose.ui.Modifier?,
        dismissButton: kotlin.jvm.functions.Function2?,
        title: kotlin.jvm.functions.Function2?,
        text: kotlin.jvm.functions.Function2?,
        shape: f1.U_2?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: X1.r_2?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // These are mutable copies, because the default-resolving branch below overwrites them.
        // The original parameters are still needed: tonalElevation feeds d, and the restart
        // captures the copies.
        var containerColorValue = containerColor
        var iconContentColorValue = iconContentColor
        var titleContentColorValue = titleContentColor
        var textContentColorValue = textContentColor
        var tonalElevationValue = tonalElevation
        // This cast throws ClassCastException for any other Composer implementation; every
        // function in this object makes the same cast.
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-205742618)
        var dirty: Int
        // Slot 0 (bits 1-2, mask 6) belongs to onDismissRequest. If changed leaves it at zero, it
        // becomes 4 when i reports true and 2 otherwise; if the caller already filled it, changed
        // is taken as-is.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Slot 1 (bits 4-5) belongs to confirmButton and is filled the same way, with 32 or 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(confirmButton)) 32 else 16)
        }
        // Defaults bit 4 marks an omitted modifier. Its slot (0x180) is then set to both bits with
        // no comparison. elevationBits starts at 256 and may drop to 128 further down.
        val modifierDefault = defaults and 4
        var elevationBits = 256
        var modifierValue: androidx.compose.ui.Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            modifierValue = modifier
        } else if ((changed and 0x180) == 0) {
            modifierValue = modifier
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        } else {
            modifierValue = modifier
        }
        // Defaults bit 8 marks an omitted dismissButton, which forces slot 3 (0xc00) to both bits.
        val dismissButtonDefault = defaults and 8
        var dismissButtonValue: kotlin.jvm.functions.Function2?
        if (dismissButtonDefault != 0) {
            dirty = dirty or 0xc00
            dismissButtonValue = dismissButton
        } else if ((changed and 0xc00) == 0) {
            dismissButtonValue = dismissButton
            dirty = dirty or (if (composerImpl.i(dismissButton)) 2048 else 1024)
        } else {
            dismissButtonValue = dismissButton
        }
        // Slot 4 (0x6000) has no parameter in this signature and is set to both bits
        // unconditionally. AlertDialogContent fills the same slot by comparing a constant null.
        var dirtyWithIcon = dirty or 0x6000
        // Defaults bit 0x20 marks an omitted title. 0x36000 is the 0x6000 from above plus both
        // bits of slot 5 (0x30000).
        val titleDefault = defaults and 0x20
        var titleValue: kotlin.jvm.functions.Function2?
        if (titleDefault != 0) {
            dirtyWithIcon = 0x36000 or dirty
            titleValue = title
        } else if ((0x30000 and changed) == 0) {
            titleValue = title
            dirtyWithIcon = dirtyWithIcon or (if (composerImpl.i(title)) 131072 else 65536)
        } else {
            titleValue = title
        }
        // Slot 6 (0x180000) belongs to text and is filled by comparison with i when changed leaves
        // it empty.
        if ((0x180000 and changed) == 0) {
            dirtyWithIcon = dirtyWithIcon or (if (composerImpl.i(text)) 1048576 else 524288)
        }
        // Slots 7-9 (shape, containerColor, iconContentColor) receive only their lower bit
        // (0x400000, 0x2000000, 0x10000000), with no comparison. The skip test below reads only
        // that lower bit, so these three never make it true by themselves.
        if ((changed and 0xc00000) == 0) {
            dirtyWithIcon = dirtyWithIcon or 0x400000
        }
        if ((changed and 0x6000000) == 0) {
            dirtyWithIcon = dirtyWithIcon or 0x2000000
        }
        if ((changed and 0x30000000) == 0) {
            dirtyWithIcon = dirtyWithIcon or 0x10000000
        }
        // The second mask holds the remaining parameters. 0x12 puts the lower bit into slot 0
        // (titleContentColor) and slot 1 (textContentColor) without comparing them.
        var dirty1 = changed1 or 0x12
        // Slot 2 (tonalElevation) gets 128 when defaults bit 0x1000 is set or d(tonalElevation) is
        // false, and 256 otherwise. Example with changed1 = 0 and defaults = 0: if d is true,
        // 0x112 | 0xc00 = 0xd12, masked by 0x493 gives 0x412, not 1170 (0x492), so the second test
        // passes; if d is false, 0xc92 masks to 0x492, equal to 1170.
        if ((changed1 and 0x180) == 0) {
            if ((defaults and 0x1000) != 0 || !composerImpl.d(tonalElevation)) {
                elevationBits = 128
            }
            dirty1 = dirty1 or elevationBits
        }
        // Slot 3 (properties) is forced to both bits.
        val dirty1WithProperties = dirty1 or 0xc00
        // 0x12492493 selects bit 0 plus the lower bit of slots 0-9, and 306783378 (0x12492492) is
        // the same value without bit 0. So the second argument to U is false only when bit 0 is
        // clear and every slot shows its lower bit. 0x493 and 1170 apply the same check to slots
        // 0-3 of the second mask.
        var propertiesValue: X1.r_2?
        var shapeValue: f1.U_2?
        if (composerImpl.U(
                dirtyWithIcon and 1,
                (dirtyWithIcon and 0x12492493) != 306783378 || (dirty1WithProperties and 0x493) != 1170
            )
        ) {
            // Z and r bracket the block that resolves defaults; AlertDialogContent is called only
            // after r.
            composerImpl.Z()
            val forwardedDirty: Int
            var forwardedDirty1: Int
            // Only when bit 0 of changed is set and C reports false are the caller's values kept
            // and X called. No token lookups happen in that branch.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
                // 0x803fffff clears bits 22-30, the slots of shape, containerColor and
                // iconContentColor, and ~0x7e clears slots 0 and 1 of the second mask. When
                // elevation was defaulted, 3072 (0xc00) replaces the second mask entirely, keeping
                // only the properties slot.
                forwardedDirty = dirtyWithIcon and 0x803fffff.toInt()
                forwardedDirty1 = dirty1WithProperties and 0x7e.inv()
                if ((defaults and 0x1000) != 0) {
                    shapeValue = shape
                    propertiesValue = properties
                    forwardedDirty1 = 3072
                } else {
                    shapeValue = shape
                    propertiesValue = properties
                }
            } else {
                // The defaults are Y0.o_2.b for the modifier and null for dismissButton and title,
                // each applied only if its own defaults bit is set.
                modifierValue = if (modifierDefault != 0) Y0.o_2.b else modifierValue
                if (dismissButtonDefault != 0) {
                    dismissButtonValue = null
                }
                if (titleDefault != 0) {
                    titleValue = null
                }
                val defaultElevation = E0.a_2.a
                // In this branch, shape and all four colors are always replaced by lookups of
                // K0.f_2 tokens through E0.p4_2.a and E0.m0_2.d, whatever the caller passed. Only
                // tonalElevation is tied to a defaults bit.
                shapeValue = E0.p4_2.a(K0.f_2.d, composerImpl)
                containerColorValue = E0.m0_2.d(K0.f_2.c, composerImpl)
                iconContentColorValue = E0.m0_2.d(K0.f_2.i, composerImpl)
                forwardedDirty = 0x803fffff.toInt() and dirtyWithIcon
                titleContentColorValue = E0.m0_2.d(K0.f_2.e, composerImpl)
                textContentColorValue = E0.m0_2.d(K0.f_2.g, composerImpl)
                forwardedDirty1 = dirty1WithProperties and 0x7e.inv()
                if ((defaults and 0x1000) != 0) {
                    tonalElevationValue = E0.a_2.a
                    forwardedDirty1 = 3072
                }
                // properties is likewise replaced, by X1.r_2(7), on every pass through this
                // branch.
                propertiesValue = X1.r_2(7)
            }
            composerImpl.r()
            // The masks 0x7ffffffe and 0x1ffe drop bit 0 and every bit above the last slot.
            // AlertDialogContent therefore receives only slot bits: 1-30 of the first mask and
            // 1-12 of the second.
            AlertDialogContent(
                onDismissRequest, confirmButton, modifierValue, dismissButtonValue, titleValue, text, shapeValue,
                containerColorValue, iconContentColorValue, titleContentColorValue, textContentColorValue,
                tonalElevationValue, propertiesValue, composerImpl, forwardedDirty and 0x7ffffffe,
                forwardedDirty1 and 0x1ffe
            )
        } else {
            // When U reports false, the caller's shape and properties stand, so the restart below
            // captures them unchanged.
            composerImpl.X()
            shapeValue = shape
            propertiesValue = properties
        }
        // The restart captures the resolved values but the caller's original changed, changed1 and
        // defaults. Because the defaults bits are still set, the next invocation recomputes the
        // same defaults.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = AlertDialogRestart(
                onDismissRequest, confirmButton, modifierValue, dismissButtonValue, titleValue, text, shapeValue,
                containerColorValue, iconContentColorValue, titleContentColorValue, textContentColorValue,
                tonalElevationValue, propertiesValue, changed, changed1, defaults
            )
        }
    }

    /**
     * Панель со слотами; ничего не рисует, если оба слота пусты
     */
    @JvmStatic
    fun DialogBar(leadingContent: kotlin.jvm.functions.Function3?, trailingContent: kotlin.jvm.functions.Function3?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1545800934)
        // Here both slots are always filled by comparison with i, whatever changed already holds.
        // Example: changed = 0 with both slots reporting false gives 2 | 16 = 18.
        val dirty = (if (composerImpl.i(leadingContent)) 4 else 2) or changed or
            (if (composerImpl.i(trailingContent)) 32 else 16)
        var scope: L0.m0_2?
        var restart: DialogBarRestart
        // (dirty & 0x13) != 18 is false only when bit 0 is clear and both slots show their lower
        // bit, as in the example above.
        if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
            // When both slots are null, nothing is drawn and the function returns right after
            // registering a restart with mode 1. The normal path registers mode 2 at the end.
            if (trailingContent == null && leadingContent == null) {
                scope = composerImpl.u()
                if (scope != null) {
                    restart = DialogBarRestart(leadingContent, trailingContent, changed, 1)
                    scope.d = restart
                    return
                }
                return
            }
            // The Surface content is a remembered wrapper around DialogBarContent holding both
            // slots, so each slot is invoked inside the surface.
            Surfaces.Surface(
                null, 0L, 0L, 0.0f, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1749881634, true, DialogBarContent(leadingContent, trailingContent, 0), composerImpl, 54),
                composerImpl, 1572864, 63
            )
        } else {
            composerImpl.X()
        }
        scope = composerImpl.u()
        if (scope == null) {
            return
        }
        restart = DialogBarRestart(leadingContent, trailingContent, changed, 2)
        scope.d = restart
    }

    /**
     * Wraps IconButtons.IconButton with iconButtonContent as its content. (dirty & 0xe) forwards
     * the onClick slot, 0x30000 fills slot 5 (the position of iconButtonContent), and 30 sets bits
     * 1-4, the positions of the four null or false arguments.
     */
    @JvmStatic
    fun DialogIconButton(onClick: kotlin.jvm.functions.Function0?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-1680637134)
        val dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
        if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
            IconButtons.IconButton(
                onClick, null, false, null, null, iconButtonContent, composerImpl,
                (dirty and 0xe) or 0x30000, 30
            )
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart is a ClickableRestartLambda carrying onClick, the caller's changed value
            // and variant 5.
            scope.d = ClickableRestartLambda(onClick, changed, 5)
        }
    }

    /**
     * Диалог для широкого и высокого окна
     */
    @JvmStatic
    fun LargeScreenDialog(
        onDismissRequest: kotlin.jvm.functions.Function0?,
        contentPadding: l0.v0_2?,
        header: kotlin.jvm.functions.Function2?,
        modifier: androidx.compose.ui.Modifier?,
        leadingActions: kotlin.jvm.functions.Function3?,
        trailingActions: kotlin.jvm.functions.Function3?,
        footer: kotlin.jvm.functions.Function2?,
        closeButton: kotlin.jvm.functions.Function3?,
        content: kotlin.jvm.functions.Function3?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1909045549)
        // There are no defaults here. Each of the nine parameters owns one slot in order, from
        // onDismissRequest at mask 6 up to content at 0x6000000. A slot is filled by i for lambdas
        // and by g for contentPadding and modifier.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(header)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(leadingActions)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(trailingActions)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(footer)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(closeButton)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 67108864 else 33554432)
        }
        // 0x2492493 covers bit 0 plus the lower bit of slots 0-8, and 38347922 (0x2492492) is that
        // mask without bit 0.
        if (composerImpl.U(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            // The dialog host receives null as its second argument and a remembered
            // LargeDialogLayoutLambda holding every input. Its flags keep the onDismissRequest
            // slot and add 0x180 for slot 2, where the wrapper sits; 2 sets default bit 1 for the
            // null argument.
            DialogHost.Dialog(
                onDismissRequest, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-256367612, true, LargeDialogLayoutLambda(
                        modifier, footer, closeButton, header, trailingActions, leadingActions,
                        onDismissRequest, contentPadding, content, 5
                    ), composerImpl, 54),
                composerImpl, (dirty and 0xe) or 0x180, 2
            )
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart captures all nine arguments and the caller's changed value.
            scope.d = LargeScreenDialogRestart(
                onDismissRequest, contentPadding, header, modifier, leadingActions, trailingActions, footer,
                closeButton, content, changed
            )
        }
    }

    /**
     * Диалог, вариант которого выбирается по размеру окна
     */
    @JvmStatic
    fun AdaptiveDialog(
        onClose: kotlin.jvm.functions.Function0,
        modifier: androidx.compose.ui.Modifier?,
        contentPadding: l0.v0_2?,
        windowInsets: l0.O0_2?,
        header: kotlin.jvm.functions.Function2?,
        leadingActions: kotlin.jvm.functions.Function3?,
        trailingActions: kotlin.jvm.functions.Function3?,
        footer: kotlin.jvm.functions.Function2?,
        closeButton: kotlin.jvm.functions.Function3?,
        enableEdgeToEdge: Boolean,
        content: kotlin.jvm.functions.Function3,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // This is mutable because defaults bit 0x200 replaces it with the edgeToEdge value of the
        // LocalDialogStyle theme.
        var edgeToEdge = enableEdgeToEdge
        val composerImpl = composer as L0.o_2
        composerImpl.g0(744682132)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Defaults bit 2 marks an omitted modifier and forces slot 1 (0x30); the Y0.o_2.b default
        // is assigned later.
        val modifierDefault = defaults and 2
        var modifierValue: androidx.compose.ui.Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            modifierValue = modifier
        } else if ((changed and 0x30) == 0) {
            modifierValue = modifier
            dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
        } else {
            modifierValue = modifier
        }
        // Defaults bit 4 marks omitted padding, which is replaced by
        // AdaptiveDialogDefaults.contentPadding later on.
        val contentPaddingDefault = defaults and 4
        var contentPaddingValue: l0.v0_2?
        if (contentPaddingDefault != 0) {
            dirty = dirty or 0x180
            contentPaddingValue = contentPadding
        } else if ((changed and 0x180) == 0) {
            contentPaddingValue = contentPadding
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        } else {
            contentPaddingValue = contentPadding
        }
        var windowInsetsValue: l0.O0_2?
        if ((changed and 0xc00) == 0) {
            val insetsBits: Int
            if ((defaults and 8) == 0) {
                windowInsetsValue = windowInsets
                if (composerImpl.g(windowInsets)) {
                    insetsBits = 2048
                } else {
                    insetsBits = 1024
                }
            } else {
                windowInsetsValue = windowInsets
                insetsBits = 1024
            }
            dirty = dirty or insetsBits
        } else {
            windowInsetsValue = windowInsets
        }
        // Defaults bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark header, leadingActions,
        // trailingActions, footer and closeButton as omitted. They force slots 4-8 to both bits.
        val headerDefault = defaults and 0x10
        var headerValue: kotlin.jvm.functions.Function2?
        if (headerDefault != 0) {
            dirty = dirty or 0x6000
            headerValue = header
        } else if ((changed and 0x6000) == 0) {
            headerValue = header
            dirty = dirty or (if (composerImpl.i(header)) 16384 else 8192)
        } else {
            headerValue = header
        }
        val leadingActionsDefault = defaults and 0x20
        var leadingActionsValue: kotlin.jvm.functions.Function3?
        if (leadingActionsDefault != 0) {
            dirty = dirty or 0x30000
            leadingActionsValue = leadingActions
        } else if ((0x30000 and changed) == 0) {
            leadingActionsValue = leadingActions
            dirty = dirty or (if (composerImpl.i(leadingActions)) 131072 else 65536)
        } else {
            leadingActionsValue = leadingActions
        }
        val trailingActionsDefault = defaults and 0x40
        if (trailingActionsDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.i(trailingActions)) 1048576 else 524288)
        }
        val footerDefault = defaults and 0x80
        if (footerDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.i(footer)) 8388608 else 4194304)
        }
        val closeButtonDefault = defaults and 0x100
        if (closeButtonDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.i(closeButton)) 67108864 else 33554432)
        }
        // Slot 9 (bits 28-29) gets 536870912 only when the flag is not defaulted and h reports
        // true; otherwise it gets 268435456.
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or
                (if ((defaults and 0x200) == 0 && composerImpl.h(enableEdgeToEdge)) 536870912 else 268435456)
        }
        // This holds 1 for the large layout and is cleared to 0 by the window size test below.
        var useLargeLayout = 1
        var closeButtonValue: kotlin.jvm.functions.Function3?
        var footerValue: kotlin.jvm.functions.Function2?
        var trailingActionsValue: kotlin.jvm.functions.Function3?
        if (composerImpl.U(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            // The skip test has the same shape as in AlertDialog, over slots 0-9. When it fails,
            // the else branch keeps the caller's trailingActions, footer and closeButton.
            composerImpl.Z()
            val companionModifier: androidx.compose.ui.Modifier = Y0.o_2.b
            // Caller values are kept here; only the windowInsets and edge-to-edge slots are
            // cleared if their defaults bits are set, and no defaults are computed.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                closeButtonValue = closeButton
                dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
                trailingActionsValue = trailingActions
                footerValue = footer
            } else {
                if (modifierDefault != 0) {
                    modifierValue = companionModifier
                }
                if (contentPaddingDefault != 0) {
                    contentPaddingValue = AdaptiveDialogDefaults.contentPadding
                }
                if ((defaults and 8) != 0) {
                    // The default insets come from WindowInsetsDefaults, read through the
                    // composer.
                    val defaultInsets: l0.e_2 = WindowInsetsDefaults.windowInsets(composerImpl)
                    dirty = dirty and 0x1c00.inv()
                    windowInsetsValue = defaultInsets
                }
                if (headerDefault != 0) {
                    headerValue = defaultHeader
                }
                // trailingActions starts as null and is restored only when its defaults bit is
                // clear. leadingActions also defaults to null.
                trailingActionsValue = null
                if (leadingActionsDefault != 0) {
                    leadingActionsValue = null
                }
                if (trailingActionsDefault == 0) {
                    trailingActionsValue = trailingActions
                }
                if (footerDefault != 0) {
                    footerValue = defaultFooter
                } else {
                    footerValue = footer
                }
                if (closeButtonDefault != 0) {
                    closeButtonValue = defaultCloseButton
                } else {
                    closeButtonValue = closeButton
                }
                if ((defaults and 0x200) != 0) {
                    edgeToEdge = (composerImpl.k(DialogThemeLocals.LocalDialogStyle) as DialogStyle).edgeToEdge
                    // 0x8fffffff clears bits 28-30, so the theme value is not reported to the
                    // chosen layout as unchanged.
                    dirty = dirty and 0x8fffffff.toInt()
                }
            }
            composerImpl.r()
            // The size class is read from WindowSizeLocals on every composition that reaches this
            // point.
            val windowSizeClass = composerImpl.k(WindowSizeLocals.LocalWindowSizeClass) as x5.a_2
            val isTallEnough = if (windowSizeClass.b >= 480) 1 else 0
            // The large layout needs both a(600) and b of at least 480. Otherwise b below 480
            // picks the short layout, and any other case the compact one. Examples: b = 400 gives
            // the short layout; b = 700 with a(600) false gives the compact layout.
            if (!windowSizeClass.a(600) || windowSizeClass.b < 480) {
                useLargeLayout = 0
            }
            // Dialog properties are built from the negated edge-to-edge flag and passed to the
            // short and compact layouts only.
            val dialogProperties = X1.r_2(!edgeToEdge)
            val description = Fg0.g_2.r(2132090749, composerImpl)
            // The semantics block is kept between compositions through P and p0. It is rebuilt
            // only when g reports a change in the description string or the stored value is
            // Composer.Empty.
            val descriptionChanged = composerImpl.g(description)
            var semanticsBlock = composerImpl.P()
            if (descriptionChanged || semanticsBlock === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsBlock = TextSemanticsLambda(description, 10)
                composerImpl.p0(semanticsBlock)
            }
            // The !! throws NullPointerException if modifierValue is null, which happens when a
            // caller passes null without setting defaults bit 2.
            val dialogModifier =
                modifierValue!!.n(E1.o_2.b(companionModifier, false, semanticsBlock as kotlin.jvm.functions.Function1))
            if (useLargeLayout != 0) {
                composerImpl.e0(-1619968942)
                // The flags are moved into LargeScreenDialog's slot layout. Example: header sits
                // in bits 13-15 here, and shifting right by 6 lands it in bits 7-9 (0x380),
                // LargeScreenDialog's header slot. The modifier slot stays zero because
                // dialogModifier is newly built, and content is fixed at 0x6000000.
                val shifted = dirty shr 3
                LargeScreenDialog(
                    onClose, contentPaddingValue, headerValue, dialogModifier, leadingActionsValue,
                    trailingActionsValue, footerValue, closeButtonValue, content, composerImpl,
                    ((dirty shr 6) and 0x380) or ((dirty and 0xe) or (shifted and 0x70)) or (shifted and 0xe000) or
                        (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or 0x6000000
                )
                composerImpl.q(false)
            } else if (isTallEnough == 0) {
                composerImpl.e0(-1619956636)
                // The layout is remapped for ShortScreenDialog. 0x38e keeps onDismiss and
                // contentPadding in place, and header moves right by 3. The action, footer and
                // close slots move left by 3 into slots 6-9. In the second mask, edge-to-edge
                // moves from bits 28-30 to 7-9 and windowInsets from 10-12 to 1-3.
                val shifted = dirty shl 3
                ShortScreenDialog(
                    onClose, dialogProperties, contentPaddingValue, headerValue, dialogModifier, leadingActionsValue,
                    trailingActionsValue, footerValue, closeButtonValue, windowInsetsValue, null, edgeToEdge, content,
                    composerImpl,
                    (dirty and 0x38e) or ((dirty shr 3) and 0x1c00) or (0x380000 and shifted) or
                        (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000),
                    ((dirty shr 21) and 0x380) or ((dirty shr 9) and 0xe) or 0xc00
                )
                composerImpl.q(false)
            } else {
                composerImpl.e0(-1619939753)
                // For CompactScreenDialog, footer and closeButton shift right by 6 into slots 5-6
                // and the action slots shift left by 6 into slots 7-8. windowInsets moves left by
                // 18 into bits 28-30, and edge-to-edge moves right by 27 into slot 0 of the second
                // mask, with 0x30 for content.
                val shiftedRight = dirty shr 6
                val shiftedLeft = dirty shl 6
                CompactScreenDialog(
                    onClose, dialogProperties, contentPaddingValue, headerValue, dialogModifier, footerValue,
                    closeButtonValue, leadingActionsValue, trailingActionsValue, windowInsetsValue, edgeToEdge,
                    content, composerImpl,
                    ((dirty shl 18) and 0x70000000) or
                        (((dirty shr 3) and 0x1c00) or (dirty and 0x38e) or (0x70000 and shiftedRight) or
                            (shiftedRight and 0x380000) or (shiftedLeft and 0x1c00000) or
                            (shiftedLeft and 0xe000000)),
                    ((dirty shr 27) and 0xe) or 0x30
                )
                composerImpl.q(false)
            }
        } else {
            // The skipped path keeps the caller's slot values so that the restart below captures
            // them.
            composerImpl.X()
            trailingActionsValue = trailingActions
            footerValue = footer
            closeButtonValue = closeButton
        }
        // The restart captures the resolved values but the original changed and defaults, so
        // defaults are resolved again on each invocation.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = AdaptiveDialogRestart(
                onClose, modifierValue, contentPaddingValue, windowInsetsValue, headerValue, leadingActionsValue,
                trailingActionsValue, footerValue, closeButtonValue, edgeToEdge, content, changed, defaults
            )
        }
    }

    /**
     * Диалог для окна высотой меньше 480dp
     */
    @JvmStatic
    fun ShortScreenDialog(
        onDismissRequest: kotlin.jvm.functions.Function0?,
        properties: X1.r_2?,
        contentPadding: l0.v0_2?,
        header: kotlin.jvm.functions.Function2?,
        modifier: androidx.compose.ui.Modifier?,
        leadingActions: kotlin.jvm.functions.Function3?,
        trailingActions: kotlin.jvm.functions.Function3?,
        footer: kotlin.jvm.functions.Function2?,
        closeButton: kotlin.jvm.functions.Function3?,
        windowInsets: l0.O0_2?,
        contentScale: v1.r_2?,
        enableEdgeToEdge: Boolean,
        content: kotlin.jvm.functions.Function3?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(495650436)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(properties)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(header)) 2048 else 1024)
        }
        // Slot 5 (0x30000) has no comparison and is forced to both bits. From leadingActions
        // onward, each parameter therefore sits one slot after its argument position: closeButton,
        // for example, uses slot 9.
        var dirtyFull = (if ((changed and 0x6000) == 0) {
            dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        if ((0x180000 and changed) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.i(leadingActions)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.i(trailingActions)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.i(footer)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.i(closeButton)) 536870912 else 268435456)
        }
        // The second mask puts windowInsets in slot 0, forces slot 1 to 0x30, and uses slots 2 and
        // 3 for the edge-to-edge flag and content.
        var dirty1 = (if ((changed1 and 6) == 0) {
            changed1 or (if (composerImpl.g(windowInsets)) 4 else 2)
        } else {
            changed1
        }) or 0x30
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(enableEdgeToEdge)) 256 else 128)
        }
        val dirty1Full = if ((changed1 and 0xc00) == 0) {
            dirty1 or (if (composerImpl.i(content)) 2048 else 1024)
        } else {
            dirty1
        }
        val contentScaleValue: v1.r_2?
        if (composerImpl.U(
                dirtyFull and 1,
                (dirtyFull and 0x12492493) != 306783378 || (dirty1Full and 0x493) != 1170
            )
        ) {
            composerImpl.Z()
            // The passed contentScale is used only in this branch. The other non-skipped path
            // replaces it with v1.q_2.c.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
                contentScaleValue = contentScale
            } else {
                contentScaleValue = v1.q_2.c
            }
            composerImpl.r()
            // The host receives the caller's properties. Its flags keep slots 0 and 1
            // (onDismissRequest and properties), add 0x180 for the wrapper in slot 2, and use 0 as
            // the defaults mask.
            DialogHost.Dialog(
                onDismissRequest, properties,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1986262491, true, ShortDialogLayoutLambda(
                        enableEdgeToEdge, modifier, header, windowInsets, footer, closeButton, onDismissRequest,
                        trailingActions, leadingActions, contentPadding, contentScaleValue, content
                    ), composerImpl, 54),
                composerImpl, (dirtyFull and 0xe) or 0x180 or (dirtyFull and 0x70), 0
            )
        } else {
            composerImpl.X()
            contentScaleValue = contentScale
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart captures the resolved contentScale, so a later invocation receives
            // v1.q_2.c rather than the original argument.
            scope.d = ShortScreenDialogRestart(
                onDismissRequest, properties, contentPadding, header, modifier, leadingActions, trailingActions,
                footer, closeButton, windowInsets, contentScaleValue, enableEdgeToEdge, content, changed, changed1
            )
        }
    }

    /**
     * Диалог для узкого окна
     */
    @JvmStatic
    fun CompactScreenDialog(
        onDismissRequest: kotlin.jvm.functions.Function0?,
        properties: X1.r_2?,
        contentPadding: l0.v0_2?,
        header: kotlin.jvm.functions.Function2?,
        modifier: androidx.compose.ui.Modifier?,
        footer: kotlin.jvm.functions.Function2?,
        closeButton: kotlin.jvm.functions.Function3?,
        leadingActions: kotlin.jvm.functions.Function3?,
        trailingActions: kotlin.jvm.functions.Function3?,
        windowInsets: l0.O0_2?,
        enableEdgeToEdge: Boolean,
        content: kotlin.jvm.functions.Function3?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1429416398)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // This is the value used below to mark the content slot when i reports true.
        val contentChangedBit = 32
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(properties)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(header)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(footer)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(closeButton)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(leadingActions)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(trailingActions)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.g(windowInsets)) 536870912 else 268435456)
        }
        // The edge-to-edge flag takes slot 0 of the second mask, and content takes slot 1 (0x30).
        val dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.h(enableEdgeToEdge)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val dirty1Full = if ((changed1 and 0x30) == 0) {
            dirty1 or (if (!composerImpl.i(content)) 16 else contentChangedBit)
        } else {
            dirty1
        }
        // The second condition checks bit 0 and slots 0-9 of the first mask, and only slots 0 and
        // 1 of the second through 0x13 and 18.
        if (composerImpl.U(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1Full and 0x13) != 18)) {
            composerImpl.Z()
            // There are no defaults to resolve here, so the only effect of this branch is the X
            // call.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
            }
            composerImpl.r()
            // This matches ShortScreenDialog except that the wrapper is a
            // CompactDialogLayoutLambda and no contentScale is involved.
            DialogHost.Dialog(
                onDismissRequest, properties,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1355354341, true, CompactDialogLayoutLambda(
                        enableEdgeToEdge, modifier, header, windowInsets, footer, closeButton, onDismissRequest,
                        leadingActions, trailingActions, contentPadding, content
                    ), composerImpl, 54),
                composerImpl, (dirty and 0xe) or 0x180 or (dirty and 0x70), 0
            )
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart captures every argument and both original changed masks.
            scope.d = CompactScreenDialogRestart(
                onDismissRequest, properties, contentPadding, header, modifier, footer, closeButton, leadingActions,
                trailingActions, windowInsets, enableEdgeToEdge, content, changed, changed1
            )
        }
    }

    /**
     * Настройка окна диалога: цвет системных панелей, флаги и затемнение
     */
    @JvmStatic
    fun DialogWindowSetup(changed: Int, composer: androidx.compose.runtime.Composer) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(409284457)
        // The second argument to U is true whenever changed is non-zero.
        if (composerImpl.U(changed and 1, changed != 0)) {
            // The value of the AndroidCompositionLocals_androidKt.f local must be a View whose
            // parent is an X1.s_2. Otherwise one of the two casts throws ClassCastException.
            val parent: ViewParent? = (composerImpl.k(AndroidCompositionLocals_androidKt.f) as View).parent
            val window: Window = (parent as X1.s_2).window
            // One color from f1.u_2.j, converted by f1.P_2.z, is applied to both system bars.
            val color = f1.u_2.j
            window.setStatusBarColor(f1.P_2.z(color))
            window.setNavigationBarColor(f1.P_2.z(color))
            window.setNavigationBarColor(f1.P_2.z(color))
            // Window flag 512 is added to the window.
            window.addFlags(512)
            // A dim amount of 0.0 removes any dimming behind the dialog window.
            window.setDimAmount(0.0f)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart is DialogComposables built from the caller's changed value with variant
            // 5.
            scope.d = DialogComposables(changed, 5)
        }
    }

    /**
     * AlertDialog без иконки
     */
    @JvmStatic
    fun AlertDialogContent(
        onDismissRequest: kotlin.jvm.functions.Function0,
        confirmButton: androidx.compose.runtime.internal.ComposableLambda?,
        modifier: androidx.compose.ui.Modifier?,
        dismissButton: kotlin.jvm.functions.Function2?,
        title: kotlin.jvm.functions.Function2?,
        text: kotlin.jvm.functions.Function2?,
        shape: f1.U_2?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: X1.r_2?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Every parameter is compared here; no defaults are resolved. Slots 0-9 of the first mask
        // run from onDismissRequest to iconContentColor, and slots 0-3 of the second cover the
        // remaining colors, elevation and properties.
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1581971847)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(confirmButton)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(dismissButton)) 2048 else 1024)
        }
        // Slot 4 is filled by comparing a constant null with i, since this signature has no
        // parameter for that position.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(title)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.i(text)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.g(shape)) 8388608 else 4194304)
        }
        // The Long colors are compared with f and the elevation with d, each filling its own slot
        // with the upper bit when the call reports true.
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.f(containerColor)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.f(iconContentColor)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composerImpl.f(titleContentColor)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(textContentColor)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.d(tonalElevation)) 256 else 128)
        }
        val dirty1Full = if ((changed1 and 0xc00) == 0) {
            dirty1 or (if (composerImpl.g(properties)) 2048 else 1024)
        } else {
            dirty1
        }
        // The skip test is the same as in AlertDialog, but here every slot comes from the caller
        // or a comparison.
        if (composerImpl.U(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1Full and 0x493) != 1170)) {
            composerImpl.Z()
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.X()
            }
            composerImpl.r()
            // The masks 0x7ffffffe and 0x1ffe again drop bit 0 and everything above the last slot
            // before E0.a4_2.a receives them.
            E0.a4_2.a(
                onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composerImpl,
                dirty and 0x7ffffffe, dirty1Full and 0x1ffe
            )
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // The restart captures every argument and both original masks.
            scope.d = AlertDialogContentRestart(
                onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, changed, changed1
            )
        }
    }
}
