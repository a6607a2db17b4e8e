/*
 * Builds two purchase-flow Compose sections and converts a PurchaseOrder into a
 * CreatePurchaseOrderRequestV4. showAddressSection emits a column holding an image, a title, a
 * muted label taken from labelRes and, only when a click handler is present, a main button.
 * showWarrantyPrice places a count text and the price in a surface whose semantics carry a
 * formatted description. Both composables follow the same sequence: open a restart group, fold
 * parameter comparisons into a dirty mask, run or skip the body, then store a restart lambda with
 * the arguments. toPurchaseOrderRequest is a plain mapping from the app's delivery, pickup and
 * billing types to repository entities.
 */
package app.ui.compose15

import app.ui.composables.FeatureLambda
import androidx.compose.foundation.layout.FillElement
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.delivery2.BillingAddress2
import app.delivery2.DeliveryAddress2
import app.delivery2.PickupPoint2
import app.delivery2.PurchaseOrder
import app.carousel.Dimens
import fr.ixvator.core.Price
import fr.ixvator.repositories.lanvonia.entities.BillingAddress
import fr.ixvator.repositories.lanvonia.entities.CreatePurchaseOrderRequestV4
import fr.ixvator.repositories.lanvonia.entities.DeliveryAddress
import fr.ixvator.repositories.lanvonia.entities.PickupPoint
import app.ui.compose12.Icon2
import hashing.HashCombiner
import lambdas.ComposableLambdas
import layout.Arrangement2
import layout.BoxMeasurePolicy
import layout.ColumnScope2
import layout.MeasurePolicy
import obvenex.history.ModifierUtils
import node.ComposeNodeFactory
import node.ComposeNodeSetter
import node.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.CompositionLocalKey
import androidx.compose.runtime.CompositionLocalMap
import app.compose.runtime.ScopeUpdateRecord
import androidx.compose.runtime.Updater
import collections.ContentScale2
import semantics.ClickableHelper
import app.ui.dialog.SemanticsLambda
import spacing.ComposeUtils
import strings.StringResources
import surfaces.Surfaces
import app.notificationpreferences.ui.TextComponent
import textstyle.TextStyle2
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.VerticalAlignment
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.screens2.SwitchLambda

