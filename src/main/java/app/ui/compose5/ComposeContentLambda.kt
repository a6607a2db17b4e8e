/*
 * Draws one of three screens' contents from a single three-argument content lambda, with the
 * branch chosen by the kind that the building constructor sets. Each secondary constructor packs
 * its arguments into the same eleven captured slots, and invoke casts those slots back by
 * position. Slot assignments in a constructor and the casts in the matching branch must therefore
 * change together. Every branch reads p2 as the composer and p3 as an Int of flags, decides from
 * the flags whether to run, and otherwise calls composer.X(). Lambdas handed to children are built
 * when the value from composer.P() equals the empty sentinel or when an input check returns true,
 * and are then passed to p0.
 */
package app.ui.compose5

import actions.ActionClickLambda
import bookings.BookingsContentLambda
import buttons.DangerButtonContent
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import composeoutlines.NodeOutlines
import dismiss.DismissLambda
import dropdown.DropdownItemsLambda
import effects.ErrorMessageEffect
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import keyboard.KeyboardActionLambda
import orderdetails.OrderItemSections
import orderdetails.OrderSections
import orderdetails.ShippingSections
import orders.OrderType
import selection.FocusStateLambda
import selection.ValueChangeLambda
import spacers.Spacers
import textfield.TextFieldSlotLambda
import transitions.ContentKeyLambda

