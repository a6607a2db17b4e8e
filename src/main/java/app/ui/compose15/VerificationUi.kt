/*
 * Builds the one-time-code entry UI and maps domain data to UI models. renderOtpDigit draws a
 * single bordered digit box and highlights the box at the cursor. OtpTextField wraps a basic text
 * field with a remembered OtpValueChangeHandler, built from the digit count and onOtpTextChange,
 * and a cached decoration lambda built from the count and text. toStatusBanner returns one of
 * three fixed banner models chosen by the variant's ordinal. toTenantLinkItems converts link
 * entities and fails on any missing required field.
 */
package app.ui.compose15

import app.collections.CollectionSizes
import app.collections.CollectionUtils
import app.estimation.ui2.EstimationBannerItemUiModel
import app.estimation.ui2.EstimationBannerUiModel
import arrange.BoxPolicies
import borders.BorderModifiers
import composables.LambdaCache
import digits.OtpDecorationBox
import estimation.BannerVariant
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import graphics.Shapes
import helpers.ComposeHelpers
import immutable.EmptyImmutableList
import keys.KeyHashHelper
import kotlin.NoWhenBranchMatchedException
import masking.DigitTransformation
import node.NodeSetters
import otp.OtpValueChangeHandler
import runtime.ComposerDefaults
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import tenant.rental.TenantLandlordLink2
import text.TextComposables
import textfield.KeyboardCallbacks
import textfield.KeyboardSettings
import textfield.TextFields
import theme.AppColors
import theme.AppShapes
import ui.theme.AppTypography
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals
import transform.TextTransformation
import sdk.Alignments
import sdk.EmptyModifier
import sdk.UiModifier

/** Draws one OTP digit box; the box at the cursor position gets the highlight border. */
public fun renderOtpDigit(index: Int, changed: Int, composer: UiComposer, text: String) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-389441152)
    val dirty = (if (composerImpl.changedInt(index)) 4 else 2) or changed or (if (composerImpl.changed(text)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The cursor sits just past the last typed digit. For example, with text "12", box 2 gets
        // the highlight while boxes 0 and 1 show "1" and "2".
        val isCursorHere = text.length == index
        val length = text.length
        var displayChar = ""
        // The cursor box and any box past the text stay empty; for example, index 4 with text "12"
        // yields an empty string.
        if (index != length && index <= text.length) {
            displayChar = text[index].toString()
        }
        val boxSize = 40f
        val baseModifier = EmptyModifier.instance
        val sizedModifier = androidx.compose.foundation.layout.e_2.f(
            androidx.compose.foundation.layout.e_2.s(baseModifier, boxSize),
            65f
        )
        val borderWidth = 2f
        val borderColor: Long
        // Each border color branch has its own replace group, so moving the cursor switches which
        // group is active.
        if (isCursorHere) {
            composerImpl.startReplaceGroup(-1134275784)
            borderColor = (composerImpl.consume(ColorLocals.local) as AppColors).highlightColor()
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1134196641)
            borderColor = (composerImpl.consume(ColorLocals.local) as AppColors).outlineColor()
            composerImpl.endGroup(false)
        }
        val shapeLocal = ShapeLocals.local
        // The border uses the theme's borderShape, and the background fill applied next uses
        // fillShape. Both come from the same shape local.
        val borderedModifier = BorderModifiers.border(
            sizedModifier,
            borderWidth,
            borderColor,
            (composerImpl.consume(shapeLocal) as AppShapes).borderShape
        )
        val colorLocal = ColorLocals.local
        val boxModifier = androidx.compose.foundation.a_2.b(
            borderedModifier,
            (composerImpl.consume(colorLocal) as AppColors).backgroundColor(),
            (composerImpl.consume(shapeLocal) as AppShapes).fillShape
        )
        // The box node follows the same create-or-reuse pattern: the setters run on every pass,
        // and the key hash is rewritten only when the node is new or the hash differs.
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ComposeHelpers.materializeModifier(composerImpl, boxModifier)
        val nodeFactory = NodeSetters.factory
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy)
        NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashHelper.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, NodeSetters.setModifier, materializedModifier)
        val textModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.b.a.a(
                androidx.compose.foundation.layout.e_2.s(baseModifier, boxSize),
                Alignments.center
            ),
            (composerImpl.consume(colorLocal) as AppColors).backgroundColor(),
            Shapes.rectangle
        )
        val textStyle = (composerImpl.consume(TypographyLocals.local) as AppTypography).headline
        // The digit is drawn at 24 sp using the headline style, over a background-colored
        // rectangle.
        TextComposables.text(
            displayChar, textModifier, 0L, ComposeHelpers.sp(24), null, null, 0L, null, 3, 0L, 0, false, 0, 0,
            null, textStyle, composerImpl, 3072, 0, 65012
        )
        // Closes the box node opened by startNode.
        composerImpl.endGroup(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: UiComposer, _: Int ->
            renderOtpDigit(index, changed or 1, nextComposer, text)
        }
    }
}

