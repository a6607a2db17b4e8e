/*
 * Runs one of thirty bodies picked by kind: kinds 0 through 28 each have their own branch, and
 * every other value falls through to the last branch. Each branch evaluates to Unit and first
 * casts target and the three arguments to the types it expects, so a mismatch ends in a
 * ClassCastException before anything else runs. Most branches read p2 as an L0.o_2 and p3 as an
 * Int of flags, and test those flags before emitting any UI. Kind 22 takes three strings instead
 * and runs validation and submission on the captured activity's view model. The object itself
 * holds only kind and target, so any value kept across calls lives in the composer.
 */
package dashboard.obrarex.ui

import E0.O5_2
import We.a6_2
import We.b6_2
import actions.ActionClickHandler
import app.search5.ViewModelAction
import adview.tortenia.EltaVanState
import adview.LocationLabel
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import badges.ProgramBadges
import browser.openUrlInTab
import callbacks.OptionCallbacks
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.measurement.B1_2
import estimation.CashPurchaseEstimationContent
import fees.FeeState
import app.continuation2.ProSellerFee
import formfields.ValidatedField
import accountform.ValidatedStringField
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentDialogFragment
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.PickingDateState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import app.form.fields.L
import kotlinx.coroutines.launch
import l0.F0_2
import l0.e0_2
import l0.v0_2
import app.landlord.listing.DashboardComposables
import licenses.GroupState
import licenses.LicenseContentWrapper
import app.ui.compose15.ComposeScreens
import pricing.FieldKind
import app.compose.content3.RatingState
import app.ui.support.ReviewContent
import subscription.SubscriptionFormState
import app.landlord.prospects.LandlordNorraVio
import tenants.PartnerInfoModel
import trackingevents.SubscriptionFormSubmitEvent
import validation.InvalidFirstName
import validation.InvalidLastName
import validation.InvalidMileage
import app.obrarex.variants2.VariantComposables
import dorsavex.serialization.DorsaVexUiModel
import ui.compose.WarrantyComposables
import warrantyform.FirstNameFieldError
import warrantyform.LastNameFieldError
import warrantyform.MileageFieldError
import warrantyform.WarrantyFormFieldError
import app.factory2.WarrantySubscriptionFormViewModel
import widgets.EnergyRatingRow
import app.ui.compose15.OptionGroupLayouts
import widgets.text

/**
 * Composable lambda bodies taking three arguments (scope or value, composer, change flags);
 * [kind] selects the body and [target] is the captured value.
 */