fun showAddressSection(
    labelRes: Int,
    changed: Int,
    mask: Int,
    composer: Composer,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2063272972)
    // Bit mask of the parameters that changed since the last composition
    val labelDirty = changed or (if (composerImpl.changedInt(labelRes)) 4 else 2)
    // The modifier is never compared: its slot is forced to 0x30, which includes the unchanged bit
    // 16. So a new modifier alone never makes the body run.
    val modifierDirty = labelDirty or 0x30
    // Bit 4 of mask means onClick was left to its default.
    val onClickDefault = mask and 4
    val dirty: Int
    var clickHandler: (() -> Unit)?
    if (onClickDefault != 0) {
        dirty = labelDirty or 0x1b0
        clickHandler = onClick
    } else {
        clickHandler = onClick
        dirty = modifierDirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    val usedModifier: Modifier
    // 0x93 tests bit 0 plus the low bit of the three slots, and 146 = 2 + 16 + 128. For example,
    // an unchanged labelRes with an explicit, unchanged onClick gives 2 | 0x30 | 128, which masks
    // to 146, so the body may be skipped.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // A defaulted onClick resolves to null only when the body runs, and a null handler hides
        // the button further down.
        if (onClickDefault != 0) {
            clickHandler = null
        }
        val fillModifier: FillElement = androidx.compose.foundation.layout.e_2.c
        val columnAlignment: VerticalAlignment = Alignment.columnAlignment
        val measurePolicy: MeasurePolicy =
            BoxMeasurePolicy.columnPolicy(Arrangement2.columnArrangement, columnAlignment, composerImpl, 54)
        val keyHash = composerImpl.compoundKeyHash
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
        // The column node is materialized from fillModifier; the modifier parameter is not applied
        // to it.
        val materialized: Modifier = ModifierUtils.materialize(composerImpl, fillModifier)
        val factory: ComposeNodeFactory = ComposeNodeSetters.factory
        // Emits the layout node of the column
        composerImpl.startReusableNode()
        // First composition creates the node. Later passes reuse it, and only the setters below
        // update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap)
        val keyHashSetter: ComposeNodeSetter = ComposeNodeSetters.setKeyHash
        // The key hash is written only on insertion or when the remembered value differs from the
        // current one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
        }
        Updater.set(composerImpl, ComposeNodeSetters.setModifier, materialized)
        val modifierInstance: Modifier.Companion = Modifier.Companion.instance
        val widthModifier: Modifier = androidx.compose.foundation.layout.e_2.d(modifierInstance, 1.0f)
        val spacing: Float = Dimens.sectionSpacing
        // The image is a fixed drawable resource laid out with widthModifier and the section
        // spacing.
        Icon2.image(
            2131231156,
            null,
            androidx.compose.foundation.layout.d_2.i(spacing, 0.0f, 2, widthModifier),
            null,
            ContentScale2.iconScale,
            0.0f,
            null,
            composerImpl,
            24624,
            104
        )
        val columnScope: ColumnScope2 = ColumnScope2.instance
        // The same section spacing separates the image from the title.
        ComposeUtils.verticalSpacer(columnScope, spacing, composerImpl, 6)
        val title: String = StringResources.stringResource(2132085209, composerImpl)
        val typographyLocal: CompositionLocalKey = AppTypography.typographyLocal
        // The title uses titleStyle from the typography local and the plain text colour.
        val titleStyle: TextStyle2 = (composerImpl.consume(typographyLocal) as ThemeColors3).titleStyle
        val colorsLocal: CompositionLocalKey = ThemeColorsLocal.colorsLocal
        TextComponent.text(
            title,
            null,
            (composerImpl.consume(colorsLocal) as ThemeColors).textColor(),
            0L,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            0,
            0,
            65018
        )
        // textSpacing separates the title from the label. The label is resolved from labelRes and
        // drawn with bodyStyle in a muted version of the text colour.
        ComposeUtils.verticalSpacer(columnScope, Dimens.textSpacing, composerImpl, 6)
        val label: String = StringResources.stringResource(labelRes, composerImpl)
        val bodyStyle: TextStyle2 = (composerImpl.consume(typographyLocal) as ThemeColors3).bodyStyle
        TextComponent.text(
            label,
            null,
            ThemeColorsLocal.mutedColor((composerImpl.consume(colorsLocal) as ThemeColors).textColor(), composerImpl),
            0L,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composerImpl,
            0,
            0,
            65018
        )
        // The two replace-group keys differ, so the layouts with and without the button keep
        // separate slots when clickHandler switches between null and a value.
        if (clickHandler == null) {
            composerImpl.startReplaceGroup(57748654)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(57748655)
            // buttonSpacing is added only together with the button, so a section without a handler
            // ends at the label.
            ComposeUtils.verticalSpacer(columnScope, Dimens.buttonSpacing, composerImpl, 6)
            ButtonsKt.button(
                clickHandler,
                StringResources.stringResource(2132085210, composerImpl),
                modifierInstance,
                null,
                null,
                ButtonIntent.Main,
                false,
                null,
                null,
                false,
                null,
                composerImpl,
                196992,
                4056
            )
            composerImpl.end(false)
        }
        // end(true) closes the column node opened by startReusableNode.
        composerImpl.end(true)
        // usedModifier decides which modifier the restart lambda receives:
        // Modifier.Companion.instance when the body ran, and the caller's modifier when it was
        // skipped.
        usedModifier = modifierInstance
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original changed and mask values, so a defaulted onClick is
        // resolved again on every restart.
        scope.updateBlock = FeatureLambda(labelRes, usedModifier, clickHandler, changed, mask)
    }
}