/**
 * The arguments map to slots in order: otpText at bits 1–3, action 4–6, modifier 7–9, otpCount
 * 10–12, visualTransformation 13–15 and onOtpTextChange 16–18.
 */
public fun OtpTextField(
    otpText: String,
    action: (Any?) -> Unit,
    modifier: UiModifier,
    otpCount: Int,
    visualTransformation: TextTransformation,
    onOtpTextChange: (Int, String) -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1687915147)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(otpText)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(action)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    // otpCount and visualTransformation are never compared. Their slots get fixed bits, and the
    // transformation slot is later cleared from effectiveDirty.
    var dirtyWithDefaults = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyWithDefaults = dirty or 0x2c00
    }
    if ((0x30000 and changed) == 0) {
        dirtyWithDefaults = dirtyWithDefaults or (if (composerImpl.changedInstance(onOtpTextChange)) 131072 else 65536)
    }
    var count = otpCount
    val transformation: TextTransformation
    // 0x12493 keeps bit 0 and the low bit of all six slots. 74898 is 0x12492, meaning every slot
    // reads as unchanged; any compared change, or a forced pass, runs the body.
    if (composerImpl.shouldExecute(dirtyWithDefaults and 1, (0x12493 and dirtyWithDefaults) != 74898)) {
        composerImpl.startDefaults()
        val effectiveDirty: Int
        // On a restart (bit 0 of changed), when the composer reports its defaults as still valid,
        // default evaluation is skipped and the given transformation and otpCount are kept.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            transformation = visualTransformation
            effectiveDirty = dirtyWithDefaults and 0xe000.inv()
        } else {
            // Defaults: six digits and the digit transformation
            transformation = DigitTransformation(1)
            count = 6
            effectiveDirty = dirtyWithDefaults and 0xe000.inv()
        }
        composerImpl.endDefaults()
        val paddedModifier = androidx.compose.foundation.layout.d_2.h(modifier, 20f, 2)
        val keyboardSettings = KeyboardSettings(0, 8, 7, 115)
        // action is the only handler given to the keyboard callbacks; the other two are null.
        val keyboardCallbacks = KeyboardCallbacks(action, null, null, 62)
        val handlerInvalid = (if ((effectiveDirty and 0x1c00) == 2048) 1 else 0) or
            (if ((0x70000 and effectiveDirty) == 131072) 1 else 0)
        // The handler is remembered so the text field gets the same instance across passes. It is
        // rebuilt when onOtpTextChange compared as changed (slot value 131072) or when nothing is
        // remembered yet.
        var onValueChange = composerImpl.rememberedValue()
        if (handlerInvalid != 0 || onValueChange === ComposerDefaults.empty) {
            onValueChange = OtpValueChangeHandler(count, onOtpTextChange)
            composerImpl.updateRememberedValue(onValueChange)
        }
        // The otpText slot bits (effectiveDirty and 0xe) are passed on so the text field can reuse
        // that comparison.
        TextFields.basicTextField(
            otpText, onValueChange as (String) -> Unit, paddedModifier, false, false, null, keyboardSettings,
            keyboardCallbacks, false, 0, 0, transformation, null, null, null,
            LambdaCache.rememberLambda(1087473330, OtpDecorationBox(count, otpText), composerImpl),
            composerImpl, (effectiveDirty and 0xe) or 0x180000, 196608, 30520
        )
    } else {
        composerImpl.skipToGroupEnd()
        transformation = visualTransformation
    }
    // The restart block receives count and transformation as they were resolved in this pass.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: UiComposer, _: Int ->
            OtpTextField(otpText, action, modifier, count, transformation, onOtpTextChange, nextComposer, changed or 1)
        }
    }
}

