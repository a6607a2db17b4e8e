/*
 * Rebuilds a composable call from seven captured values so it can be run again later with a
 * Composer. invoke switches on index and casts first to fourth into the argument types each target
 * composable expects, passing flag and a changed-flags value alongside. Secondary constructors
 * either fix index and accept parameters in their target composable's order, or take index from
 * the caller; both store into the same four slots. State is set once at construction and only read
 * in invoke, so the slot a constructor fills must match the slot the matching case reads. Case 22
 * differs from the rest by emitting a layout node inline around two child calls.
 */
package app.ui.compose2

import E0.X1_2
import advariants.WelnoZaViews
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bannerstates.BannerState
import banners.BannerModel
import bannerviews.BannerViews
import bundlepurchaseui.ZenleRelViews
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import dropdowns.DropdownItem
import filtericons.FilterIcon
import filters.FilterViews
import formfields.DropdownViews
import formfields.FieldModel
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.DetailsViews
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelState
import fr.ixvator.features.dralatra.ui.create.situation.SituationFields
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.p2pcore.models.DeliveryAddress
import meldevik.BookingEventViews
import labels.LabelStyle
import pickuppoints.PickupPointViews
import proadsactions.ActionChipViews
import proaddetails.ProAdDetails
import proadsfilters.FilterSectionViews
import proadsmodels.ObraRexSelection
import proadsstatus.StatusViews
import quantity.QuantityOptions
import quantity.QuantityViews
import quantitymodels.QuantityModel
import ratings.RatingViews
import sections.SectionModel
import sectionstyles.SectionStyle
import sectionviews.SectionViews
import selectionlists.SelectionListViews
import selectors.SelectorViews
import tenantincome.AdditionalIncomeViews
import tiles.TileModel
import tiles.TileStyle
import tiles.TileViews
import uikit.ActionRowViews
import uikit.LabeledViews
import variations.ProductVariationsEntity
import variations.VariationComposables

/**
 * Restartable composable lambda: re-invokes one of several composables, chosen by [index],
 * with the captured arguments and the captured [changed] flags.
 */
