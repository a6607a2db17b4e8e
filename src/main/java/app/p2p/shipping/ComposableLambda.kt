/*
 * Renders one of twenty-nine pieces of Compose UI from three untyped slots, x, y and z. The piece
 * is chosen by caseIndex when the object is called as a function with a composer and a changed
 * value. The secondary constructors only rearrange their arguments into the three slots and fix or
 * pass caseIndex, so the slot a value lands in must match the cast its case applies in invoke.
 * Most cases cast the slots and forward them to one composable with a constant flag value. Cases
 * 2, 4, 7, 16, 22, 23, 24 and 25 instead build their content inline against composerImpl, reading
 * the low bits of changed. No state is held beyond the three slots and caseIndex, which are fixed
 * at construction.
 */
package app.p2p.shipping

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.fragment.app.FragmentActivity
import app.accountpayment.ActivityContentLambda
import app.ads.display.AdListContainer
import app.ads.display.AdViewContainer
import app.cards.ItemCard
import app.cards.models.ItemCardModel
import app.choices.ChoiceList
import app.choices.ChoiceModel
import app.clickable.ClickableCardModel
import app.clickable.ui.ClickableCard
import app.compose.lambdas.ActivityScreenLambda
import app.compose.lambdas.StateContentLambda
import app.compose.nodes.updateCompositeKeyHash
import app.compose.resources.stringInGroup
import app.deletead.ui.DeleteAdContent
import app.deletead.ui.DeleteAdOption
import app.design.RadioButton
import app.design.buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.design.formatPrice
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.design.text.AppText
import app.dialogs.DialogActionLambda
import app.dialogs.MessageDialog
import app.experience.resume.ResumeUiState
import app.experience.ui.ExperienceFormScreen
import app.experience.ui.ExperienceFormUiState
import app.fallback.FallbackContent
import app.forms.models.FormFieldModel
import app.forms.ui.FormField
import app.kyc.WalletState
import app.kyc.WithdrawalState
import app.landing.blocks.FaqBlock
import app.landing.blocks.ImageCarouselBlock
import app.landing.blocks.PrimaryBlock
import app.landing.blocks.SecondaryBlock
import app.landing.blocks.SectionBlock
import app.landing.edito.EditoContent
import landing.ClickableImagesGroup
import landing.ImageTextBloc
import app.landing.models.PrimaryBlockModel
import app.landing.models.SecondaryBlockModel
import app.landing.sections.SectionModel
import app.money.PriceUnit
import app.options.OptionClickLambda
import app.options.OptionItem
import app.realestate.autocomplete.CitySuggestionItem
import app.shipping.ui.CustomShippingSummary
import app.shipping.ui.PickupPointSummary
import app.snackbar.MessageSnackbarHost
import app.snackbar.SnackbarMessage
import app.snackbar.actions.SnackbarActionLambda
import app.tenantprofile.MoveInSummary
import app.theme.LocalTypography
import app.theme.Typography
import app.theme.emphasized
import app.ui.components.CompanyTypologySelector
import app.ui.components.DeleteAdOptions
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.ixbevel.IxbeVelActivity
import fr.ixvator.core.Price
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import fr.ixvator.features.deletead.DeleteAdViewModel
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.CustomShipping
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.p2pcore.models.Item
import fr.ixvator.p2pcore.models.PricesData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