/**
 * Content lambda shared by three screens; [kind] selects the one that runs:
 * 0 = city and zip code dropdown field, 1 = order details content, 2 = bookings list content.
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val capturedFifth: Any?,
    val capturedSeventh: Any?,
    val capturedNinth: Any?,
    val capturedTenth: Function<*>,
    val callback: Any?,
    val capturedSixth: Function1<*, *>,
    val capturedEighth: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the city and zip code field variant (kind 0). Parameters are spread over slots in an
     * order unrelated to their names: focusedState goes to callback, onItemSelected to
     * capturedTenth and inputState to capturedEighth. The kind 0 branch of invoke reads them back
     * from exactly these slots.
     */
    constructor(
        cityLabel: String?,
        cityZip: CityZipCode?,
        modifier: androidx.compose.ui.Modifier,
        error: String?,
        focusManager: d1.k_2,
        onValueChange: Function1<*, *>,
        label: String?,
        items: kotlinx.collections.immutable.ImmutableList,
        focusedState: androidx.compose.runtime.MutableState,
        inputState: androidx.compose.runtime.MutableState,
        onItemSelected: Function1<*, *>
    ) : this(
        kind = 0,
        capturedFirst = cityLabel,
        capturedSecond = error,
        capturedThird = label,
        capturedFourth = cityZip,
        capturedFifth = items,
        capturedSeventh = modifier,
        capturedNinth = focusManager,
        capturedTenth = onItemSelected,
        callback = focusedState,
        capturedSixth = onValueChange,
        capturedEighth = inputState
    )

    /**
     * Builds the order details variant (kind 1). The five click handlers land in capturedSeventh,
     * capturedNinth, capturedTenth, callback and capturedSixth, and hostState goes to
     * capturedEighth, matching the casts in the kind 1 branch.
     */
    constructor(
        scrollState: f0.z0_2,
        stateSnapshot: OrderDetailsState?,
        onRetry: Function0<*>,
        orderState: OrderState?,
        listItems: kotlinx.collections.immutable.ImmutableList,
        onContactClick: Function0<*>,
        onFirstShippingClick: Function0<*>,
        onSecondShippingClick: Function0<*>,
        onPaymentClick: Function0<*>,
        onDangerClick: Function1<*, *>,
        hostState: ab.j_2
    ) : this(
        kind = 1,
        capturedFirst = scrollState,
        capturedSecond = stateSnapshot,
        capturedThird = onRetry,
        capturedFourth = orderState,
        capturedFifth = listItems,
        capturedSeventh = onContactClick,
        capturedNinth = onFirstShippingClick,
        capturedTenth = onSecondShippingClick,
        callback = onPaymentClick,
        capturedSixth = onDangerClick,
        capturedEighth = hostState
    )

    /**
     * Builds the bookings variant (kind 2). The numbered booking actions are not stored in
     * numbered order: the third goes to capturedFifth, the second to capturedNinth, the first to
     * capturedTenth, the fourth to callback and the fifth to capturedEighth, while onBookingAction
     * takes capturedSixth.
     */
    constructor(
        bookingsState: BookingsState,
        onPrimaryClick: Function0<*>,
        firstSlot: androidx.compose.runtime.internal.ComposableLambda,
        secondSlot: androidx.compose.runtime.internal.ComposableLambda,
        onBookingAction: Function1<*, *>,
        onSecondaryClick: Function0<*>,
        onFirstBookingAction: Function1<*, *>,
        onSecondBookingAction: Function1<*, *>,
        onThirdBookingAction: Function1<*, *>,
        onFourthBookingAction: Function1<*, *>,
        onFifthBookingAction: Function1<*, *>
    ) : this(
        kind = 2,
        capturedFirst = bookingsState,
        capturedSecond = onPrimaryClick,
        capturedThird = firstSlot,
        capturedFourth = secondSlot,
        capturedFifth = onThirdBookingAction,
        capturedSeventh = onSecondaryClick,
        capturedNinth = onSecondBookingAction,
        capturedTenth = onFirstBookingAction,
        callback = onFourthBookingAction,
        capturedSixth = onBookingAction,
        capturedEighth = onFifthBookingAction
    )

    /**
     * The primary constructor is private, so only the three kinds set by the secondary
     * constructors occur, and any kind other than 0 or 1 runs the bookings branch. Each branch
     * casts p2 to the composer and p3 to Int, so arguments of other types raise a
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Kept as a var because a null text is replaced further down by a value built from
                // cityZip.
                var text = capturedFirst as String?
                val cityZip = capturedFourth as CityZipCode?
                val modifier = capturedSeventh as androidx.compose.ui.Modifier
                val error = capturedSecond as String?
                val focusManager = capturedNinth as d1.k_2
                val label = capturedThird as String?
                val items = capturedFifth as kotlinx.collections.immutable.ImmutableList
                val focusedState = callback as androidx.compose.runtime.MutableState
                val inputState = capturedEighth as androidx.compose.runtime.MutableState
                val onItemSelected = capturedTenth as Function1<*, *>
                val scope = p1 as E0.X1_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                // When both bits under mask 6 are clear, one of them is set from the scope check:
                // bit 8 picks composer.i over composer.g, a true result ORs in 4 and a false one
                // ORs in 2. For example, changed = 0 with a true result becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2
                }
                // mayRun is false only when the bits under mask 0x13 equal exactly 18, that is
                // bits 16 and 2 set with bit 1 clear. With changed = 4 the masked value is 0, so
                // mayRun is true. A false result from composer.U leads to composer.X() instead of
                // the field.
                val mayRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, mayRun)) {
                    // Without an explicit text, the selected city is shown as "city (zip code)".
                    if (text == null) {
                        // For a city Lyon with zip code 69001 this gives "Lyon (69001)". The
                        // template never yields null, so the check below fires only when cityZip
                        // is null and leaves an empty string. An explicit text is used unchanged.
                        text = if (cityZip != null) "${cityZip.city} (${cityZip.zipCode})" else null
                        if (text == null) {
                            text = ""
                        }
                    }
                    // modifier goes through e_2.d with 1.0f, and the result goes with the scope
                    // and the literal "PrimaryNotEditable" to X1_2.c. That result is the base of
                    // fieldModifier.
                    val anchorModifier = E0.X1_2.c(
                        scope,
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        "PrimaryNotEditable"
                    )
                    // Built only when the slot equals the empty sentinel. Unlike the keyboard and
                    // value lambdas below, no input check forces a rebuild, so a new focusedState
                    // alone does not cause a new FocusStateLambda to be built.
                    var focusLambda = composer.P()
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    if (focusLambda == empty) {
                        focusLambda = FocusStateLambda(focusedState, 29)
                        composer.p0(focusLambda)
                    }
                    val fieldModifier = androidx.compose.ui.focus.a_2.b(
                        anchorModifier,
                        focusLambda as Function1<Any?, Unit>
                    )
                    // Both values follow error: with an error they are the error text and
                    // app.form.fields.L.Error, and without one both are null.
                    val supportingText = if (error != null) error else null
                    val status = if (error != null) app.form.fields.L.Error else null
                    // Rebuilt whenever composer.i(focusManager) returns true or the slot is empty,
                    // so the lambda captures the focusManager of the call that built it. The
                    // result feeds u0.b0_2 together with two nulls and the literal 62.
                    val focusManagerChanged = composer.i(focusManager)
                    var keyboardLambda = composer.P()
                    if (focusManagerChanged || keyboardLambda == empty) {
                        keyboardLambda = KeyboardActionLambda(focusManager, 4)
                        composer.p0(keyboardLambda)
                    }
                    val keyboardActions = u0.b0_2(keyboardLambda as Function1<Any?, Unit>, null, null, 62)
                    val onValueChange = capturedSixth
                    // Same pattern as the keyboard lambda, but ValueChangeLambda captures both
                    // onValueChange and inputState while only onValueChange is checked. The
                    // inputState it holds therefore comes from the call that built it.
                    val onValueChangeChanged = composer.g(onValueChange)
                    var valueLambda = composer.P()
                    if (onValueChangeChanged || valueLambda == empty) {
                        valueLambda = ValueChangeLambda(onValueChange, inputState, 10)
                        composer.p0(valueLambda)
                    }
                    // The field receives the resolved text, the cached value lambda, the focus
                    // modifier, the label, a slot lambda made from the error, the status and
                    // supporting text derived above, and the keyboard actions. The remaining
                    // nulls, booleans and trailing integers are passed as given.
                    ib.b.g(
                        text, valueLambda as Function1<Any?, Unit>, fieldModifier, false, false, false, label,
                        null, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2001705860, true, TextFieldSlotLambda(error, 7), composer, 54), status, supportingText,
                        null, null, keyboardActions, null, composer, 0, 48, 182200
                    )
                    // The dropdown opens only when all three conditions hold: at least one item,
                    // inputState true and focusedState true. An empty list keeps it closed
                    // whatever the states hold. Both state values are cast to Boolean.
                    val expanded = !items.isEmpty() && inputState.value as Boolean && focusedState.value as Boolean
                    // DismissLambda(2) captures nothing from this call, so it is built once when
                    // the slot is empty and reused after that.
                    var dismissLambda = composer.P()
                    if (dismissLambda == empty) {
                        dismissLambda = DismissLambda(2)
                        composer.p0(dismissLambda)
                    }
                    // A new DropdownItemsLambda capturing items, onItemSelected and focusManager
                    // is constructed on every run. It is passed to rememberComposableLambda with
                    // key -1887783448, alongside expanded, the dismiss lambda and the value X1_2.b
                    // derives from the scope.
                    Ye.Q6_2.a(
                        expanded, dismissLambda as Function0<Unit>, E0.X1_2.b(scope), 0L,
                        X1.B_2(false, false, 10), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1887783448, true, DropdownItemsLambda(items, onItemSelected, focusManager, 17), composer, 54),
                        composer, 1597488, 40
                    )
                } else {
                    composer.X()
                }
            }
            1 -> {
                val scrollState = capturedFirst as f0.z0_2
                val state = capturedSecond as OrderDetailsState?
                val onRetry = capturedThird as Function0<*>
                val orderState = capturedFourth as OrderState?
                val listItems = capturedFifth as kotlinx.collections.immutable.ImmutableList
                val onContactClick = capturedSeventh as Function0<*>
                val onFirstShippingClick = capturedNinth as Function0<*>
                val onSecondShippingClick = capturedTenth as Function0<*>
                val onPaymentClick = callback as Function0<*>
                val hostState = capturedEighth as ab.j_2
                // p1 is the padding in this branch. Its composer.g check sets 4 or 2 as in the
                // kind 0 branch, but without the bit 8 alternative, and mayRun follows the same
                // 0x13 and 18 rule.
                val padding = p1 as l0.v0_2
                val composer = p2 as L0.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                val mayRun = (changed and 0x13) != 18
                if (composer.U(changed and 1, mayRun)) {
                    // scrollModifier comes from passing scrollState to cG.q_2.Z and then the
                    // padding to d_2.f. columnModifier passes that result through d_2.g with the
                    // spacing, then l0.R0_2.b with the padding again, then l0.f_2.i.
                    val modifierCompanion = Y0.o_2.b
                    val scrollModifier = androidx.compose.foundation.layout.d_2.f(
                        cG.q_2.Z(modifierCompanion, scrollState, 14),
                        padding
                    )
                    // This spacing value is also passed to every VerticalSpacer below, so changing
                    // it changes each of those uses.
                    val spacing = app.carousel.H_2.c
                    val columnModifier = l0.f_2.i(
                        l0.R0_2.b(androidx.compose.foundation.layout.d_2.g(scrollModifier, spacing), padding)
                    )
                    // Node setup runs in a fixed order. First i0 is called, then l(nodeFactory) if
                    // composer.O is true or s0 otherwise. Then the measure policy, local map, key
                    // hash and materialized modifier are written through L0.w_2.w with x1.k_2
                    // fields. The branch ends with composer.q(true).
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // setCompositeKeyHash runs only when composer.O is true or the slot value
                    // differs from keyHash, so an unchanged key hash is not written again.
                    if (composer.O || composer.P() != keyHash) {
                        NodeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // Each e0 call below is matched by exactly one q(false) on every path.
                    // Branches that show nothing still call e0, mostly with the shared key
                    // -1127358511, so the calls stay paired whichever branch runs.
                    if (state is OrderDetailsState.Loading) {
                        composer.e0(656567296)
                        cG.q_2.G(0, 3, 0L, composer, null)
                        composer.q(false)
                    } else {
                        val isFailure = state is OrderDetailsState.Failure
                        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                        if (isFailure) {
                            composer.e0(-1121158232)
                            // Both strings come from Fg0.g_2.r with fixed ids and are passed with
                            // hostState and onRetry to ErrorMessageEffect.
                            val message = Fg0.g_2.r(2132089451, composer)
                            val actionLabel = Fg0.g_2.r(2132089452, composer)
                            // A fresh key restarts the effect on every recomposition of this branch.
                            val effectKey = Math.random()
                            // The three checks are joined with or rather than ||, so g(message),
                            // g(actionLabel) and g(onRetry) each run every time. Short-circuiting
                            // would skip the later checks once one returned true.
                            val effectInputsChanged = composer.g(message) or composer.g(actionLabel) or composer.g(onRetry)
                            var effect = composer.P()
                            if (effectInputsChanged || effect == empty) {
                                val errorEffect = ErrorMessageEffect(hostState, message, actionLabel, onRetry, null, 1)
                                composer.p0(errorEffect)
                                effect = errorEffect
                            }
                            L0.w_2.g(composer, effect as Function2<Any?, Any?, Any?>, effectKey)
                            composer.q(false)
                        } else {
                            // Any state that is not Loading, Failure or Success reaches this
                            // throw, including null since state is nullable. The e0 and q(false)
                            // calls run first so they stay paired.
                            if (state !is OrderDetailsState.Success) {
                                composer.e0(656570147)
                                composer.q(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composer.e0(-1120110060)
                            // Without an orderState only the danger button can appear; the step
                            // header, items, contact, shipping and payment sections all need it.
                            if (orderState != null) {
                                val step = orderState.step
                                composer.e0(-1120083710)
                                val payment = state.payment
                                val shipping = state.shipping
                                val items = state.items
                                val firstSummary = items.firstOrNull()
                                val firstQuantity = if (firstSummary != null) firstSummary.quantity else null
                                val orderType = orderState.type
                                val bundle = OrderType.BUNDLE
                                val columnScope = l0.C.a
                                // A BUNDLE whose first item has quantity 1, or with no items at
                                // all (firstQuantity null), shows the bundle header and a spacer.
                                // A BUNDLE whose first item has quantity 3, or any order of
                                // another type, shows neither.
                                if (orderType == bundle && (firstQuantity == null || firstQuantity < 2)) {
                                    composer.e0(-1119992043)
                                    OrderItemSections.BundleHeader(orderState.bundleDetails, composer, 0)
                                    Spacers.VerticalSpacer(columnScope, spacing, composer, 6)
                                } else {
                                    composer.e0(-1127358511)
                                }
                                composer.q(false)
                                OrderSections.StepHeader(Fg0.g_2.r(step.titleRes, composer), step.subtitle, composer, 0)
                                Spacers.VerticalSpacer(columnScope, spacing, composer, 6)
                                composer.e0(656620631)
                                // One ItemSummaryRow is emitted per item in list order inside its
                                // own e0 and q(false) pair. An empty list emits no rows.
                                for (item in items) {
                                    OrderItemSections.ItemSummaryRow(orderState, item, null, composer, 0)
                                }
                                composer.q(false)
                                val statusText = state.statusText
                                OrderSections.StepDetails(listItems, step.details, statusText, null, composer, 6)
                                val contactName = state.contactName
                                val contactDetails = state.contactDetails
                                // Only whether contactLink is set is passed on, not the link
                                // itself.
                                val hasContactLink = state.contactLink != null
                                OrderSections.ContactSection(
                                    0, composer, null, onContactClick, contactName, contactDetails,
                                    state.contactNote, hasContactLink
                                )
                                // Shipping is shown only for the Visible subtype, which receives
                                // both shipping handlers. Any other subtype emits just the
                                // shared-key e0.
                                if (shipping is OrderDetailsState.Shipping.Visible) {
                                    composer.e0(-1118542576)
                                    ShippingSections.ShippingSection(
                                        shipping, onFirstShippingClick, onSecondShippingClick, null, composer, 0
                                    )
                                } else {
                                    composer.e0(-1127358511)
                                }
                                composer.q(false)
                                // Payment likewise needs the Visible subtype. Prices and the
                                // payment method come from payment, while id, type and labels come
                                // from orderState and state.
                                if (payment is OrderDetailsState.Payment.Visible) {
                                    composer.e0(-1118096083)
                                    val orderId = orderState.id
                                    val paymentLabel = state.paymentLabel
                                    val detailLabel = orderState.detailLabel
                                    val paymentOrderType = orderState.type
                                    val secondaryLabel = orderState.secondaryLabel
                                    val itemsPrice = payment.itemsPrice
                                    val discountAmount = payment.discountAmount
                                    val discountedPrice = payment.discountedPrice
                                    val discountRate = payment.discountRate
                                    val shippingPrice = payment.shippingPrice
                                    val feesPrice = payment.feesPrice
                                    val totalPrice = payment.totalPrice
                                    val paymentMethod = payment.paymentMethod
                                    // The quantity passed is the first item's quantity, falling
                                    // back to 1 when there are no items; itemCount is then 0.
                                    val itemCount = items.size
                                    val summary = items.firstOrNull()
                                    OrderSections.PaymentSection(
                                        orderId, paymentLabel, itemsPrice, discountedPrice, discountRate,
                                        discountAmount, totalPrice, paymentOrderType, itemCount,
                                        if (summary != null) summary.quantity else 1,
                                        shippingPrice, feesPrice, detailLabel, secondaryLabel, paymentMethod,
                                        onPaymentClick, null, composer, 0
                                    )
                                    composer.q(false)
                                } else {
                                    composer.e0(-1127358511)
                                    composer.q(false)
                                }
                            } else {
                                composer.e0(-1127358511)
                            }
                            // Closes whichever of the two e0 calls the orderState check made.
                            composer.q(false)
                            // Depends only on state.showDangerButton, so the button can appear
                            // even when orderState is null.
                            if (state.showDangerButton) {
                                composer.e0(-1116612578)
                                val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                                val icon = kb.b(2131232399)
                                val intent = Ga.o_2.Danger
                                val onDangerClick = capturedSixth
                                // ActionClickLambda is rebuilt when composer.g(onDangerClick)
                                // returns true or the slot is empty. It is passed with the e_2.d
                                // modifier, the Danger intent, the icon and
                                // DangerButtonContent.content.
                                val onDangerClickChanged = composer.g(onDangerClick)
                                var clickLambda = composer.P()
                                if (onDangerClickChanged || clickLambda == empty) {
                                    clickLambda = ActionClickLambda(onDangerClick, 25)
                                    composer.p0(clickLambda)
                                }
                                Ga.A_2.f(
                                    clickLambda as Function0<Unit>, buttonModifier, null, null, intent, false, icon,
                                    null, null, DangerButtonContent.content, composer, 24624, 1964
                                )
                            } else {
                                composer.e0(-1127358511)
                            }
                            // The first q(false) closes the danger-button e0, and the second
                            // closes the Success e0 opened before the orderState check.
                            composer.q(false)
                            composer.q(false)
                        }
                    }
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            else -> {
                val bookingsState = capturedFirst as BookingsState
                val onPrimaryClick = capturedSecond as Function0<*>
                val firstSlot = capturedThird as androidx.compose.runtime.internal.ComposableLambda
                val secondSlot = capturedFourth as androidx.compose.runtime.internal.ComposableLambda
                val onSecondaryClick = capturedSeventh as Function0<*>
                val onFirstBookingAction = capturedTenth as Function1<*, *>
                val onSecondBookingAction = capturedNinth as Function1<*, *>
                val onThirdBookingAction = capturedFifth as Function1<*, *>
                val onFourthBookingAction = callback as Function1<*, *>
                val onFifthBookingAction = capturedEighth as Function1<*, *>
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                // This branch uses mask 0x11 and value 16 instead of 0x13 and 18, and sets no bits
                // of changed itself. mayRun is false only when bit 16 is set and bit 1 clear, so
                // changed = 0 runs the content.
                val mayRun = (changed and 0x11) != 16
                if (composer.U(changed and 1, mayRun)) {
                    // bookingsState and the label "BOOKINGS_CONTENT_LIST_TRANSITION" are passed to
                    // b0.D0_2.e. Its result, the cached ContentKeyLambda and the bookings content
                    // lambda all go to Xe.G3_2.b.
                    val transition = b0.D0_2.e(bookingsState, "BOOKINGS_CONTENT_LIST_TRANSITION", composer, 48, 0)
                    var contentKey = composer.P()
                    // ContentKeyLambda(25) captures nothing from this call, so it is built only
                    // when the slot is empty and reused afterwards.
                    if (contentKey == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        contentKey = ContentKeyLambda(25)
                        composer.p0(contentKey)
                    }
                    // BookingsContentLambda gets every handler and both slots, with
                    // onBookingAction taken straight from capturedSixth rather than through a
                    // local. A new instance is built on each run for rememberComposableLambda with
                    // key 1782424624.
                    Xe.G3_2.b(
                        transition, null, null, contentKey as Function1<Any?, Any?>,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1782424624, true, BookingsContentLambda(
                                onPrimaryClick, firstSlot, secondSlot, capturedSixth, onSecondaryClick,
                                onFirstBookingAction, onSecondBookingAction, onThirdBookingAction,
                                onFourthBookingAction, onFifthBookingAction
                            ), composer, 54),
                        composer, 27648, 3
                    )
                } else {
                    composer.X()
                }
            }
        }
    }
}