class ComposeLambdaFunction(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?, Any?) -> Any {
    /**
     * The when is the whole result. Each branch wraps its work in Unit.also, so invoke returns
     * Unit whatever the branch does. A kind that is negative or above 28 is not rejected; it
     * reaches the else branch, which needs target to be a GroupState.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> Unit.also {
            val state = target as SubscriptionFormState
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            // Both arguments come from the incoming flags. For example, flags 16 gives 0 and false
            // (16 and 0x11 is 16), which leads to composer.X(). Flags 17 gives 1 and true, and
            // flags 0 gives 0 and true. This same two-argument test opens every branch whose scope
            // argument is not folded into the flags.
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                CollectionHolder.render(state.cache.value, 0, composer)
            } else {
                composer.X()
            }
        }

        1 -> Unit.also {
            val adType = target as AdType
            val scope = p1 as F0_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The measure policy, composer.P, composer.m() and the modifier from Oy.k_2.q are
                // all read before composer.i0(). The three L0.w_2.w calls after it then store the
                // policy, the locals and the modifier under x1.k_2.f, x1.k_2.e and x1.k_2.d. Kinds
                // 23, 24 and 28 repeat this exact sequence, and each one closes it with
                // composer.q(true).
                val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier = Oy.k_2.q(composer, Y0.o_2.b)
                val factory = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, localMap)
                val setCompositeKeyHash = x1.k_2.g
                // The value read as composer.P before composer.i0() is compared with composer.P()
                // afterwards. Bg.A_2.z receives it twice, together with x1.k_2.g, only when
                // composer.O is true or the two values differ.
                if (composer.O || composer.P() != compositeKeyHash) {
                    Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                L0.w_2.w(composer, x1.k_2.d, modifier)
                // The label and the description use the same color, y() from mb.j_2. They differ
                // only in the typography field they take, g for the label and i for the
                // description, so they are styled apart.
                val label = adType.label()
                val typography = mb.m_2.l
                val labelStyle = (composer.k(typography) as mb.l).g
                val colors = mb.a_2.b
                cE.w_2.i(label, null, (composer.k(colors) as mb.j_2).y(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65530)
                val description = adType.description
                val descriptionStyle = (composer.k(typography) as mb.l).i
                cE.w_2.i(description, null, (composer.k(colors) as mb.j_2).y(), 0L, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, descriptionStyle, composer, 0, 0, 65530)
                composer.q(true)
            } else {
                composer.X()
            }
        }

        2 -> Unit.also {
            val state = target as FeeState
            val scope = p1 as l0.B_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // FeeState is narrowed straight to ProSellerFee with no check. Any other FeeState
                // arriving here throws a ClassCastException. The rate is converted with toString()
                // and shown next to the fee's category.
                val fee = state as ProSellerFee
                text(fee.rate.toString(), fee.category, composer, 0)
            } else {
                composer.X()
            }
        }

        3 -> Unit.also {
            val action = target as ViewModelAction
            val modifier = p1 as androidx.compose.ui.Modifier
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            // Bits 2 and 4 of the flags get filled in only when both are clear. They become 4 when
            // composer.g(modifier) is true and 2 otherwise. For example, flags 0 becomes 2 or 4,
            // while flags 18 (18 and 6 is 2) passes through unchanged.
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(modifier)) 4 else 2
            }
            // The mask 0x13 includes the filled-in bits, so the second argument is false only for
            // the exact pattern 18. For example, flags 2 gives 2, which is not 18, so the argument
            // is true. Flags 18 gives 18, so the argument is false.
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                val label = Fg0.g_2.r(2132084863, composer)
                val icon = cD.e_2.O0()
                val actionChanged = composer.g(action)
                var value = composer.P()
                // The handler is rebuilt only when composer.g(action) reports true or the stored
                // slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the value already stored is reused, so the
                // same action keeps the same click lambda.
                if (actionChanged || value === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = ActionClickHandler(action, 1)
                    composer.p0(value)
                }
                // The low flag bits are shifted into the range 0x380 before being passed on. For
                // example, flags 4 becomes 256 and flags 2 becomes 128. Any bit of the original
                // flags outside 0xE is dropped by the mask.
                Ga.A_2.g(value as () -> Unit, label, modifier, null, null, null, false, icon, null, null, composer,
                    flags shl 6 and 0x380, 3960)
            } else {
                composer.X()
            }
        }

        4 -> Unit.also {
            val layouts = target as OptionGroupLayouts
            val scope = p1 as e0_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // Each entry from layouts.items() is cast to kb.c_2 and rendered with the same 24f
                // modifier. The composer flags 432 and the value 120 are also the same for every
                // entry. An empty list emits nothing, yet the flag test still runs.
                for (layoutsElement in layouts.items()) {
                    Oa.b.c(layoutsElement as kb.c_2, null,
                        androidx.compose.foundation.layout.e_2.f(Y0.o_2.b, 24f), null, null, 0.0f, null, composer,
                        432, 120)
                }
            } else {
                composer.X()
            }
        }

        5 -> Unit.also {
            val energyRating = target as AdParam
            val paddingValues = p1 as v0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            // The same filling as in kind 3, but driven by composer.g on the padding values rather
            // than on a modifier.
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(paddingValues)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // The row's modifier is built inside out. First comes e_2.d at 1.0f, then the
                // padding values from the caller, then cG.q_2.Z with the value from
                // cG.q_2.V(composer) and 14.
                EnergyRatingRow(
                    energyRating,
                    cG.q_2.Z(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                            paddingValues,
                        ),
                        cG.q_2.V(composer),
                        14,
                    ),
                    composer,
                    0,
                )
            } else {
                composer.X()
            }
        }

        6 -> Unit.also {
            val kind = target as FieldKind
            val fields = p1 as ib.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The when has no else branch, so it must name every FieldKind. A new FieldKind
                // value therefore needs its own resource id here, or the code stops compiling;
                // kind 7 has the same requirement.
                val label = when (kind) {
                    FieldKind.NIGHTLY -> 2132086789
                    FieldKind.WEEKLY -> 2132086790
                }
                cE.w_2.i(Fg0.g_2.r(label, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
            } else {
                composer.X()
            }
        }

        7 -> Unit.also {
            val host = target as MeldeVikSelectionFreeState
            val scope = p1 as a0.z_2
            val composer = p2 as androidx.compose.runtime.Composer
            // This branch never tests the flags or composer.X(). p3 is only checked to be an Int,
            // and the body runs in full on every call.
            p3 as Int
            // The body emits nothing unless currentPage is a PriceEdit page whose priceRate is
            // non-null.
            val edit = host.currentPage as? MeldeVikSelectionFreeState.Page.PriceEdit
            if (edit != null) {
                val rate = edit.priceRate
                if (rate != null) {
                    val typography = mb.m_2.l
                    // The composer is received as androidx.compose.runtime.Composer and cast to L0.o_2 only here, so a composer
                    // of another androidx.compose.runtime.Composer type fails at this point.
                    val baseStyle = ((composer as L0.o_2).k(typography) as mb.l).f
                    // The mapping uses its own pair of resource ids, distinct from the pair in
                    // kind 6. A NIGHTLY or WEEKLY rate therefore shows different text here than in
                    // that branch.
                    val label = when (rate) {
                        FieldKind.NIGHTLY -> 2132086778
                        FieldKind.WEEKLY -> 2132086779
                    }
                    cE.w_2.i(Fg0.g_2.r(label, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        baseStyle, composer, 0, 0, 65534)
                }
            }
        }

        8 -> Unit.also {
            val pickingState = target as OblaRexShippingFormUiState
            val scope = p1 as l0.B_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(scope)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                val state = pickingState.pickingDateState
                // There are three outcomes. An Error state shows a single error line. Any other
                // state shows a title and a description, and adds a date block on Success and the
                // a6_2.c element on Loading.
                val predicate = state is PickingDateState.Error
                val companion = Y0.o_2.b
                if (predicate) {
                    composer.e0(1064965746)
                    // The scope's own bits are kept and 0x30 is added. Infix calls group left to
                    // right, so this is (flags and 0xe) or 0x30. For example, flags 4 gives 52 and
                    // flags 2 gives 50. The else branch builds the same value.
                    val spacerFlags = flags and 0xe or 0x30
                    Ox.d_2.f(scope, 8f, composer, spacerFlags)
                    val errorText = Fg0.g_2.r(2132087960, composer)
                    val errorStyle = (composer.k(mb.m_2.l) as mb.l).i
                    val horizontalPadding = 16f
                    cE.w_2.i(errorText, androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, companion),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65532)
                    // The error line sits between an 8f spacer and a 16f spacer. The horizontal
                    // padding value is reused as the size of the second spacer.
                    Ox.d_2.f(scope, horizontalPadding, composer, spacerFlags)
                    composer.q(false)
                } else {
                    composer.e0(1065432482)
                    val spacing = 8f
                    val spacerFlags = flags and 0xe or 0x30
                    Ox.d_2.f(scope, spacing, composer, spacerFlags)
                    val title = Fg0.g_2.r(2132087954, composer)
                    val isSuccess = state is PickingDateState.Success
                    // The title uses the Main intent only when the state is Success. Loading and
                    // every other non-error state get Neutral.
                    val titleIntent = if (isSuccess) gb.l.Main else gb.l.Neutral
                    val horizontalPadding = 16f
                    cD.f_2.f(title, androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, companion),
                        titleIntent, null, null, composer, 48, 56)
                    Ox.d_2.f(scope, spacing, composer, spacerFlags)
                    val description = Fg0.g_2.r(2132087957, composer)
                    val colors = mb.a_2.b
                    val descriptionColor = mb.a_2.f((composer.k(colors) as mb.j_2).N(), composer)
                    val typography = mb.m_2.l
                    val descriptionStyle = (composer.k(typography) as mb.l).h
                    cE.w_2.i(description, androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, companion),
                        descriptionColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, descriptionStyle,
                        composer, 48, 0, 65528)
                    // Every composer.e0 call in this branch is followed by exactly one
                    // composer.q(false) on the same path. The Success path closes its own call
                    // here, and the other path opens and closes e0(1046801110) at once.
                    if (isSuccess) {
                        composer.e0(1066325375)
                        Ox.d_2.f(scope, horizontalPadding, composer, spacerFlags)
                        val dateTitle = Fg0.g_2.r(2132087956, composer)
                        val dateTitleStyle = (composer.k(typography) as mb.l).i
                        cE.w_2.i(dateTitle, androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, companion),
                            0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, dateTitleStyle, composer, 48, 0,
                            65532)
                        Ox.d_2.f(scope, spacing, composer, spacerFlags)
                        val pickingDate = (state as PickingDateState.Success).formattedPickingDate
                        // The picking date's day and time are passed, in that order, as the two
                        // format arguments of resource 2132087955. The resulting text is drawn
                        // with a style derived through mb.m_2.a from typography field h.
                        val formattedDate = Fg0.g_2.s(2132087955, arrayOf<Any?>(pickingDate.day, pickingDate.time),
                            composer)
                        val dateStyle = mb.m_2.a((composer.k(typography) as mb.l).h)
                        cE.w_2.i(formattedDate,
                            androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, companion), 0L, 0L,
                            null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, dateStyle, composer, 48, 0, 65532)
                        Ox.d_2.f(scope, spacing, composer, spacerFlags)
                        val borderShape = (composer.k(mb.i_2.a) as mb.k_2).c
                        val border = (composer.k(colors) as mb.j_2).U()
                        app.welletra.S_2.d(androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2,
                            androidx.compose.foundation.layout.e_2.c), borderShape, border, 0L, 0.0f, null, iE.e_2.b,
                            composer, 1572870, 56)
                        composer.q(false)
                    } else {
                        composer.e0(1046801110)
                        composer.q(false)
                    }
                    Ox.d_2.f(scope, horizontalPadding, composer, spacerFlags)
                    // Unlike the other e0 calls, the Loading and non-Loading ones are not closed
                    // inside their branch. They rely on the first of the two q(false) calls that
                    // follow.
                    if (state is PickingDateState.Loading) {
                        composer.e0(-1766661164)
                        a6_2.c(androidx.compose.foundation.layout.e_2.d(companion, 1.0f), composer, 6)
                    } else {
                        composer.e0(1046801110)
                    }
                    // The first of these q(false) calls closes the e0 chosen by the Loading test
                    // just above. The second closes e0(1065432482) from the start of the non-error
                    // branch, so moving or removing either one breaks that pairing.
                    composer.q(false)
                    composer.q(false)
                }
            } else {
                composer.X()
            }
        }

        9 -> Unit.also {
            val counter = target as app.form.fields.F_2
            val modifier = p1 as androidx.compose.ui.Modifier
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(modifier)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // The count is passed to Fg0.g_2.p twice: once on its own and once as the first
                // format argument, with maxCount as the second.
                val count = counter.a
                val maxCount = counter.b
                val formattedAds = Fg0.g_2.p(2131951780, count, arrayOf<Any?>(count, maxCount), composer)
                val descriptionChanged = composer.g(formattedAds)
                var value = composer.P()
                // The value is rebuilt only when composer.g(formattedAds) is true or the slot
                // holds the empty marker. Otherwise the ib.y_2 value from an earlier call is
                // passed again to E1.o_2.b.
                if (descriptionChanged || value === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = ib.y_2(formattedAds, 0)
                    composer.p0(value)
                }
                val semanticsModifier = E1.o_2.b(modifier, false, value as (Any?) -> Unit)
                // The visible text is built directly from the two fields. For example, a equal to
                // 3 and b equal to 10 gives "3/10". The formatted resource string only feeds the
                // value remembered above.
                O5_2.b("${counter.a}/$maxCount", semanticsModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131068)
            } else {
                composer.X()
            }
        }

        10 -> Unit.also {
            val step = target as L
            val modifier = p1 as androidx.compose.ui.Modifier
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(modifier)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // The incoming modifier, whose change bits were filled in above, is extended with
                // e_2.o at 18f. The icon comes from step.b().
                val padded = androidx.compose.foundation.layout.e_2.o(modifier, 18f)
                B1_2.b(step.b(), null, padded, 0L, null, false, composer, 48, 56)
            } else {
                composer.X()
            }
        }

        11 -> Unit.also {
            val fragment: Fragment = target as RenriRaPersonalDataTreatmentDialogFragment
            val paddingValues = p1 as v0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(paddingValues)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // requireContext() throws an IllegalStateException when the fragment is not
                // attached to a context. That happens here, before anything is remembered or
                // rendered.
                val requireContext = fragment.requireContext()
                val remembering = composer.i(requireContext)
                var value = composer.P()
                // The stored function is replaced only when composer.i(requireContext) is true or
                // the slot is still empty. The function is a bound reference, so calling it opens
                // the URL using the context read in this call.
                if (remembering || value === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    val openUrl: (String) -> Unit = requireContext::openUrlInTab
                    composer.p0(openUrl)
                    value = openUrl
                }
                // The padding values are applied first, then d_2.g adds 16f on top, and the result
                // goes to renderChoices along with the remembered URL function.
                ComposeScreens.renderChoices(
                    0,
                    composer,
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.f(Y0.o_2.b, paddingValues),
                        16f,
                    ),
                    value as (String) -> Unit,
                )
            } else {
                composer.X()
            }
        }

        12 -> Unit.also {
            val fragment = target as CongratsFragment
            val purchaseUi = p1 as DorsaVexUiModel
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                // Flag bit 8 chooses which composer check decides bit 4 or 2. When bit 8 is clear,
                // the check is composer.g(purchaseUi); when it is set, the check is
                // composer.i(purchaseUi).
                flags = flags or if (if ((flags and 8) == 0) composer.g(purchaseUi) else composer.i(purchaseUi)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // Fails with an uninitialized property error when the navigator was never injected.
                fragment.dorsaVexEstimationNavigator
                val content = CashPurchaseEstimationContent(purchaseUi, Y0.o_2.b)
                // A new ComposableLambda wrapping the estimation content is built with key
                // 574295680 on each run of this body. It is invoked straight away with the same
                // composer and flags 0.
                androidx.compose.runtime.internal.ComposableLambda(content, true, 574295680).invoke(composer, 0)
            } else {
                composer.X()
            }
        }

        13 -> Unit.also {
            val partner = target as PartnerInfoModel
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The partner model is passed on without change. The second argument is null and
                // the flags are 0.
                DashboardComposables.renderAdInfo(partner, null, composer, 0)
            } else {
                composer.X()
            }
        }

        14 -> Unit.also {
            val tenants = target as LandlordNorraVio
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The constant string "listing:prospective_tenants:header_title" is attached
                // through S_2.z to a modifier built with e_2.d at 1.0f.
                val modifier = androidx.compose.ui.platform.S_2.z(
                    androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                    "listing:prospective_tenants:header_title",
                )
                val count = tenants.norraVioCount
                // As in kind 9, the count goes to Fg0.g_2.p both on its own and as the only format
                // argument.
                val contactsCount = Fg0.g_2.p(2131951761, count, arrayOf<Any?>(count), composer)
                cE.w_2.i(contactsCount, modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    mb.m_2.a((composer.k(mb.m_2.l) as mb.l).g), composer, 48, 0, 65532)
            } else {
                composer.X()
            }
        }

        15 -> Unit.also {
            val criteria = target as SortingCriteria
            val scope = p1 as F0_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // Each of the three named criteria maps to a pair of numbers, which are passed as
                // the second and third arguments of mf.j_2.n. Any other criteria makes this body
                // throw whatever mf.j_2.y returns.
                val pair = when (criteria) {
                    SortingCriteria.Relevancy -> Pair(-864312129, 2132089798)
                    SortingCriteria.AscendingDate -> Pair(-864307681, 2132089796)
                    SortingCriteria.DescendingDate -> Pair(-864303200, 2132089797)
                    else -> throw mf.j_2.y(composer, -864314125, false)
                }
                val label = mf.j_2.n(composer, pair.first, pair.second, composer, false)
                cE.w_2.i(label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070)
            } else {
                composer.X()
            }
        }

        16 -> Unit.also {
            val title = target as EltaVanState
            val scope = p1 as e0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(scope)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // Only the scope bits are forwarded. For example, flags 20 gives 4 and flags 18
                // gives 2. Both LocationLabel and ProgramBadges receive the same scope and the
                // same value.
                val parentInt = flags and 0xe
                LocationLabel(scope, title, composer, parentInt)
                ProgramBadges(scope, title.premiumOptions, composer, parentInt)
            } else {
                composer.X()
            }
        }

        17 -> Unit.also {
            val variant = target as WelnoZaField
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The label appears twice: once appended to a fixed prefix and once as the text
                // itself. For example, a label "Size" gives the string
                // "VariationOptionsText-Size".
                val modifier = androidx.compose.ui.platform.S_2.z(
                    androidx.compose.foundation.layout.d_2.k(Y0.o_2.b, 16f, 0.0f, 0.0f, 8f, 6),
                    "VariationOptionsText-" + variant.label,
                )
                val style = mb.m_2.a((composer.k(mb.m_2.l) as mb.l).g)
                cE.w_2.i(variant.label, modifier, (composer.k(mb.a_2.b) as mb.j_2).y(), 0L, null, null, 0L, null, 5, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 65016)
            } else {
                composer.X()
            }
        }

        18 -> Unit.also {
            val variantOption = target as WelnoZaOption
            val scope = p1 as ib.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // There is no key, so OptionCallbacks(12) is created only while the slot holds the
                // empty marker. After that, the stored callback is reused even when a different
                // variantOption reaches this body.
                var onSelected = composer.P()
                if (onSelected === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSelected = OptionCallbacks(12)
                    composer.p0(onSelected)
                }
                // The first three arguments are the fixed values true, false and true. The flags
                // value 197046 is also fixed, so only variantOption and the remembered callback
                // vary between calls.
                VariantComposables.renderColorOption(true, false, true, variantOption, null,
                    onSelected as (Any?) -> Unit, composer, 197046)
            } else {
                composer.X()
            }
        }

        19 -> Unit.also {
            val rating = target as RatingState
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The three rating fields are forwarded in order: value, source, then retrieval
                // time. The modifier is built with d_2.k using 32f in its second position.
                ReviewContent.ReviewItemRating(
                    rating.ratingValue,
                    rating.ratingSource,
                    rating.retrievalTime,
                    androidx.compose.foundation.layout.d_2.k(Y0.o_2.b, 0.0f, 32f, 0.0f, 0.0f, 13),
                    composer,
                    3072,
                )
            } else {
                composer.X()
            }
        }

        20 -> Unit.also {
            val filter = target as ProspectiveTenantFilter
            val rowScope = p1 as F0_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The when must cover all three filters, because it has no else branch.
                val label = when (filter) {
                    ProspectiveTenantFilter.Favorite -> 2132089771
                    ProspectiveTenantFilter.HasRentalProfile -> 2132089773
                    ProspectiveTenantFilter.Unread -> 2132089775
                }
                cE.w_2.i(Fg0.g_2.r(label, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (composer.k(mb.m_2.l) as mb.l).h, composer, 0, 0, 65534)
            } else {
                composer.X()
            }
        }

        21 -> Unit.also {
            val choice = target as WarrantyChoice
            val isSelected = p1 as Boolean
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                // Here the filled-in bits depend on composer.h(isSelected) rather than composer.g.
                // The value 4 or 2 is then forwarded with flags and 0xe as the last argument.
                flags = flags or if (composer.h(isSelected)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                WarrantyComposables.showSelectableSurface(
                    isSelected,
                    choice.isRecommended,
                    choice.durationInMonths,
                    choice.priceWithFees,
                    null,
                    composer,
                    flags and 0xe,
                )
            } else {
                composer.X()
            }
        }

        22 -> Unit.also {
            val activity = target as WarrantySubscriptionFormActivity
            val mileage = p1 as String
            val firstName = p2 as String
            val lastName = p3 as String
            // viewModel.value is cast to WarrantySubscriptionFormViewModel on every submission.
            // The tracking event is sent before any validation, so invalid submissions are tracked
            // as well.
            val viewModel = activity.viewModel.value as WarrantySubscriptionFormViewModel
            viewModel.tracker.track(
                SubscriptionFormSubmitEvent(),
                P2PVehicleEntryPoint.MESSAGING,
                viewModel.vehicleAdInfo,
                viewModel.agreement,
            )
            // Names must match the validator pattern once trimmed; the mileage must be a number.
            val namePattern = viewModel.validator.pattern as Df0.m_2
            // One error is added for each failed check, always in the order first name, last name,
            // mileage. For example, mileage "12a" fails toIntOrNull and adds InvalidMileage.
            // Mileage "120000" fits in an Int and passes, but a value above Int.MAX_VALUE also
            // fails. A name is trimmed before the pattern test but is still passed untrimmed to
            // subscribe.
            val errors = listOfNotNull(
                if (!namePattern.e(firstName.trim())) InvalidFirstName else null,
                if (!namePattern.e(lastName.trim())) InvalidLastName else null,
                if (mileage.toIntOrNull() != null) null else InvalidMileage,
            )
            // Each validation error maps one to one onto a field error, and the order stays the
            // same.
            val fieldErrors: List<WarrantyFormFieldError> = errors.map { error ->
                when (error) {
                    InvalidFirstName -> FirstNameFieldError
                    InvalidLastName -> LastNameFieldError
                    InvalidMileage -> MileageFieldError
                }
            }
            // The list is saved on every submission, including when it is empty.
            viewModel.savedState.save(fieldErrors, "saved_state:field_errors")
            // subscribe runs in a coroutine on viewModelScope, and only when no field error was
            // found. Any error means nothing further happens here.
            if (fieldErrors.isEmpty()) {
                viewModel.viewModelScope.launch {
                    viewModel.subscribe(firstName, lastName, mileage)
                }
            }
        }

        23 -> Unit.also {
            val field = target as AutoCompleteAddressField
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // When isChecking is true, the same node sequence as kind 1 is built, with b6_2.c
                // at Medium size and the Main intent inside, closed with composer.q(true). When it
                // is false, only e0(-24398459) is called.
                if (field.isChecking) {
                    composer.e0(-19454238)
                    val placeholderModifier = androidx.compose.foundation.layout.d_2.i(0.0f, 16f, 1,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f))
                    val measurePolicy = l0.u_2.d(Y0.c_2.e, false)
                    val groupKey = composer.P
                    val groupLocals = composer.m()
                    val mod = Oy.k_2.q(composer, placeholderModifier)
                    val factory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, groupLocals)
                    val setter = x1.k_2.g
                    if (composer.O || composer.P() != groupKey) {
                        Bg.A_2.z(groupKey, composer, groupKey, setter)
                    }
                    L0.w_2.w(composer, x1.k_2.d, mod)
                    val size = Ua.p_2.Medium
                    b6_2.c(null, Ua.o_2.Main, size, composer, 432, 1)
                    composer.q(true)
                } else {
                    composer.e0(-24398459)
                }
                // This single q(false) follows either e0 call, so it runs whether or not
                // isChecking is true.
                composer.q(false)
            } else {
                composer.X()
            }
        }

        24 -> Unit.also {
            val state = target as CancelPurchaseUiState
            val paddingValues = p1 as v0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(paddingValues)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                val companion = Y0.o_2.b
                // The modifier is built in two steps. The padding values are applied to the base
                // modifier, and cG.q_2.Z is then wrapped around the result. This is the reverse of
                // the order in kind 28.
                val modifier = cG.q_2.Z(androidx.compose.foundation.layout.d_2.f(companion, paddingValues),
                    cG.q_2.V(composer), 14)
                val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                val currentOffset = composer.P
                val currentComposition = composer.m()
                val materialized = Oy.k_2.q(composer, modifier)
                val factory = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, currentComposition)
                val setter = x1.k_2.g
                if (composer.O || composer.P() != currentOffset) {
                    Bg.A_2.z(currentOffset, composer, currentOffset, setter)
                }
                L0.w_2.w(composer, x1.k_2.d, materialized)
                val spacerSize = 16f
                val columnScope = l0.C.a
                Ox.d_2.f(columnScope, spacerSize, composer, 54)
                // isSeller alone decides three things: the animation file, the title pair and the
                // body pair. A seller always gets the first file and pairs, and a buyer always
                // gets the second.
                val status = state.isSeller
                val fileName = if (status) {
                    "p2p_transaction_cancelled_by_seller_animation.json"
                } else {
                    "p2p_transaction_cancelled_by_buyer_animation.json"
                }
                val lottieState = Sh.b.t(Ac.s_2(fileName), composer, 0)
                val centeredModifier = columnScope.c(Y0.c_2.n, companion)
                // The value returned from Sh.b.t is cast to wc.i_2 before it is passed to
                // N5.f_2.a. The modifier comes from columnScope.c with Y0.c_2.n.
                N5.f_2.a(lottieState.value as wc.i_2, centeredModifier, false, 0.0f, 0, false, composer, 0, 4194300)
                Ox.d_2.f(columnScope, spacerSize, composer, 54)
                val titleKey: Int
                val titleId: Int
                if (status) {
                    titleKey = -2134033041
                    titleId = 2132088296
                } else {
                    titleKey = -2134028604
                    titleId = 2132088562
                }
                // Both the title and the body are resolved through mf.j_2.n from a pair of
                // numbers. Both use the N() color, with typography fields d and h.
                val formattedTitle = mf.j_2.n(composer, titleKey, titleId, composer, false)
                val typography = mb.m_2.l
                val titleStyle = (composer.k(typography) as mb.l).d
                val colors = mb.a_2.b
                cE.w_2.i(formattedTitle, null, (composer.k(colors) as mb.j_2).N(), 0L, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                val bodyKey: Int
                val bodyId: Int
                if (status) {
                    bodyKey = -2134017966
                    bodyId = 2132088295
                } else {
                    bodyKey = -2134013430
                    bodyId = 2132088559
                }
                val formattedSubtitle = mf.j_2.n(composer, bodyKey, bodyId, composer, false)
                val bodyTypography = (composer.k(typography) as mb.l).h
                cE.w_2.i(formattedSubtitle, null, (composer.k(colors) as mb.j_2).N(), 0L, null, null, 0L, null, 0, 0L,
                    0, false, 0, 0, null, bodyTypography, composer, 0, 0, 65530)
                composer.q(true)
            } else {
                composer.X()
            }
        }

        25 -> Unit.also {
            val feature = target as ConsumptionsFeatureUi.OutOfBundle
            val scope = p1 as F0_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                val style = mb.m_2.a((composer.k(mb.m_2.l) as mb.l).i)
                val color = (composer.k(mb.a_2.b) as mb.j_2).x()
                // A non-null price is formatted with its toString() into resource 2132090784. A
                // null price formats the remainder into resource 2132090785 instead. Each path
                // calls e0 with its own number and closes it with q(false) before the text is
                // handed to cE.w_2.i.
                val label = if (feature.price != null) {
                    composer.e0(2131196792)
                    val text = Fg0.g_2.s(2132090784, arrayOf<Any?>(feature.price.toString()), composer)
                    composer.q(false)
                    text
                } else {
                    composer.e0(2131449411)
                    val text = Fg0.g_2.s(2132090785, arrayOf<Any?>(feature.remainder), composer)
                    composer.q(false)
                    text
                }
                cE.w_2.i(label, null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                    65530)
            } else {
                composer.X()
            }
        }

        26 -> Unit.also {
            val field = target as TextInputField
            val labels = p1 as ib.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // The icon is drawn only when errorMessage is non-null. The message text itself is
                // not shown by this body, and both paths end with the single q(false) below.
                if (field.errorMessage != null) {
                    composer.e0(1397063946)
                    val size = Na.o_2.Small
                    B1_2.b(cD.e_2.B(), null, null, (composer.k(mb.a_2.b) as mb.j_2).l(), size, false, composer, 24624,
                        36)
                } else {
                    composer.e0(1383958789)
                }
                composer.q(false)
            } else {
                composer.X()
            }
        }

        27 -> Unit.also {
            val field: ValidatedField = target as ValidatedStringField
            val labels = p1 as ib.a_2
            val composer = p2 as L0.o_2
            val flags = p3 as Int
            if (composer.U(flags and 1, (flags and 0x11) != 16)) {
                // field.value is cast to Int? here, and the icon appears only when that value is
                // non-null. Both paths close with the q(false) that follows.
                if ((field.value as Int?) != null) {
                    composer.e0(1592445549)
                    val iconModifier = androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 16f)
                    B1_2.b(cD.e_2.B(), null, iconModifier, (composer.k(mb.a_2.b) as mb.j_2).l(), null, false, composer,
                        432, 48)
                } else {
                    composer.e0(1579983890)
                }
                composer.q(false)
            } else {
                composer.X()
            }
        }

        28 -> Unit.also {
            // target may be null here, unlike in every other branch. A null partner name reaches
            // the when below.
            val partnerName = target as PartnerName?
            val paddingValues = p1 as v0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(paddingValues)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                val modifier = androidx.compose.foundation.layout.d_2.f(
                    cG.q_2.Z(androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f), cG.q_2.V(composer), 14),
                    paddingValues,
                )
                val spacerSize = 16f
                // The same 16f value is used for the d_2.k call on the column modifier and for the
                // spacer between the title and the partner text.
                val padding = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 0.0f, 0.0f, spacerSize, 7)
                val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                val currentOffset = composer.P
                val currentComposition = composer.m()
                val materialized = Oy.k_2.q(composer, padding)
                val factory = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                L0.w_2.w(composer, x1.k_2.e, currentComposition)
                val setter = x1.k_2.g
                if (composer.O || composer.P() != currentOffset) {
                    Bg.A_2.z(currentOffset, composer, currentOffset, setter)
                }
                L0.w_2.w(composer, x1.k_2.d, materialized)
                val title = Fg0.g_2.r(2132084003, composer)
                val typography = mb.m_2.l
                cE.w_2.i(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as mb.l).d, composer, 0, 0, 65534)
                Ox.d_2.f(l0.C.a, spacerSize, composer, 54)
                // Only PartnerName.FIRST gets the first pair. A null partner name and every other
                // value get the second pair.
                val partnerText = when (partnerName) {
                    PartnerName.FIRST -> Pair(265474567, 2132084001)
                    else -> Pair(265478532, 2132084002)
                }
                cE.w_2.i(mf.j_2.n(composer, partnerText.first, partnerText.second, composer, false), null, 0L, 0L, null,
                    null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.k(typography) as mb.l).h, composer, 0, 0,
                    65534)
                composer.q(true)
            } else {
                composer.X()
            }
        }

        else -> Unit.also {
            // This is the branch for every kind value not listed above.
            val state = target as GroupState
            val paddingValues = p1 as v0_2
            val composer = p2 as L0.o_2
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or if (composer.g(paddingValues)) 4 else 2
            }
            if (composer.U(flags and 1, (flags and 0x13) != 18)) {
                // The filled-in bits are shifted into the range 0x70 before being passed on. For
                // example, flags 4 becomes 32 and flags 2 becomes 16. The null argument and the
                // final 4 are fixed.
                LicenseContentWrapper(state, paddingValues, null, composer, flags shl 3 and 0x70, 4)
            } else {
                composer.X()
            }
        }
    }
}