/** Composable content of several screens; [caseIndex] selects which content is rendered. */
class ComposableLambda(
    @JvmField val x: Any?,
    @JvmField val y: Any?,
    @JvmField val z: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The leading Int is dropped and modifier goes into y, while x and z keep their places. The
     * caller picks the case and must pass values whose types fit that case's casts, for example a
     * case such as 1 or 5 that reads y as a Modifier.
     */
    constructor(ignored: Int, caseIndex: Int, modifier: androidx.compose.ui.Modifier, x: Any?, z: Any?) :
        this(x, modifier, z, caseIndex)

    /**
     * Builds case 9 with the click callback in x, the modifier in y and the card in z. This is the
     * reverse of the order in which ClickableCard receives them in invoke. The trailing Int is
     * ignored.
     */
    constructor(card: ClickableCardModel, modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, ignored: Int) :
        this(onClick, modifier, card, 9)

    /**
     * Builds case 25 with onWithdraw in x, walletState in y and the balance holder in z. invoke
     * reads balance.value on each pass through the content branch, so the holder itself is stored
     * rather than its value at construction.
     */
    constructor(walletState: WalletState, onWithdraw: () -> Unit, balance: androidx.compose.runtime.MutableState<*>) :
        this(onWithdraw, walletState, balance, 25)

    /**
     * Builds case 12 with the choice in x and the modifier in y, although ChoiceList receives the
     * modifier first and the choice second. The trailing Int is ignored.
     */
    constructor(modifier: androidx.compose.ui.Modifier, choice: ChoiceModel, onSelect: Function1<*, *>, ignored: Int) :
        this(choice, modifier, onSelect, 12)

    /**
     * Places the callback first, in x, and keeps y and z after it. Cases that read x as a () ->
     * Unit, such as 0, 4, 16 and 22, fit this shape, while caseIndex is taken as given.
     */
    constructor(y: Any?, z: Any?, callback: () -> Unit, caseIndex: Int) :
        this(callback, y, z, caseIndex)

    /**
     * Same as the primary constructor except for a fourth Int that is discarded. Note that
     * caseIndex is the fifth argument here, not the fourth.
     */
    constructor(x: Any?, y: Any?, z: Any?, ignored: Int, caseIndex: Int) :
        this(x, y, z, caseIndex)

    /**
     * Builds case 7: options go to x, the selection callback to y and the currently selected item
     * to z, in the order that case casts them.
     */
    constructor(options: List<*>, onSelect: Function1<*, *>, selected: OptionItem) :
        this(options, onSelect, selected, 7)

    /**
     * Takes composer and changed, and returns Unit once the selected branch finishes. Every branch
     * casts the slots with as, so a slot holding a value of the wrong type, or null where the cast
     * is to a non-null type, makes the call throw. Branches that forward to a single composable
     * never read changed and pass updateChangedFlags of a fixed constant instead. Inline branches
     * cast changed to Int, so a non-Int value there throws as well.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Read once per call and used as the first argument when building screenModifier in case
        // 24 and columnModifier, balanceModifier and withdrawModifier in case 25. Cases 7 and 23
        // read Y0.o_2.b again directly instead of using this local.
        val modifierCompanion = Y0.o_2.b
        // Compose's empty sentinel. Each inline remember step compares the value from
        // composerImpl.P() against it by identity, so a lambda is created on the first pass even
        // when no key check reports a change.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Cases 0 through 28 are listed explicitly. Every other value, including negatives and
        // anything above 28, falls to the else branch and renders DeleteAdContent.
        when (caseIndex) {
            // x is the callback, y the modifier and z the prices data, in the same order
            // PricesSection takes them.
            0 -> PricesSection(
                x as () -> Unit,
                y as androidx.compose.ui.Modifier,
                z as PricesData,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513),
            )

            // Passes the summary, modifier and item in slot order; z must hold an Item and x a
            // DalbeViaAdSummary.
            1 -> AdSummarySection(
                x as DalbeViaAdSummary,
                y as androidx.compose.ui.Modifier,
                z as Item,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513),
            )

            // Builds a screen around the activity. Three composable lambdas are created through
            // rememberComposableLambda, each with its own integer key, and handed to Ya.a_2.a
            // together with e_2.c and a value read through l0.g_2.e(composerImpl).
            2 -> {
                val activity = x as IxbeVelActivity
                val snackbarState = y as ab.j_2
                val content = z as Function2<*, *, *>
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                // Content is emitted only when this call returns true. It receives the lowest bit
                // of changed and whether the two lowest bits differ from 2. With changed equal to
                // 2 the arguments are 0 and false; with 3 they are 1 and true. The same test opens
                // every inline case below.
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The first remembered lambda wraps the activity, the second the snackbar
                    // state, and the third both the activity and the content from z. The other
                    // arguments are fixed constants or nulls, apart from the value read through
                    // l0.g_2.e.
                    Ya.a_2.a(
                        e_2.c,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1171958554, true, ActivityContentLambda(activity, 1, 0.toByte()), composerImpl, 54),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1187086884, true, StateContentLambda(snackbarState, 13, 0.toByte()), composerImpl, 54),
                        null,
                        0,
                        0L,
                        0L,
                        l0.g_2.e(composerImpl).k,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2051293435, true, ActivityScreenLambda(16, activity, content), composerImpl, 54),
                        composerImpl,
                        805309494,
                        244,
                    )
                } else {
                    // Runs in place of the content whenever the test above returns false; the same
                    // else call closes each inline case.
                    composerImpl.X()
                }
            }

            // Unlike most forwarding cases, the callback sits in x and the section model in z.
            3 -> SectionBlock(
                x as Function1<*, *>,
                y as androidx.compose.ui.Modifier,
                z as SectionModel,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Shows a snackbar host for one message; x carries the callback that the action lambda
            // wraps together with the snackbar state.
            4 -> {
                val snackbarState = y as ab.j_2
                val message = z as SnackbarMessage
                val onAction = x as () -> Unit
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // Remembered action, recreated when the snackbar state or the callback changes
                    val keysChanged = composerImpl.g(snackbarState) or composerImpl.g(onAction)
                    var action = composerImpl.P()
                    if (keysChanged || action === empty) {
                        // SnackbarActionLambda gets tag 3 and the same two values used as keys. A
                        // new instance is built only when keysChanged is true or the stored value
                        // is the empty sentinel.
                        action = SnackbarActionLambda(3, snackbarState, onAction)
                        composerImpl.p0(action)
                    }
                    // The third argument is null. The action is cast back to () -> Unit because
                    // the value from P() is typed Any?.
                    MessageSnackbarHost(snackbarState, message, null, action as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }

            // Model, modifier and callback are passed in slot order.
            5 -> EditoContent(
                x as EditoContentModel,
                y as androidx.compose.ui.Modifier,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9),
            )

            // ItemCard takes z before y, so the third slot must hold the d1.k_2 value and the
            // second the Modifier, the opposite of their order in the call.
            6 -> ItemCard(
                x as ItemCardModel,
                z as d1.k_2,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Lays out a column with one row per option, each row holding a RadioButton and an
            // AppText label.
            7 -> {
                val options = x as List<*>
                val onSelect = y as Function1<*, *>
                // Compared with each option by equals further down, not by identity.
                val selected = z as OptionItem
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val companion = Y0.o_2.b
                    val columnModifier = e_2.d(companion, 1.0f)
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = Oy.k_2.q(composerImpl, columnModifier)
                    val columnFactory = x1.k_2.b
                    // Emits the column node holding one row per option
                    composerImpl.i0()
                    // composerImpl.O picks between passing columnFactory to l and calling s0. The
                    // property writes that follow run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(columnFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, columnLocals)
                    val setColumnKeyHash = x1.k_2.g
                    // The key hash is written when O is true or when the value from P() differs
                    // from columnKeyHash, which was read before the node was started.
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedColumn)
                    // Called once before the loop, with the q(false) after the loop as its
                    // counterpart; both must stay around the whole loop.
                    composerImpl.e0(-1430061028)
                    val size = options.size
                    // Iterates by index up to the size read before the loop. An empty list emits
                    // the column with no rows. Each element must be an OptionItem, or the cast on
                    // the next line throws partway through the layout.
                    for (index in 0 until size) {
                        val option = options[index] as OptionItem
                        // The row's click lambda is keyed on both the callback and this option.
                        // OptionClickLambda gets tag 0 here and tag 1 for the radio button below,
                        // with the same callback and option.
                        val rowClickChanged = composerImpl.g(onSelect) or composerImpl.g(option)
                        var rowClick = composerImpl.P()
                        if (rowClickChanged || rowClick === empty) {
                            rowClick = OptionClickLambda(onSelect, option, 0)
                            composerImpl.p0(rowClick)
                        }
                        // Built inside out. The row's click lambda goes to
                        // androidx.compose.foundation.a_2.e with the companion value, that result
                        // goes to d_2.i with 0.0f, 8f and 1, and that result goes to e_2.d with
                        // 1.0f.
                        val rowModifier = e_2.d(
                            d_2.i(
                                0.0f,
                                8f,
                                1,
                                androidx.compose.foundation.a_2.e(companion, false, null, null, rowClick as () -> Unit, 7),
                            ),
                            1.0f,
                        )
                        // Each row repeats the column's node sequence with its own policy, key
                        // hash, locals and materialized modifier, all read fresh inside the
                        // iteration.
                        val rowPolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.k, composerImpl, 54)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val materializedRow = Oy.k_2.q(composerImpl, rowModifier)
                        val rowFactory = x1.k_2.b
                        composerImpl.i0()
                        if (composerImpl.O) {
                            composerImpl.l(rowFactory)
                        } else {
                            composerImpl.s0()
                        }
                        L0.w_2.w(composerImpl, x1.k_2.f, rowPolicy)
                        L0.w_2.w(composerImpl, x1.k_2.e, rowLocals)
                        val setRowKeyHash = x1.k_2.g
                        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                            updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                        }
                        L0.w_2.w(composerImpl, x1.k_2.d, materializedRow)
                        // Uses ==, so equals decides selection. If selected equals two entries,
                        // both rows get true; if it equals none, every row gets false.
                        val isSelected = selected == option
                        val radioClickChanged = composerImpl.g(onSelect) or composerImpl.g(option)
                        var radioClick = composerImpl.P()
                        if (radioClickChanged || radioClick === empty) {
                            radioClick = OptionClickLambda(onSelect, option, 1)
                            composerImpl.p0(radioClick)
                        }
                        // Only isSelected and the remembered radio click lambda vary; the other
                        // arguments are fixed.
                        RadioButton(isSelected, radioClick as () -> Unit, null, null, false, null, composerImpl, 0, 60)
                        // Label text comes from option.labelRes through Fg0.g_2.r. It is styled
                        // with emphasized applied to the body style read from LocalTypography.
                        AppText(
                            Fg0.g_2.r(option.labelRes, composerImpl),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            emphasized((composerImpl.k(LocalTypography) as Typography).body),
                            composerImpl,
                            0,
                            0,
                            65534,
                        )
                        // One q(true) per iteration, after that row's RadioButton and AppText,
                        // paired with the row's i0 call.
                        composerImpl.q(true)
                    }
                    // After the loop, q(false) pairs with the e0 before the loop and q(true) with
                    // the column's i0, in that order.
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }

            // The String in x, the RealEstateCityAutoComplete in y and the callback in z go to
            // CitySuggestionItem in slot order.
            8 -> CitySuggestionItem(
                x as String,
                y as RealEstateCityAutoComplete,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Slots are used in reverse, z then y then x; the card constructor stores them that
            // way.
            9 -> ClickableCard(
                z as ClickableCardModel,
                y as androidx.compose.ui.Modifier,
                x as () -> Unit,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49),
            )

            // FAQ model, modifier and callback in slot order.
            10 -> FaqBlock(
                x as FaqModel,
                y as androidx.compose.ui.Modifier,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9),
            )

            // MoveInSummary takes the lease term before the modifier, so z is read second and y
            // third.
            11 -> MoveInSummary(
                x as MovingInDate,
                z as LeaseTerm,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
            )

            // y is read first because ChoiceList takes the modifier before the choice model.
            12 -> ChoiceList(
                y as androidx.compose.ui.Modifier,
                x as ChoiceModel,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Model, callback, then modifier: z is passed before y, as in case 14.
            13 -> PrimaryBlock(
                x as PrimaryBlockModel,
                z as Function1<*, *>,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Same slot order as case 13: model in x, callback in z, modifier in y.
            14 -> SecondaryBlock(
                x as SecondaryBlockModel,
                z as Function1<*, *>,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            // Carousel model, modifier and callback in slot order.
            15 -> ImageCarouselBlock(
                x as ImageCarouselModel,
                y as androidx.compose.ui.Modifier,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9),
            )

            // Renders FallbackContent only when both optional contents are null; x is its
            // callback.
            16 -> {
                // Only this case casts slots to nullable types, so null in y or z is accepted here
                // rather than throwing.
                val firstContent = y as Function3<*, *, *, *>?
                val secondContent = z as Function3<*, *, *, *>?
                val onClick = x as () -> Unit
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The fallback is shown only when neither content is provided
                    if (firstContent == null && secondContent == null) {
                        // Each branch calls e0 with its own constant, and both are followed by the
                        // single q(false) below. When either content is present nothing else is
                        // emitted, and neither Function3 is invoked here. Example: firstContent
                        // set and secondContent null takes the else branch and emits nothing.
                        composerImpl.e0(-1594452776)
                        FallbackContent(onClick, composerImpl, 0)
                    } else {
                        composerImpl.e0(-1604241646)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }

            // CustomShippingSummary takes the shipping from z before the modifier from y.
            17 -> CustomShippingSummary(
                x as String,
                z as CustomShipping,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
            )

            // PickupPointSummary receives the Function3 from z before the modifier from y.
            18 -> PickupPointSummary(
                x as PickupPoint,
                z as Function3<*, *, *, *>,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(393),
            )

            // FormField receives the callback from z before the modifier from y.
            19 -> FormField(
                x as FormFieldModel,
                z as Function1<*, *>,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
            )

            // ClickableImagesGroup takes the callback from x first, then the model from z, then
            // the modifier from y.
            20 -> ClickableImagesGroup(
                x as Function1<*, *>,
                z as ClickableImagesGroupModel,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65),
            )

            // Model, modifier and callback in slot order.
            21 -> ImageTextBloc(
                x as ImageTextModel,
                y as androidx.compose.ui.Modifier,
                z as Function1<*, *>,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9),
            )

            // Shows a MessageDialog with both texts as CharSequence. The DialogActionLambda
            // wrapping x is created on every pass through this branch, not stored through P and p0
            // like the lambdas in case 4.
            22 -> {
                val title = y as CharSequence
                val message = z as CharSequence
                val onClick = x as () -> Unit
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The first two arguments are null and 0; the trailing 0 and 7 are fixed
                    // constants.
                    MessageDialog(null, 0, title, message, DialogActionLambda(0, onClick, 3), composerImpl, 0, 7)
                } else {
                    composerImpl.X()
                }
            }

            // Shows CompanyTypologySelector with the model, the callback and the typologies list,
            // plus a value built by d_2.k from Y0.o_2.b with 4f among its arguments.
            23 -> {
                val model = x as CompanyTypologyModel
                val onSelect = y as Function1<*, *>
                // Cast to the raw ImmutableList type, so the element type is not checked at this
                // point.
                val typologies = z as kotlinx.collections.immutable.ImmutableList
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    CompanyTypologySelector(
                        model,
                        onSelect,
                        typologies,
                        d_2.k(Y0.o_2.b, 0.0f, 4f, 0.0f, 0.0f, 13),
                        composerImpl,
                        3072,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Wires ExperienceFormScreen to the fragment: it reads both states and builds twelve
            // callbacks. Each callback is rebuilt when composerImpl.i returns true for its key or
            // the stored value is empty. Two are keyed by the fragment, two by resumeViewModel,
            // six by experienceViewModel, and one each by the back dispatcher and the host
            // activity.
            24 -> {
                val fragment = x as QuadeRaExperienceComposeFragment
                val formState = y as androidx.compose.runtime.State<*>
                val resumeState = z as androidx.compose.runtime.State<*>
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // Both states are read and cast inside the content branch, so their current
                    // values reach ExperienceFormScreen on this pass. A value of another type
                    // throws.
                    val formValue = formState.value as ExperienceFormUiState
                    val resumeValue = resumeState.value as ResumeUiState
                    // Each callback is remembered and recreated when its receiver changes
                    val legalInfoChanged = composerImpl.i(fragment)
                    var onShowLegalInfo = composerImpl.P()
                    if (legalInfoChanged || onShowLegalInfo === empty) {
                        onShowLegalInfo = fragment::onShowLegalInfo
                        composerImpl.p0(onShowLegalInfo)
                    }
                    // fragment.resumeViewModel is read here and read again for the delete
                    // callback; each read serves as the key for its own callback.
                    val addResumeViewModel = fragment.resumeViewModel
                    val addResumeChanged = composerImpl.i(addResumeViewModel)
                    var onAddResume = composerImpl.P()
                    if (addResumeChanged || onAddResume === empty) {
                        onAddResume = addResumeViewModel::onAddResumeClicked
                        composerImpl.p0(onAddResume)
                    }
                    val deleteResumeViewModel = fragment.resumeViewModel
                    val deleteResumeChanged = composerImpl.i(deleteResumeViewModel)
                    var onDeleteResume = composerImpl.P()
                    if (deleteResumeChanged || onDeleteResume === empty) {
                        // The explicit () -> Unit type fixes the function type of the
                        // onDeleteResumeClicked reference.
                        val deleteReference: () -> Unit = deleteResumeViewModel::onDeleteResumeClicked
                        onDeleteResume = deleteReference
                        composerImpl.p0(onDeleteResume)
                    }
                    val showResumeChanged = composerImpl.i(fragment)
                    var onShowResume = composerImpl.P()
                    if (showResumeChanged || onShowResume === empty) {
                        onShowResume = fragment::onShowResume
                        composerImpl.p0(onShowResume)
                    }
                    // fragment.experienceViewModel is read separately for each of the six
                    // callbacks bound to it, and each read keys only its own callback.
                    val requiredViewModel = fragment.experienceViewModel
                    val requiredChanged = composerImpl.i(requiredViewModel)
                    var updateExperienceRequired = composerImpl.P()
                    if (requiredChanged || updateExperienceRequired === empty) {
                        updateExperienceRequired = requiredViewModel::updateExperienceRequired
                        composerImpl.p0(updateExperienceRequired)
                    }
                    val currentJobViewModel = fragment.experienceViewModel
                    val currentJobChanged = composerImpl.i(currentJobViewModel)
                    var toggleCurrentJob = composerImpl.P()
                    if (currentJobChanged || toggleCurrentJob === empty) {
                        toggleCurrentJob = currentJobViewModel::toggleCurrentJob
                        composerImpl.p0(toggleCurrentJob)
                    }
                    val dateUpdateViewModel = fragment.experienceViewModel
                    val dateUpdateChanged = composerImpl.i(dateUpdateViewModel)
                    var onDateUpdateRequested = composerImpl.P()
                    if (dateUpdateChanged || onDateUpdateRequested === empty) {
                        onDateUpdateRequested = dateUpdateViewModel::onDateUpdateRequested
                        composerImpl.p0(onDateUpdateRequested)
                    }
                    val datePickedViewModel = fragment.experienceViewModel
                    val datePickedChanged = composerImpl.i(datePickedViewModel)
                    var onDatePicked = composerImpl.P()
                    if (datePickedChanged || onDatePicked === empty) {
                        onDatePicked = datePickedViewModel::onDatePicked
                        composerImpl.p0(onDatePicked)
                    }
                    val dismissDateViewModel = fragment.experienceViewModel
                    val dismissDateChanged = composerImpl.i(dismissDateViewModel)
                    var dismissDate = composerImpl.P()
                    if (dismissDateChanged || dismissDate === empty) {
                        dismissDate = dismissDateViewModel::dismissDate
                        composerImpl.p0(dismissDate)
                    }
                    val submitViewModel = fragment.experienceViewModel
                    val submitChanged = composerImpl.i(submitViewModel)
                    var onSubmitExperience = composerImpl.P()
                    if (submitChanged || onSubmitExperience === empty) {
                        onSubmitExperience = submitViewModel::onSubmitExperience
                        composerImpl.p0(onSubmitExperience)
                    }
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this case must only run while it is attached. It is called
                    // again below for the finish callback.
                    val onBackPressedDispatcher: OnBackPressedDispatcher =
                        fragment.requireActivity().onBackPressedDispatcher
                    val backChanged = composerImpl.i(onBackPressedDispatcher)
                    var onBack = composerImpl.P()
                    if (backChanged || onBack === empty) {
                        // Bound to this dispatcher instance, so back presses go to the dispatcher
                        // that was current when the reference was built, until its key check
                        // returns true.
                        onBack = onBackPressedDispatcher::onBackPressed
                        composerImpl.p0(onBack)
                    }
                    val hostActivity: FragmentActivity = fragment.requireActivity()
                    val finishChanged = composerImpl.i(hostActivity)
                    var finish = composerImpl.P()
                    if (finishChanged || finish === empty) {
                        // Bound to the activity returned by the second requireActivity call and
                        // keyed by that same instance.
                        finish = hostActivity::finish
                        composerImpl.p0(finish)
                    }
                    // Built from modifierCompanion with 1.0f and passed as the screen's modifier
                    // argument.
                    val screenModifier = e_2.d(modifierCompanion, 1.0f)
                    // Argument order differs from creation order: toggleCurrentJob is fourth and
                    // updateExperienceRequired twelfth. Four callbacks are cast to Function1 and
                    // onDatePicked to Function2, so a stored value of the wrong function type
                    // throws here.
                    ExperienceFormScreen(
                        formValue,
                        resumeValue,
                        onShowLegalInfo as () -> Unit,
                        toggleCurrentJob as Function1<*, *>,
                        onAddResume as () -> Unit,
                        onDeleteResume as () -> Unit,
                        onShowResume as Function1<*, *>,
                        onDateUpdateRequested as Function1<*, *>,
                        dismissDate as () -> Unit,
                        onBack as () -> Unit,
                        finish as () -> Unit,
                        updateExperienceRequired as Function1<*, *>,
                        onDatePicked as Function2<*, *, *>,
                        onSubmitExperience as () -> Unit,
                        screenModifier,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Shows the wallet balance, a second text, a spacer and a withdraw button inside one
            // column.
            25 -> {
                val walletState = y as WalletState
                val onWithdraw = x as () -> Unit
                val balance = z as androidx.compose.runtime.MutableState<*>
                val flags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // 16f feeds both the column modifier through d_2.i and the VerticalSpacer, so
                    // changing it changes both.
                    val verticalPadding = 16f
                    val columnModifier = e_2.d(d_2.i(0.0f, verticalPadding, 1, modifierCompanion), 1.0f)
                    val horizontalAlignment = Y0.c_2.n
                    val columnPolicy = l0.z_2.a(l0.o_2.c, horizontalAlignment, composerImpl, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = Oy.k_2.q(composerImpl, columnModifier)
                    val columnFactory = x1.k_2.b
                    // Emits the column node holding the balance and the withdraw button
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(columnFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, columnLocals)
                    val setColumnKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedColumn)
                    // The string "EWalletBalance" is passed with modifierCompanion to S_2.z; the
                    // button below gets "WithdrawButton" the same way.
                    val balanceModifier = androidx.compose.ui.platform.S_2.z(modifierCompanion, "EWalletBalance")
                    // null when the state holds no value; a non-null value that is not a Price
                    // throws.
                    val price = balance.value as Price?
                    var balanceText: String? = if (price != null) {
                        formatPrice(price, PriceUnit.CENTS, false, 6)
                    } else {
                        null
                    }
                    // Falls back to a string resource when there is no balance to format
                    if (balanceText == null) {
                        // Each branch makes its own composer calls: stringInGroup here, and e0
                        // followed by q(false) in the else branch.
                        balanceText = stringInGroup(composerImpl, -1216658561, 2132082736, composerImpl, false)
                    } else {
                        composerImpl.e0(-1216659863)
                        composerImpl.q(false)
                    }
                    val typographyLocal = LocalTypography
                    // Shown with the display style and balanceModifier; the next text uses the
                    // caption style and no modifier, both read through typographyLocal.
                    AppText(
                        balanceText,
                        balanceModifier,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.k(typographyLocal) as Typography).display,
                        composerImpl,
                        48,
                        0,
                        65532,
                    )
                    // Its text comes from Fg0.g_2.r with a fixed constant, not from the wallet
                    // state.
                    AppText(
                        Fg0.g_2.r(2132082735, composerImpl),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.k(typographyLocal) as Typography).caption,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                    // Receives l0.C.a and the shared verticalPadding value.
                    VerticalSpacer(l0.C.a, verticalPadding, composerImpl, 54)
                    val withdrawModifier = androidx.compose.ui.platform.S_2.z(modifierCompanion, "WithdrawButton")
                    // onWithdraw from x is the first argument. The seventh argument is true only
                    // while walletState.withdrawalState equals WithdrawalState.Processing. The
                    // label comes from Fg0.g_2.r.
                    AppButton(
                        onWithdraw,
                        Fg0.g_2.r(2132082797, composerImpl),
                        withdrawModifier,
                        null,
                        null,
                        ButtonIntent.Main,
                        walletState.withdrawalState == WithdrawalState.Processing,
                        null,
                        null,
                        false,
                        null,
                        composerImpl,
                        196992,
                        3992,
                    )
                    // The single q(true) in this case, paired with the column's i0 near its start.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }

            // The Oc value in x, the modifier in y and the composable lambda in z are passed in
            // slot order.
            26 -> AdViewContainer(
                x as Oc,
                y as androidx.compose.ui.Modifier,
                z as androidx.compose.runtime.internal.ComposableLambda,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
            )

            // The n0.u_2 value, the modifier and the composable lambda are passed in slot order.
            27 -> AdListContainer(
                x as n0.u_2,
                y as androidx.compose.ui.Modifier,
                z as androidx.compose.runtime.internal.ComposableLambda,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49),
            )

            // Both DeleteAdOption values come from x and z, and the modifier from y is passed
            // last.
            28 -> DeleteAdOptions(
                x as DeleteAdOption,
                z as DeleteAdOption,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )

            else -> DeleteAdContent(
                x as DeleteAdViewModel.State,
                z as Function1<*, *>,
                y as androidx.compose.ui.Modifier,
                composer as androidx.compose.runtime.Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
            )
        }
        // Every branch falls through to this line, so the function returns Unit whichever content
        // was drawn.
        return Unit
    }
}