/**
 * The mapping follows BannerVariant's declaration order, and any ordinal other than 0, 1 or 2
 * throws NoWhenBranchMatchedException.
 */
public fun toStatusBanner(variant: BannerVariant): EstimationBannerUiModel = when (variant.ordinal) {
    // Ordinals 0 and 1 share the header id and the second and third ids of both items; only each
    // item's first id differs. Every call builds a new model by adding to the empty immutable list
    // instance.
    0 -> EstimationBannerUiModel(
        2132090311,
        EmptyImmutableList.instance.addAll(
            CollectionUtils.asList(
                arrayOf(
                    EstimationBannerItemUiModel(
                        2131231923,
                        2132090308,
                        2132090309
                    ),
                    EstimationBannerItemUiModel(
                        2131231918,
                        2132090306,
                        2132090307
                    )
                )
            )
        )
    )
    1 -> EstimationBannerUiModel(
        2132090311,
        EmptyImmutableList.instance.addAll(
            CollectionUtils.asList(
                arrayOf(
                    EstimationBannerItemUiModel(
                        2131231924,
                        2132090308,
                        2132090309
                    ),
                    EstimationBannerItemUiModel(
                        2131231919,
                        2132090306,
                        2132090307
                    )
                )
            )
        )
    )
    // Ordinal 2 has its own header id and three items, each of which uses the same id for its
    // second and third arguments.
    2 -> EstimationBannerUiModel(
        2132090312,
        EmptyImmutableList.instance.addAll(
            CollectionUtils.asList(
                arrayOf(
                    EstimationBannerItemUiModel(
                        2131231921,
                        2132090314,
                        2132090314
                    ),
                    EstimationBannerItemUiModel(
                        2131231920,
                        2132090315,
                        2132090315
                    ),
                    EstimationBannerItemUiModel(
                        2131231922,
                        2132090313,
                        2132090313
                    )
                )
            )
        )
    )
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Links are converted in input order. Every field except adThumbUrl must be non-null, and the
 * first null one throws IllegalArgumentException, so no partial list is ever returned.
 */
public fun toTenantLinkItems(list: List<TenantLandlordLink>): ArrayList<TenantLandlordLink2> {
    // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 as its fallback
    // argument.
    val items = ArrayList<TenantLandlordLink2>(CollectionSizes.sizeOrDefault(list, 10))
    for (link in list) {
        items.add(
            TenantLandlordLink2(
                landlordUserId = requireNotNull(link.landlordUserId),
                landlordUserName = requireNotNull(link.landlordUserName),
                isPro = requireNotNull(link.isPro),
                creationDatetime = requireNotNull(link.creationDatetime),
                listId = requireNotNull(link.listId).toLong(),
                adTitle = requireNotNull(link.adTitle),
                adThumbUrl = link.adThumbUrl,
                adPrice = requireNotNull(link.adPrice),
                adCategory = requireNotNull(link.adCategory),
                hasSharedDocuments = requireNotNull(link.hasSharedDocuments)
            )
        )
    }
    // An empty input gives an empty list. listId is stored as the result of toLong.
    return items
}
