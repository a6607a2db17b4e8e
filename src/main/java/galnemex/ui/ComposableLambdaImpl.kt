/*
 * Provides ContentLambda, a single two-argument function object that stands in for many different
 * composable calls. Each constructor stores its inputs into the shared fields arg0, arg1, flag and
 * number, in an order that varies by case. invoke casts those fields back to the types the chosen
 * branch expects, taking the composer from the first argument. Restart cases ignore the second
 * argument. Cases that lay out content themselves read their own changed value from it and decide
 * whether to skip. Because the slots are untyped, a constructor and a branch must agree on what
 * each slot holds, or the cast fails when the lambda runs.
 */
package galnemex.ui

import androidx.compose.foundation.ClickableModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import attendees.AttendeeComposables
import cards.CardModel
import cardviews.CardViews
import catalog.CatalogItem
import catalogviews.CatalogViews
import checks.Preconditions
import com.google.android.gms.internal.measurement.IconComposables
import components.LabelledActions
import composition.ComposableLambda
import content.ContentViews
import contentmodels.ContentModel
import design.ControlStyle
import dimens.Dimensions
import fr.ixvator.core.Price
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.renleren.proreceived.RequestReturnComposables
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import helpers.NodeHelpers
import meldevik.BookingPastComposables
import icons.IconAsset
import landing.ImageTextComposables
import layout.Arrangements
import layout.ContentPadding
import layout.RowLayout
import modifiers.ModifierMaterializer
import node.ComposeNodeSetters
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import screens.StateScreens
import sections.ExpandableSections
import states.ScreenState
import texts.TextComposables
import theme.AppColors
import theme.ColorTokens
import theme.Typography
import theme.TypographyTokens
import togglemodels.ToggleRowModel
import toggles.ToggleRows
import sdk.Alignments
import androidx.compose.ui.Modifier
import widgets.PaddedSections
import widgets.ToggleComposables

/**
 * Lambda content for the composable case selected by [caseId].
 *
 * Most cases re-invoke a composable with updated changed flags when its scope recomposes;
 * cases 3, 5 and 13 emit their own content.
 */
class ContentLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Some constructors fix it, and the two generic ones take it from
     * the caller.
     */
    @JvmField
    val caseId: Int

    /**
     * Meaning varies by case. It is a saved changed value for restart cases, a string resource id
     * in case 3, a count in case 5, and a plain argument to AttendeesPicker in case 13.
     */
    @JvmField
    val number: Int

    /**
     * Untyped slot that each branch casts back. A mismatched type shows up as ClassCastException
     * only when invoke runs, not at construction.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val arg0: Any?

    constructor(number: Int, price: Price, flag: Boolean, onCheckedChange: () -> Unit) {
        // Case 5 stores the callback in arg0 and the price in arg1, and invoke reads them back in
        // that same crossed order.
        caseId = 5
        this.number = number
        this.arg1 = price
        this.flag = flag
        this.arg0 = onCheckedChange
    }

    constructor(attendees: BookingAttendees, onAttendeesChanged: (Any?) -> Unit, number: Int, flag: Boolean) {
        caseId = 13
        this.arg0 = attendees
        this.arg1 = onAttendeesChanged
        this.number = number
        this.flag = flag
    }

    constructor(
        booking: MeldeVikSelectionDetailsEventModel.BookingEvent.BookingPast,
        flag: Boolean,
        onEvent: (Any?) -> Unit,
        number: Int,
    ) {
        caseId = 9
        this.arg0 = booking
        this.flag = flag
        this.arg1 = onEvent
        this.number = number
    }

    /**
     * Suits the branches that read arg1 as a Modifier: 1, 4, 6, 10, 11 and the else branch. The
     * caller supplies the caseId.
     */
    constructor(arg0: Any?, flag: Boolean, modifier: Modifier, number: Int, caseId: Int) {
        this.caseId = caseId
        this.arg0 = arg0
        this.flag = flag
        this.arg1 = modifier
        this.number = number
    }

    constructor(label: String, flag: Boolean, onClick: () -> Unit, number: Int) {
        caseId = 7
        this.arg1 = label
        this.flag = flag
        this.arg0 = onClick
        this.number = number
    }

    constructor(item: CatalogItem, onItemEvent: (Any?) -> Unit, flag: Boolean, number: Int) {
        caseId = 12
        this.arg0 = item
        this.arg1 = onItemEvent
        this.flag = flag
        this.number = number
    }

    constructor(flag: Boolean, onClick: () -> Unit, content: ComposableLambda, number: Int) {
        caseId = 8
        this.flag = flag
        this.arg0 = onClick
        this.arg1 = content
        this.number = number
    }

    /**
     * Differs from the five-argument constructor above in taking the Boolean first, which is how
     * Kotlin chooses between them. TopBar uses this one with caseId 0 to store both callbacks.
     */
    constructor(flag: Boolean, arg0: Any?, arg1: Any?, number: Int, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        this.arg0 = arg0
        this.arg1 = arg1
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Restart branches set bit 0 of the stored value with number or 1 before
        // updateChangedFlags. Bit 0 is the force flag that the composables here hand to
        // shouldExecute, so the restarted function runs its body even when every argument reads
        // same.
        when (caseId) {
            0 -> {
                val onUpClicked = arg0 as () -> Unit
                val onQuitClicked = arg1 as () -> Unit
                val composer = p1 as Composer
                TopBar(flag, onUpClicked, onQuitClicked, composer, RuntimeHelpers.updateChangedFlags(number or 1))
            }

            1 -> {
                val model = arg0 as ImageTextModel
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                ImageTextComposables.ImageTextItem(
                    model, flag, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            2 -> {
                val padding = arg0 as ContentPadding
                val model = arg1 as RequestReturnUIModel
                val composer = p1 as Composer
                RequestReturnComposables.RequestReturnSection(
                    flag, padding, model, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            3 -> {
                val onClick = arg0 as () -> Unit
                val icon = arg1 as IconAsset
                // p2 is this content lambda's own changed value. The mask 3 skips only when bit 1
                // reads same and bit 0 is clear.
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    // The row fills the width and is made clickable with flag and onClick, then
                    // padded 16 and 8 on its two axes.
                    val clickableModifier = ClickableModifiers.clickable(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        flag, null, null, onClick, 6
                    )
                    val spacing = 8f
                    val rowModifier = PaddingModifiers.paddingSymmetric(clickableModifier, 16f, spacing)
                    val measurePolicy = RowLayout.rowMeasurePolicy(
                        Arrangements.start, Alignments.centerVertically, composer, 48
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = ComposeNodeSetters.nodeConstructor
                    // Same node sequence as TopSection's column: create when inserting, otherwise
                    // reuse, then set measure policy, locals, key hash and modifier before the
                    // children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setModifier, materialized)
                    // Icon first, then the label, whose first padding value is spacing, so 8
                    // separates it from the icon.
                    IconComposables.Icon(icon, null, null, 0L, null, false, composer, 48, 60)
                    val labelModifier = PaddingModifiers.paddingOnly(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                    // Here number is a string resource id, not a changed value.
                    TextComposables.Text(
                        StringResources.stringResource(number, composer), labelModifier, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyTokens.LocalTypography) as Typography).bodyStyle,
                        composer, 48, 0, 65532
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val padding = arg0 as ContentPadding
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                PaddedSections.PaddedSection(
                    padding, flag, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            5 -> {
                val price = arg1 as Price
                val onCheckedChange = arg0 as () -> Unit
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val verticalAlignment = Alignments.centerVertically
                    val arrangement = Arrangements.spaceEvenly
                    // The same rowPadding surrounds the whole row and, again, the price text.
                    val padding = Dimensions.rowPadding
                    val modifier = Modifier
                    val rowModifier = PaddingModifiers.paddingAll(modifier, padding)
                    val measurePolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = ComposeNodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeNodeSetters.setModifier, materialized)
                    val count = number
                    // count both selects the plural form and is substituted into it. With number
                    // 3, the form for 3 is chosen and 3 is inserted.
                    val countText = StringResources.pluralStringResource(2131951745, count, arrayOf<Any>(count), composer)
                    val typographyLocal = TypographyTokens.LocalTypography
                    TextComposables.Text(
                        countText, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).titleStyle, composer, 0, 0, 65534
                    )
                    // The price enters the format as its toString() text, so its appearance
                    // follows Price.toString.
                    val priceText = StringResources.formattedStringResource(
                        2132089109, arrayOf<Any>(price.toString()), composer
                    )
                    val priceStyle = TypographyTokens.withEmphasis(
                        (composer.consume(typographyLocal) as Typography).bodyStyle
                    )
                    val priceColor = ColorTokens.resolve(
                        (composer.consume(ColorTokens.LocalColors) as AppColors).secondaryContent(), composer
                    )
                    val priceModifier = PaddingModifiers.paddingAll(modifier, padding)
                    // The weight precondition is applied inline, and with the constant 1.0 it
                    // cannot throw.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the price text the width left over after the
                    // count text and the toggle.
                    TextComposables.Text(
                        priceText, priceModifier.then(LayoutWeightElement(1.0f, true)), priceColor, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65528
                    )
                    // flag and the zero-argument callback read from arg0 go to the toggle.
                    ToggleComposables.Toggle(flag, onCheckedChange, null, ControlStyle.Basic, true, null, composer, 3072, 36)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val model = arg0 as ToggleRowModel
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                ToggleRows.ToggleRow(
                    flag, model, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            7 -> {
                val label = arg1 as String
                val onClick = arg0 as () -> Unit
                val composer = p1 as Composer
                // LabelledAction takes the changed value and composer first, unlike the other
                // calls in this class.
                LabelledActions.LabelledAction(
                    RuntimeHelpers.updateChangedFlags(number or 1), composer, onClick, label, flag
                )
            }

            8 -> {
                val onClick = arg0 as () -> Unit
                val content = arg1 as ComposableLambda
                val composer = p1 as Composer
                ExpandableSections.ExpandableSection(
                    flag, onClick, content, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            9 -> {
                val booking = arg0 as MeldeVikSelectionDetailsEventModel.BookingEvent.BookingPast
                val onEvent = arg1 as (Any?) -> Unit
                val composer = p1 as Composer
                BookingPastComposables.BookingPastDetails(
                    booking, flag, onEvent, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            10 -> {
                val state = arg0 as ScreenState
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                StateScreens.StateContent(
                    flag, state, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            11 -> {
                val card = arg0 as CardModel
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                CardViews.CardView(
                    card, flag, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            12 -> {
                val item = arg0 as CatalogItem
                val onItemEvent = arg1 as (Any?) -> Unit
                val composer = p1 as Composer
                // The Modifier companion is passed, so this row always starts from an empty
                // modifier.
                CatalogViews.CatalogItemRow(
                    item, onItemEvent, flag, Modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }

            13 -> {
                val attendees = arg0 as BookingAttendees
                val onAttendeesChanged = arg1 as (Any?) -> Unit
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // Skips like cases 3 and 5 when p2 reads same and is not forced. number goes to
                // AttendeesPicker as an ordinary argument, and its changed value is a fixed
                // constant.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AttendeeComposables.AttendeesPicker(attendees, onAttendeesChanged, number, flag, null, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every caseId without its own branch lands here, including unknown values. The
                // slots are then cast to ContentModel and Modifier, so a mismatched constructor
                // fails with ClassCastException at this point.
                val model = arg0 as ContentModel
                val modifier = arg1 as Modifier
                val composer = p1 as Composer
                ContentViews.ContentView(
                    model, flag, modifier, composer,
                    RuntimeHelpers.updateChangedFlags(number or 1)
                )
            }
        }
        return Unit
    }
}