fun showWarrantyPrice(
    warrantyId: Int,
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    warrantyPrice: Price
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-201550900)
    // All three parameters are compared on every call. warrantyId uses int equality (4 or 2),
    // warrantyPrice uses identity (32 or 16), and modifier uses equality (256 or 128).
    val dirty = (if (composerImpl.changedInt(warrantyId)) 4 else 2) or changed or (
        if (composerImpl.changedInstance(
                warrantyPrice
            )
        ) {
            32
        } else {
            16
        }
        ) or (if (composerImpl.changed(modifier)) 256 else 128)
    // The body may be skipped only when every slot reports unchanged, that is 2 + 16 + 128 = 146
    // with bit 0 clear.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // warrantyId is both the plural quantity and the only format argument. For example, 3
        // selects the plural form for 3 and inserts the number 3.
        val countText: String =
            StringResources.pluralStringResource(2131951745, warrantyId, arrayOf<Any?>(warrantyId), composerImpl)
        val description: String =
            StringResources.formattedString(2132089092, arrayOf<Any?>(warrantyId, warrantyPrice.toString()), composerImpl)
        val descriptionChanged: Boolean = composerImpl.changed(description)
        var semanticsBlock: Any? = composerImpl.rememberedValue()
        // The semantics lambda is rebuilt on first composition or when the description differs
        // from the last compared value, so the semantics always use the current description.
        if (descriptionChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = SemanticsLambda(description, 28)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier: Modifier =
            ClickableHelper.semantics(modifier, semanticsBlock as (Any?) -> Unit)
        val surfaceColor: Long =
            (composerImpl.consume(ThemeColorsLocal.colorsLocal) as ThemeColors).surfaceColor()
        // The surface takes its shape from the shapes local and its colour from surfaceColor().
        // Its content lambda is built over countText and warrantyPrice.
        Surfaces.surface(
            semanticModifier,
            (composerImpl.consume(AppThemeProvider.shapesLocal) as ThemeColors2).surfaceShape,
            surfaceColor,
            0L,
            0.0f,
            null,
            ComposableLambdas.composableLambda(
                1813307144,
                ComposableLambda(15, countText, warrantyPrice),
                composerImpl
            ),
            composerImpl,
            1572864,
            56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-invokes this function with the same id, price, modifier and
        // changed bits.
        scope.updateBlock = SwitchLambda(warrantyId, warrantyPrice, modifier, changed)
    }
}

/**
 * Each nested part is copied field by field into its entity type, and each absent part stays null.
 * For example, an order with only a pickup point yields a request whose delivery and billing
 * addresses are null. pricingToken is passed through unchanged as the last argument.
 */
fun toPurchaseOrderRequest(
    purchaseOrder: PurchaseOrder,
    pricingToken: String
): CreatePurchaseOrderRequestV4 {
    val purchaseId = purchaseOrder.purchaseId
    val deliveryAddressValue: DeliveryAddress2? = purchaseOrder.deliveryAddress
    val address: DeliveryAddress?
    if (deliveryAddressValue != null) {
        val firstName = deliveryAddressValue.firstName
        val lastName: String? = deliveryAddressValue.lastName
        val street: String? = deliveryAddressValue.street
        val complement: String? = deliveryAddressValue.complement
        val zipCode: String? = deliveryAddressValue.zipCode
        val city: String? = deliveryAddressValue.city
        val countryCode: String = deliveryAddressValue.countryCode
        val phoneNumber: String = deliveryAddressValue.phoneNumber
        val email: String? = deliveryAddressValue.email

        address = DeliveryAddress(firstName, lastName, street, complement, zipCode, city, countryCode, phoneNumber, email)
    } else {
        address = null
    }
    val pickupValue: PickupPoint2? = purchaseOrder.pickupPoint
    val point: PickupPoint?
    if (pickupValue != null) {
        val id = pickupValue.id
        val name: String? = pickupValue.name
        val isLocker: Boolean = pickupValue.isLocker

        point = PickupPoint(id, name, isLocker)
    } else {
        point = null
    }
    val billingValue: BillingAddress2? = purchaseOrder.billingAddress
    val address1: BillingAddress?
    if (billingValue != null) {
        val firstName: String? = billingValue.firstName
        val lastName: String? = billingValue.lastName
        val street: String? = billingValue.street
        val complement: String? = billingValue.complement
        val zipCode: String? = billingValue.zipCode
        val city: String? = billingValue.city
        val countryCode: String? = billingValue.countryCode

        address1 = BillingAddress(firstName, lastName, street, complement, zipCode, city, countryCode)
    } else {
        address1 = null
    }
    return CreatePurchaseOrderRequestV4(purchaseId, address, point, address1, pricingToken)
}