class ComposeLambdaDispatcher(
    val changed: Int,
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean
) : Function2<Composer, Int, Unit> {

    /**
     * Picks the call by index. Every cast is to a nullable type, so a null slot passes through,
     * while a non-null value of another type throws ClassCastException here rather than at
     * construction. Function types are checked only as their raw interface, so a lambda with the
     * wrong parameter types fails only when the callee calls it. composerFlags is read only by
     * case 22; every other case ignores it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, composerFlags: Int) {
        // Indexes 0 to 23 have their own case; any other value, negative ones included, falls to
        // the else branch and renders ActionChip, so a wrong index gives a wrong screen rather
        // than an error.
        when (index) {
            // changed or 1 sets the lowest bit before updateChangedFlags sees it: changed 6
            // becomes 7, while 7 stays 7. The same pattern repeats in most cases below. Slot order
            // is not the callee's parameter order: here second is the Modifier and fourth the
            // content lambda.
            0 -> ComponentComposables.Component(
                first as ComponentModel?,
                second as Modifier?,
                third as ComponentStyle?,
                flag,
                fourth as Function2<Composer, Int, Unit>?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Reads the slots as first, flag, third, fourth, second, which is the parameter order
            // of the generic constructor whose fourth argument is a Qd0.e_2.
            1 -> SectionViews.Section(
                first as SectionModel?,
                flag,
                third as SectionStyle?,
                fourth as kotlin.jvm.functions.Function0?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Filled by the constructor that fixes index 2, whose parameters run first, third,
            // fourth, second, flag, changed in the order Banner takes them.
            2 -> BannerViews.Banner(
                first as BannerModel?,
                third as BannerState?,
                fourth as kotlin.jvm.functions.Function0?,
                second as Modifier?,
                flag,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Two Function0 callbacks sit in first and third while fourth holds an o0.D_2. The
            // generic constructor ordered (first, third, fourth, flag, second, changed, index)
            // matches this call order, as it does for the else branch.
            3 -> ActionRowViews.ActionRow(
                first as kotlin.jvm.functions.Function0?,
                third as kotlin.jvm.functions.Function0?,
                fourth as o0.D_2?,
                flag,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Unlike most cases, changed is passed as an ordinary second argument and the flags
            // position gets the fixed 385, so the last Int handed to the index-4 constructor is
            // dropped and never reaches Selector.
            4 -> SelectorViews.Selector(
                first as Hf0.h_2?,
                changed,
                flag,
                third as kotlin.jvm.functions.Function1?,
                fourth as kotlin.jvm.functions.Function0?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
            )

            // flag comes first and the Modifier second here, matching the index-5 constructor,
            // which takes flag, second, first, third, fourth, changed.
            5 -> ZenleRelViews.ZenleRelScreen(
                flag,
                second as Modifier?,
                first as ZenleRelState?,
                third as kotlin.jvm.functions.Function1?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Passes the fixed 49 in the flags position and changed as a trailing argument. The
            // index-6 constructor discards its ignoredFlags value, so only changed is kept.
            6 -> VariationComposables.VariationCard(
                first as ProductVariationsEntity?,
                flag,
                second as Modifier?,
                third as kotlin.jvm.functions.Function0?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49),
                changed
            )

            // second is a Function1 callback here, not a Modifier, and fourth is a String, so
            // whatever builds index 7 must put these types in those slots or the casts throw.
            7 -> PickupPointViews.PickupPointItem(
                first as DeliveryAddress.RenbeLioPoint?,
                second as kotlin.jvm.functions.Function1?,
                third as kotlin.jvm.functions.Function1?,
                flag,
                fourth as String?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // The order first, second, flag, third, fourth matches the generic constructor whose
            // fifth parameter is a Function0; cases 9 and 11 read the same order.
            8 -> FilterViews.FilterChip(
                first as l0.F0_2?,
                second as String?,
                flag,
                third as FilterIcon?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Same slot layout as case 11: first is an X1_2 and second the current value, with a
            // Function1 and a Function0 callback in third and fourth.
            9 -> AdditionalIncomeViews.AdditionalIncomeBottomSheet(
                first as X1_2?,
                second as AdditionalIncome?,
                flag,
                third as kotlin.jvm.functions.Function1?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Begins with flag, then first, third, fourth and second, which is the order of the
            // generic constructor that starts with flag and ends with (second, changed, index);
            // case 13 shares it.
            10 -> SituationFields.ProfessionalStatusField(
                flag,
                first as ProfessionalStatus?,
                third as TenantProfileSituationState.ProfessionalStatusFieldState?,
                fourth as kotlin.jvm.functions.Function1?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Differs from case 9 only in the type read from second and in the callee.
            11 -> SituationFields.ProfessionalStatusBottomSheet(
                first as X1_2?,
                second as ProfessionalStatus?,
                flag,
                third as kotlin.jvm.functions.Function1?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Like case 6, uses a fixed flags value (55) and passes changed last; the index-12
            // constructor drops its ignoredFlags argument.
            12 -> TileViews.Tile(
                first as TileModel?,
                third as TileStyle?,
                flag,
                fourth as kotlin.jvm.functions.Function0?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55),
                changed
            )

            // first is read as the String label, so a generic-constructor caller that stores
            // something else there gets a ClassCastException on this branch.
            13 -> LabeledViews.LabeledItem(
                flag,
                first as String?,
                third as LabelStyle?,
                fourth as kotlin.jvm.functions.Function0?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // first must be an ImmutableList, but the cast does not check the element type, so a
            // list of the wrong items passes here. The constructor beginning (flag, ImmutableList)
            // with a caller-given index fits this order, as it does for case 19.
            14 -> DropdownViews.Dropdown(
                flag,
                first as kotlinx.collections.immutable.ImmutableList?,
                second as String?,
                third as DropdownItem?,
                fourth as kotlin.jvm.functions.Function1?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Passes changed as the second ordinary argument and the fixed 1 as flags.
            // ObraRexSelection comes from fourth here, whereas cases 16 and 23 read it from third.
            15 -> DetailsViews.AdDetails(
                first as ProAdDetails?,
                changed,
                third as kotlin.jvm.functions.Function1?,
                flag,
                fourth as ObraRexSelection?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
            )

            // Reads first, second, third, flag, fourth in that order, with second holding the ads
            // status rather than a Modifier.
            16 -> StatusViews.StatusSection(
                first as l0.B_2?,
                second as BeldeVikAdsStatus?,
                third as ObraRexSelection?,
                flag,
                fourth as kotlin.jvm.functions.Function1?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // fourth is a Function1 and third a Function0; the two callbacks are not
            // interchangeable, and swapping them at construction throws only when this case runs.
            17 -> BookingEventViews.BookingEventCard(
                first as MeldeVikSelectionDetailsEventModel.BookingEvent?,
                flag,
                third as kotlin.jvm.functions.Function0?,
                fourth as kotlin.jvm.functions.Function1?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // first and third both hold a WelnoZaOption, filled by the index-18 constructor.
            // Because their types match, exchanging them would pass every cast and only change
            // which option goes where in the row.
            18 -> WelnoZaViews.WelnoZaOptionRow(
                first as WelnoZaOption?,
                third as WelnoZaOption?,
                flag,
                second as Modifier?,
                fourth as kotlin.jvm.functions.Function1?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // second is a Function3 passed straight through. The list in first and the two
            // Function0 callbacks in third and fourth follow the same (flag, list, …) constructor
            // as case 14.
            19 -> SelectionListViews.SelectionList(
                flag,
                first as kotlinx.collections.immutable.ImmutableList?,
                second as kotlin.jvm.functions.Function3?,
                third as kotlin.jvm.functions.Function0?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // second is read as a boxed Float; the index-20 constructor stores it unchanged, so a
            // null reaches RatingRow as null.
            20 -> RatingViews.RatingRow(
                first as String?,
                flag,
                second as Float?,
                third as kotlin.jvm.functions.Function0?,
                fourth as kotlin.jvm.functions.Function0?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // Filled by the index-21 constructor, which takes flag first, then a FieldModel, two
            // Function0 callbacks and a Function1 in slot order.
            21 -> QuantityViews.QuantitySection(
                flag,
                first as FieldModel?,
                second as kotlin.jvm.functions.Function0?,
                third as kotlin.jvm.functions.Function0?,
                fourth as kotlin.jvm.functions.Function1?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            // The only case that uses composerFlags, and the only one that emits its own node
            // instead of delegating to a single composable.
            22 -> {
                // Requires the runtime Composer to be an L0.o_2; any other implementation throws
                // ClassCastException before anything is emitted.
                val composerImpl = composer as L0.o_2
                // The first argument is the lowest bit of composerFlags, and the second is false
                // only when the two lowest bits equal 2. For example, flags 2 give (0, false), 3
                // give (1, true) and 0 give (0, true). A false result from U leads to X() in the
                // else branch.
                if (composerImpl.U(composerFlags and 1, (composerFlags and 3) != 2)) {
                    // Column layout hosting the quantity header and the quantity picker
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    // Read before the node is set up so the check further down can compare it with
                    // P() afterwards.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, Modifier)
                    val nodeFactory = x1.k_2.b
                    // Opens the sequence that q(true) ends after both children; the choice between
                    // l(nodeFactory) and s0() follows it.
                    composerImpl.i0()
                    // When O is true the node factory is passed to l. Otherwise s0() runs instead
                    // and the factory goes unused.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    // Three values are written through w under separate x1.k_2 keys: the measure
                    // policy and local map here, and the materialized modifier after the hash
                    // check.
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // Runs when O is true or when P() no longer equals the hash captured before
                    // node setup, passing that hash and the x1.k_2.g setter to Bg.A_2.z.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // The header gets first as Int? with the fixed flags 6; the index-22
                    // constructor puts its Int? there.
                    QuantityViews.QuantityHeader(first as Int?, composerImpl, 6)
                    // changed travels as the picker's first argument, not as its flags, and the
                    // picker's flags are 0. The remaining arguments come from slots second to
                    // fourth and from flag.
                    QuantityViews.QuantityPicker(
                        changed,
                        second as QuantityModel?,
                        third as QuantityOptions?,
                        fourth as kotlin.jvm.functions.Function1?,
                        flag,
                        composerImpl,
                        0
                    )
                    // Must stay after both child calls so that they run between i0 and q(true).
                    composerImpl.q(true)
                } else {
                    // Reached when U returns false, in which case neither the node setup nor
                    // either child runs.
                    composerImpl.X()
                }
            }

            // Same slot order as the index-23 constructor: first, third, flag, fourth, second,
            // with the Modifier last.
            23 -> FilterSectionViews.FilterSection(
                first as l0.B_2?,
                third as ObraRexSelection?,
                flag,
                fourth as kotlin.jvm.functions.Function1?,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )

            else -> ActionChipViews.ActionChip(
                first as l0.F0_2?,
                third as String?,
                fourth as kotlin.jvm.functions.Function1?,
                flag,
                second as Modifier?,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )
        }
    }

    /**
     * Takes Selector's arguments in Selector's order and fixes index 4. ignoredFlags is discarded,
     * and case 4 passes a fixed flags value instead.
     */
    constructor(
        first: Hf0.h_2?,
        changed: Int,
        flag: Boolean,
        third: kotlin.jvm.functions.Function1?,
        fourth: kotlin.jvm.functions.Function0?,
        second: Modifier?,
        ignoredFlags: Int
    ) : this(changed, 4, first, second, third, fourth, flag)

    /**
     * Fixes index 2 and keeps changed for Banner's flags.
     */
    constructor(
        first: BannerModel?,
        third: BannerState?,
        fourth: kotlin.jvm.functions.Function0?,
        second: Modifier?,
        flag: Boolean,
        changed: Int
    ) : this(changed, 2, first, second, third, fourth, flag)

    /**
     * Fixes index 6. Of the two trailing Ints only changed is stored, and case 6 forwards it after
     * the fixed flags.
     */
    constructor(
        first: ProductVariationsEntity?,
        flag: Boolean,
        second: Modifier?,
        third: kotlin.jvm.functions.Function0?,
        fourth: kotlin.jvm.functions.Function0?,
        ignoredFlags: Int,
        changed: Int
    ) : this(changed, 6, first, second, third, fourth, flag)

    /**
     * Fixes index 12 and, like the index-6 constructor, discards ignoredFlags.
     */
    constructor(
        first: TileModel?,
        third: TileStyle?,
        flag: Boolean,
        fourth: kotlin.jvm.functions.Function0?,
        second: Modifier?,
        ignoredFlags: Int,
        changed: Int
    ) : this(changed, 12, first, second, third, fourth, flag)

    /**
     * Fixes index 18; the two WelnoZaOption values go to first and third in the order given.
     */
    constructor(
        first: WelnoZaOption?,
        third: WelnoZaOption?,
        flag: Boolean,
        second: Modifier?,
        fourth: kotlin.jvm.functions.Function1?,
        changed: Int
    ) : this(changed, 18, first, second, third, fourth, flag)

    /**
     * Fixes index 22 for the inline layout case; first is the header's Int?.
     */
    constructor(
        first: Int?,
        changed: Int,
        second: QuantityModel?,
        third: QuantityOptions?,
        fourth: kotlin.jvm.functions.Function1?,
        flag: Boolean
    ) : this(changed, 22, first, second, third, fourth, flag)

    /**
     * The caller supplies index. The parameter order suits case 3 and the else branch, whose
     * callees take (first, third, fourth, flag, second).
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        flag: Boolean,
        second: Modifier?,
        changed: Int,
        index: Int
    ) : this(changed, index, first, second, third, fourth, flag)

    /**
     * The caller supplies index. The order first, second, flag, third, fourth suits cases 8, 9 and
     * 11, and fourth must be a Function0.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        fourth: kotlin.jvm.functions.Function0?,
        changed: Int,
        index: Int
    ) : this(changed, index, first, second, third, fourth, flag)

    /**
     * The caller supplies index. fourth must be a Qd0.e_2, and the parameter order matches cases 1
     * and 17.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        third: Any?,
        fourth: Qd0.e_2?,
        second: Modifier?,
        changed: Int,
        index: Int
    ) : this(changed, index, first, second, third, fourth, flag)

    /**
     * Fixes index 20, storing the label, the Float and the two Function0 callbacks in call order.
     */
    constructor(
        first: String?,
        flag: Boolean,
        second: Float?,
        third: kotlin.jvm.functions.Function0?,
        fourth: kotlin.jvm.functions.Function0?,
        changed: Int
    ) : this(changed, 20, first, second, third, fourth, flag)

    /**
     * Fixes index 23; the ObraRexSelection goes to third, where case 23 reads it.
     */
    constructor(
        first: l0.B_2?,
        third: ObraRexSelection?,
        flag: Boolean,
        fourth: kotlin.jvm.functions.Function1?,
        second: Modifier?,
        changed: Int
    ) : this(changed, 23, first, second, third, fourth, flag)

    /**
     * Fixes index 15 and discards ignoredFlags, because case 15 always passes the fixed flags 1.
     */
    constructor(
        first: ProAdDetails?,
        changed: Int,
        third: kotlin.jvm.functions.Function1?,
        flag: Boolean,
        fourth: ObraRexSelection?,
        second: Modifier?,
        ignoredFlags: Int
    ) : this(changed, 15, first, second, third, fourth, flag)

    /**
     * The caller supplies index. Starting with flag and an ImmutableList, this order suits cases
     * 14 and 19.
     */
    constructor(
        flag: Boolean,
        first: kotlinx.collections.immutable.ImmutableList?,
        second: Any?,
        third: Any?,
        fourth: Qd0.e_2?,
        changed: Int,
        index: Int
    ) : this(changed, index, first, second, third, fourth, flag)

    /**
     * Fixes index 5, storing the ZenleRelState in first and the Modifier in second.
     */
    constructor(
        flag: Boolean,
        second: Modifier?,
        first: ZenleRelState?,
        third: kotlin.jvm.functions.Function1?,
        fourth: kotlin.jvm.functions.Function0?,
        changed: Int
    ) : this(changed, 5, first, second, third, fourth, flag)

    /**
     * Fixes index 21; the FieldModel goes to first.
     */
    constructor(
        flag: Boolean,
        first: FieldModel?,
        second: kotlin.jvm.functions.Function0?,
        third: kotlin.jvm.functions.Function0?,
        fourth: kotlin.jvm.functions.Function1?,
        changed: Int
    ) : this(changed, 21, first, second, third, fourth, flag)

    /**
     * The caller supplies index. Starting with flag, then first, third, fourth and second, this
     * order suits cases 10 and 13.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        third: Any?,
        fourth: Qd0.e_2?,
        second: Modifier?,
        changed: Int,
        index: Int
    ) : this(changed, index, first, second, third, fourth, flag)
}
