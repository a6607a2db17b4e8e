/*
 * Sends one Compose restart or content-lambda call to one of many screen-section composables,
 * picked by a caseIndex fixed at construction. The constructors only store up to four values in
 * firstArg to fourthArg: some set caseIndex themselves, others take it from the caller. invoke
 * later casts each slot back to the type its branch expects. Most branches pass the slots, the
 * composer and a changed mask straight to one composable. Branches 4, 7, 10, 18, 21 and 25 build
 * their content inline: they check shouldExecute, remember callbacks, and call skipToGroupEnd when
 * nothing changed. Any caseIndex outside 0 to 28 shows the deposit alert dialog.
 */
package app.holidays.bookingmanagement

import alreadytriggered.AlreadyTriggeredComposables
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.l0_2
import bannerstyle.BannerStyle
import banners.BannerComposables
import bookingslist.BookingsListState
import buttonsemantics.ButtonSemanticsLambda
import chipitems.ChipItem
import chips.ChipsComposables
import chipsmodel.ChipsSelection
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import com.google.android.gms.internal.measurement.B1_2
import commonui.ErrorComposables
import commonui.Spacings
import copyactions.ValueCallbackLambda
import depositdialog.DepositAlertDialogComposables
import detailsmodel.DetailsPanelState
import detailspanel.DetailsPanelComposables
import dividers.DividerComposables
import fields.PrimaryFieldModel
import fields.SecondaryFieldModel
import fieldsform.FieldsFormState
import filterevents.FilterHeaderActions
import filters.FilterSection
import filtervalues.FilterHeaderState
import filtervalues.FilterSelection
import formscreen.FormScreenComposables
import formstate.FormScreenState
import formviewmodel.FormScreenViewModel
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteComposables
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationComposables
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel
import fr.ixvator.quadera.space.QuadeRaDetailsFragment
import gallery.GalleryComposables
import gallerymodel.GalleryUiState
import information.InformationUiState
import informationactions.InformationActions
import jobapplication.JobApplicationComposables
import quadera.CompletionUiState
import quadera.ProfileUiState
import kyc.KycCaller
import kycnavigation.KycNavGraphBuilder
import kycroute.KycRouteArguments
import loading.LoadingComposables
import mailbox.MailBoxActions
import options.OptionsUiState
import photoactions.PhotoActionHandler
import photobackground.BackgroundRemovalComposables
import photoediting.BackgroundRemovalProgress
import profileslots.ProfileSlotLambda
import profilespace.ProfileSpaceComposables
import purchasedetails.PurchaseDetailsUiState
import resultcount.LoadedResultCount
import resultcount.ResultCountState
import app.savedsearch2.SavedSearchComposables
import savedsearch.SavedSearchUiModel
import sections.DeclineSuccessComposables
import sections.InformationComposables
import sections.OptionsComposables
import spacers.RowSpacers
import summary.SummaryUiState
import transferarguments.TransferArguments
import widgets.FilterHeaderComposables
import widgets.FilterListComposables
import widgets.LabelValueComposables
import widgets.PrimaryFieldComposables
import widgets.SecondaryFieldComposables
import widgets.SelectionCardComposables
import widgets.TextEntryComposables
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.functions.Function2

// Restart and content lambdas of several composables; caseIndex selects which one runs.
class ComposeLambdaDispatcher : Function2<Composer, Int, Unit> {
	/**
	 * Picks the branch in invoke: 0 to 28 each have their own branch, and every other value,
	 * negative ones included, falls to the deposit dialog branch.
	 */
	val caseIndex: Int
	val firstArg: Any? // Using Any? to allow both String and other types
	val secondArg: Any?
	val thirdArg: Any?
	val fourthArg: Any?

	constructor(
		unusedFlags: Int,
		caseIndex: Int,
		firstArg: Any?,
		secondArg: Any?,
		thirdArg: Any?,
		fourthArg: Any?
	) {
		// General form: the caller supplies caseIndex, and each value goes into the slot of the
		// same name. Nothing here checks that the values fit the casts of the chosen branch, so a
		// mismatch only shows up as a ClassCastException when invoke runs.
		this.caseIndex = caseIndex
		this.firstArg = firstArg
		this.secondArg = secondArg
		this.thirdArg = thirdArg
		this.fourthArg = fourthArg
	}

	/**
	 * Same storage as the general form, but secondArg is typed as a no-argument callback, so
	 * overload resolution picks this constructor when the second slot must hold a () -> Unit.
	 */
	constructor(
		caseIndex: Int,
		secondArg: () -> Unit,
		firstArg: Any?,
		thirdArg: Any?,
		fourthArg: Any?
	) {
		this.caseIndex = caseIndex
		this.firstArg = firstArg
		this.thirdArg = thirdArg
		this.secondArg = secondArg
		this.fourthArg = fourthArg
	}

	constructor(
		state: NegotiationDeclineOfferUiState,
		secondArg: () -> Unit,
		thirdArg: () -> Unit,
		fourthArg: () -> Unit
	) {
		// Case 4 is fixed here: the decline-offer state picks which of the three callbacks its
		// branch renders. thirdArg is shared by the already-triggered and success branches.
		this.caseIndex = 4
		this.firstArg = state
		this.secondArg = secondArg
		this.thirdArg = thirdArg
		this.fourthArg = fourthArg
	}

	constructor(
		fragment: QuadeRaDetailsFragment,
		profileState: androidx.compose.runtime.MutableState<*>,
		completionState: androidx.compose.runtime.MutableState<*>,
		modifier: Modifier
	) {
		// Case 18 is fixed here. The MutableState holders are stored, not their values, so invoke
		// reads .value at composition time and sees the latest profile and completion.
		this.caseIndex = 18
		this.firstArg = fragment
		this.secondArg = profileState
		this.thirdArg = completionState
		this.fourthArg = modifier
	}

	constructor(
		secondArg: () -> Unit,
		label: String,
		resultCount: ResultCountState,
		fourthArg: () -> Unit
	) {
		// Case 7 is fixed here. The label goes into firstArg although it is the second parameter,
		// and invoke reads it back from firstArg.
		this.caseIndex = 7
		this.secondArg = secondArg
		this.firstArg = label
		this.thirdArg = resultCount
		this.fourthArg = fourthArg
	}

	constructor(
		firstArg: Any?,
		thirdArg: Any?,
		secondArg: Function<*>,
		fourthArg: Any?,
		unusedFlags: Int,
		caseIndex: Int
	) {
		// Same as the general form, with caseIndex taken as the last parameter. Only the parameter
		// order differs, so a different JVM signature is available.
		this.caseIndex = caseIndex
		this.firstArg = firstArg
		this.thirdArg = thirdArg
		this.secondArg = secondArg
		this.fourthArg = fourthArg
	}

	constructor(
		firstArg: Any?,
		secondArg: Any?,
		fourthArg: Modifier,
		thirdArg: l0_2,
		unusedFlags: Int,
		caseIndex: Int
	) {
		// caseIndex comes from the caller. The Modifier is stored in fourthArg and the l0_2 value
		// in thirdArg, so the branch chosen must cast those two slots that way.
		this.caseIndex = caseIndex
		this.firstArg = firstArg
		this.secondArg = secondArg
		this.fourthArg = fourthArg
		this.thirdArg = thirdArg
	}

	constructor(
		firstValue: String,
		secondValue: String,
		thirdValue: String,
		onValueAction: (Any?) -> Unit
	) {
		// Case 10 is fixed here. The third string goes into fourthArg and the callback into
		// thirdArg, and branch 10 reads them back in exactly that crossed order.
		this.caseIndex = 10
		this.firstArg = firstValue
		this.secondArg = secondValue
		this.fourthArg = thirdValue
		this.thirdArg = onValueAction
	}

	constructor(
		state: GalleryUiState,
		modifier: Modifier,
		secondArg: () -> Unit,
		thirdArg: () -> Unit,
		unusedFlags: Int
	) {
		// Case 23 (gallery header). The lambda types () -> Unit here and (Any?) -> Unit in the
		// next constructor give two distinct signatures, so the callback type alone decides
		// between header and grid.
		this.caseIndex = 23
		this.firstArg = state
		this.fourthArg = modifier
		this.secondArg = secondArg
		this.thirdArg = thirdArg
	}

	constructor(
		state: GalleryUiState,
		modifier: Modifier,
		thirdArg: (Any?) -> Unit,
		secondArg: (Any?) -> Unit,
		unusedFlags: Int
	) {
		// Case 22 (gallery grid). thirdArg and secondArg are assigned from one-argument callbacks
		// and passed to the grid in third-then-second order.
		this.caseIndex = 22
		this.firstArg = state
		this.fourthArg = modifier
		this.thirdArg = thirdArg
		this.secondArg = secondArg
	}

	override fun invoke(
		it: Composer,
		u: Int
	) {
		// Each branch casts the four slots to the types its target composable needs. The argument
		// order varies by case (for example third before second in cases 2, 12, 15 and 19), and it
		// must match how the constructor used for that case filled the slots. The integer given to
		// updateChangedFlags differs per case and follows the callee's own parameter layout.
		when (caseIndex) {
			0 -> SummaryComposables.Summary(
				firstArg as SummaryUiState,
				secondArg as () -> Unit,
				thirdArg as (Boolean) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
			)
			// The list is passed as a raw ImmutableList, so the element type is not checked at
			// this cast.
			1 -> BookingsComposables.BookingsList(
				firstArg as BookingsListState,
				secondArg as kotlinx.collections.immutable.ImmutableList,
				thirdArg as BookingsStates,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			2 ->  OptionsComposables.Options(
				firstArg as OptionsUiState,
				thirdArg as (Any) -> Unit,
				secondArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
			)
			3 -> InformationComposables.Information(
				firstArg as String,
				secondArg as InformationUiState,
				thirdArg as InformationActions,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			// The low two bits of u decide whether to run. For u = 3 the test (u and 3) != 2 is
			// true and the body runs. For u = 2 it is false, shouldExecute may allow skipping, and
			// the else branch calls skipToGroupEnd so the earlier output stays in place.
			4 -> if (it.shouldExecute((u and 3) != 2, u and 1)) {
				// The when covers the four state subtypes. Each branch opens its own replace group
				// with a distinct key, so switching from Loading to Success, for example, drops
				// the old branch's slots instead of reusing them.
				when (val state = firstArg as NegotiationDeclineOfferUiState) {
					is NegotiationDeclineOfferUiState.Loading -> {
						it.startReplaceGroup(1320871261)
						LoadingComposables.LoadingIndicator(
							0,
							3,
							0L,
							it,
							null,
						)
						it.endReplaceGroup()
					}
					is NegotiationDeclineOfferUiState.Error.Generic -> {
						it.startReplaceGroup(1320862403)
						// The generic error branch only uses secondArg. thirdArg and fourthArg go
						// unused while this state is shown.
						ErrorComposables.GenericError(
							0,
							3,
							it,
							null,
							secondArg as () -> Unit,
							false
						)
						it.endReplaceGroup()
					}
					is NegotiationDeclineOfferUiState.Error.RequestAlreadyTriggered -> {
						it.startReplaceGroup(1320866723)
						AlreadyTriggeredComposables.AlreadyTriggeredError(
							0,
							2,
							it,
							null,
							thirdArg as () -> Unit
						)
						it.endReplaceGroup()
					}
					is NegotiationDeclineOfferUiState.Success -> {
						it.startReplaceGroup(1320873807)
						// fillMaxWidth is built on every execution and passed here, so the success
						// content spans the available width.
						DeclineSuccessComposables.DeclineSuccess(
							0,
							it,
							Modifier.fillMaxWidth(),
							thirdArg as () -> Unit,
							fourthArg as () -> Unit
						)
						it.endReplaceGroup()
					}
				}
			} else {
				it.skipToGroupEnd()
			}
			5 -> DeliveryNoteComposables.MailBoxSection(
				firstArg as DeliveryNoteViewModel.MailBoxState,
				secondArg as MailBoxActions,
				thirdArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			6 -> DeliveryNoteComposables.FormSection(
				firstArg as DeliveryNoteViewModel.FormState,
				secondArg as (Any?, Any?) -> Unit,
				thirdArg as (Any?, Any?) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			// The four casts run before the shouldExecute check, so a wrong slot type fails even
			// on a call that would otherwise skip.
			7 -> {
				val onSecondaryClick = secondArg as () -> Unit
				var label = firstArg as String
				val resultCount = thirdArg as ResultCountState
				val onConfirmClick = fourthArg as () -> Unit
				if (it.shouldExecute((u and 3) != 2, u and 1)) {
					// The same 16.dp value is used for the row padding and for the horizontal
					// spacer between the two buttons, so the outer and inner gaps stay equal.
					val spacing = 16.dp
					val rowModifier = Modifier.fillMaxWidth().padding(spacing)
					// Bottom bar row node: secondary button, spacer, confirm button
					val rowPolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.l, it, 48)
					val rowKeyHash = it.compoundKeyHash
					val rowLocals = it.currentCompositionLocalMap
					val rowMaterialized = Oy.k_2.q(it, rowModifier)
					val nodeFactory = x1.k_2.b
					// A new node is created only while inserting, on first composition. Later
					// recompositions reuse the existing one through useNode. The node stays open
					// until the endNode call at the end of this branch, so everything emitted in
					// between becomes a child of this row.
					it.startReusableNode()
					if (it.inserting) {
						it.createNode(nodeFactory)
					} else {
						it.useNode()
					}
					L0.w_2.w(it, x1.k_2.f, rowPolicy)
					L0.w_2.w(it, x1.k_2.e, rowLocals)
					val setKeyHash = x1.k_2.g
					// The key-hash step runs only on insertion or when the remembered value no
					// longer equals the current compoundKeyHash. This keeps the step out of
					// recompositions where the hash is unchanged.
					if (it.inserting || it.rememberedValue() != rowKeyHash) {
						Bg.A_2.z(rowKeyHash, it, rowKeyHash, setKeyHash)
					}
					L0.w_2.w(it, x1.k_2.d, rowMaterialized)
					Ga.A_2.i(
						onSecondaryClick,
						Fg0.g_2.r(2132090584, it),
						null,
						null,
						null,
						Ga.o_2.Support,
						false,
						null,
						null,
						false,
						null,
						it,
						12779520,
						3932
					)
					RowSpacers.HorizontalSpacer(l0.G0_2.a, spacing, it, 54)
					val confirmModifierBase = Modifier.fillMaxWidth()
					// This remember has no keys, so the semantics block is created once on first
					// composition and reused afterwards. The position of this remember call within
					// the group must stay fixed, because remembered values are matched by slot
					// order.
					var semanticsBlock = it.rememberedValue()
					if (semanticsBlock == Composer.Empty) {
						semanticsBlock = ButtonSemanticsLambda(12)
						it.updateRememberedValue(semanticsBlock)
					}
					val confirmModifier = E1.o_2.b(confirmModifierBase, false, semanticsBlock as (Any?) -> Unit)
						.testTag("confirm_search_filters_bottombar_button_test_tag")
					// The count formatting sits in its own replace group. Its slot layout is kept
					// separate from the button calls around it whether or not a count is loaded.
					it.startReplaceGroup(575909476)
					// Appends the formatted result count to the label when it is known
					val loadedCount = resultCount as? LoadedResultCount
					if (loadedCount != null) {
						// The count is formatted with the default locale's grouping. For example,
						// label "Show" with a count of 1234 under an English locale becomes "Show
						// (1,234)". Any ResultCountState that is not LoadedResultCount leaves the
						// label unchanged.
						val formattedCount = NumberFormat.getInstance(Locale.getDefault()).format(loadedCount.count.toLong())
						label = StringBuilder(label).append(" (").append(formattedCount).append(")").toString()
					}
					it.endReplaceGroup()
					Ga.A_2.d(
						onConfirmClick,
						label,
						confirmModifier,
						null,
						null,
						Ga.o_2.Main,
						false,
						null,
						null,
						false,
						null,
						it,
						196608,
						4056
					)
					// Closes the row node opened by startReusableNode above. Leaving it out would
					// unbalance the composer's node stack.
					it.endNode()
				} else {
					it.skipToGroupEnd()
				}
			}
			8 -> FilterListComposables.FilterList(
				firstArg as FilterSection,
				secondArg as kotlinx.collections.immutable.ImmutableList,
				thirdArg as FilterSelection,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			9 -> FilterHeaderComposables.FilterHeader(
				firstArg as String,
				secondArg as FilterHeaderState,
				thirdArg as FilterHeaderActions,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			// The slots are read in the crossed order set by the four-string constructor:
			// fourthArg holds the third value and thirdArg holds the callback.
			10 -> {
				val firstValue = firstArg as String
				val secondValue = secondArg as String
				val thirdValue = fourthArg as String
				val onValueAction = thirdArg as (Any?) -> Unit
				if (it.shouldExecute((u and 3) != 2, u and 1)) {
					val contentSpacing = Spacings.contentSpacing
					val columnModifier = Modifier.padding(contentSpacing)
					// Column node holding the header row, the divider, the values and the button
					val columnPolicy = l0.z_2.a(l0.o_2.g(contentSpacing), Y0.c_2.m, it, 48)
					val columnKeyHash = it.compoundKeyHash
					val columnLocals = it.currentCompositionLocalMap
					val columnMaterialized = Oy.k_2.q(it, columnModifier)
					val nodeFactory = x1.k_2.b
					it.startReusableNode()
					if (it.inserting) {
						it.createNode(nodeFactory)
					} else {
						it.useNode()
					}
					val setMeasurePolicy = x1.k_2.f
					L0.w_2.w(it, setMeasurePolicy, columnPolicy)
					val setLocals = x1.k_2.e
					L0.w_2.w(it, setLocals, columnLocals)
					val setKeyHash = x1.k_2.g
					if (it.inserting || it.rememberedValue() != columnKeyHash) {
						Bg.A_2.z(columnKeyHash, it, columnKeyHash, setKeyHash)
					}
					val setModifier = x1.k_2.d
					L0.w_2.w(it, setModifier, columnMaterialized)
					// Header row node: icon, spacer and title
					val rowPolicy = l0.C0_2.a(l0.o_2.e, Y0.c_2.k, it, 54)
					val rowKeyHash = it.compoundKeyHash
					val rowLocals = it.currentCompositionLocalMap
					val rowMaterialized = Oy.k_2.q(it, Modifier)
					it.startReusableNode()
					if (it.inserting) {
						it.createNode(nodeFactory)
					} else {
						it.useNode()
					}
					L0.w_2.w(it, setMeasurePolicy, rowPolicy)
					L0.w_2.w(it, setLocals, rowLocals)
					if (it.inserting || it.rememberedValue() != rowKeyHash) {
						Bg.A_2.z(rowKeyHash, it, rowKeyHash, setKeyHash)
					}
					L0.w_2.w(it, setModifier, rowMaterialized)
					B1_2.b(cD.e_2.z0(), null, null, 0L, Na.o_2.Small, false, it, 24624, 44)
					RowSpacers.HorizontalSpacer(l0.G0_2.a, Spacings.iconSpacing, it, 6)
					cE.w_2.i(
						Fg0.g_2.r(2132089060, it),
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
						mb.m_2.a(it.consume(mb.m_2.l).h),
						it,
						0,
						0,
						65534
					)
					it.endNode()
					// From here on the divider, the three label rows and the button are children
					// of the column, not of the header row.
					DividerComposables.Divider(null, null, null, it, 0, 15)
					// Labels come from string resources, and values appear in the order first,
					// second, third, matching the crossed slot reads at the top of the branch.
					LabelValueComposables.LabelValueRow(Fg0.g_2.r(2132089065, it), firstValue, it, 0)
					LabelValueComposables.LabelValueRow(Fg0.g_2.r(2132089064, it), secondValue, it, 0)
					LabelValueComposables.LabelValueRow(Fg0.g_2.r(2132089063, it), thirdValue, it, 0)
					val buttonModifier = Modifier.fillMaxWidth()
					val buttonLabel = Fg0.g_2.r(2132089062, it)
					val buttonIcon = cD.e_2.Z()
					val iconSide = Ga.D_2.START
					val intent = Ga.o_2.Support
					// Kotlin's Boolean or is not short-circuiting, so both changed calls always
					// run. Each consumes a slot, and the slot count must not depend on the first
					// result.
					val argsChanged = it.changed(onValueAction) or it.changed(secondValue)
					var onButtonClick = it.rememberedValue()
					if (argsChanged || onButtonClick == Composer.Empty) {
						// The click callback captures only onValueAction and secondValue. A change
						// in firstValue or thirdValue does not rebuild it, which matches the two
						// keys checked just above.
						onButtonClick = ValueCallbackLambda(17, onValueAction, secondValue)
						it.updateRememberedValue(onButtonClick)
					}
					Ga.A_2.j(
						onButtonClick as () -> Unit,
						buttonLabel,
						buttonModifier,
						null,
						null,
						intent,
						false,
						buttonIcon,
						iconSide,
						false,
						null,
						it,
						100860288,
						3672
					)
					// Closes the column node. Every node opened in this branch is now closed.
					it.endNode()
				} else {
					it.skipToGroupEnd()
				}
			}
			11 -> DetailsPanelComposables.DetailsPanel(
				firstArg as DetailsPanelState,
				secondArg as () -> Unit,
				thirdArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			12 -> JobApplicationComposables.JobApplicationCard(
				firstArg as JobApplicationUIData,
				thirdArg as (Any) -> Unit,
				secondArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			13 -> FormScreenComposables.FormScreen(
				firstArg as FormScreenState,
				secondArg as (Any?, Any?) -> Unit,
				fourthArg as Modifier,
				thirdArg as FormScreenViewModel,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
			)
			14 -> (firstArg as PelroTixPurchaseDetailsComposeActivity).PurchaseDetailsScreen(
				thirdArg as PurchaseDetailsUiState,
				secondArg as () -> Unit,
				fourthArg as () -> Unit,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			15 -> SavedSearchComposables.SavedSearchItem(
				firstArg as SavedSearchUiModel,
				thirdArg as (Any) -> Unit,
				secondArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
			)
			16 -> PrimaryFieldComposables.PrimaryField(
				firstArg as FieldsFormState,
				secondArg as PrimaryFieldModel,
				thirdArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			17 -> SecondaryFieldComposables.SecondaryField(
				firstArg as FieldsFormState,
				secondArg as SecondaryFieldModel,
				thirdArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			18 -> {
				val fragment = firstArg as QuadeRaDetailsFragment
				val profileState = secondArg as State<*>
				val completionState = thirdArg as State<*>
				val modifier = fourthArg as Modifier
				if (it.shouldExecute((u and 3) != 2, u and 1)) {
					// The state values are read only inside the executing branch. Reading
					// State.value during composition registers a read, so a later change to either
					// state schedules this scope for recomposition.
					val profile = profileState.value as ProfileUiState
					val completion = completionState.value as CompletionUiState
					// Callbacks are remembered and rebuilt only when their receiver changes
					val fragmentChanged = it.changedInstance(fragment)
					var onProfileAction = it.rememberedValue()
					if (fragmentChanged || onProfileAction == Composer.Empty) {
						onProfileAction = fragment::onProfileAction
						it.updateRememberedValue(onProfileAction)
					}
					// fragment.viewModel is read twice, once for each callback. Each read is
					// remembered in its own slot with its own identity check, so the two remember
					// calls must keep this order.
					val stepViewModel = fragment.viewModel
					val stepViewModelChanged = it.changedInstance(stepViewModel)
					var onFindNextStep = it.rememberedValue()
					if (stepViewModelChanged || onFindNextStep == Composer.Empty) {
						onFindNextStep = stepViewModel::findNextStep
						it.updateRememberedValue(onFindNextStep)
					}
					// The screen itself gets this fixed modifier. The caller's modifier only
					// reaches the two slot lambdas below.
					val screenModifier = androidx.compose.foundation.layout.e_2.c
					val dismissViewModel = fragment.viewModel
					val dismissViewModelChanged = it.changedInstance(dismissViewModel)
					var onDismissProgression = it.rememberedValue()
					if (dismissViewModelChanged || onDismissProgression == Composer.Empty) {
						onDismissProgression = dismissViewModel::onDismissProgression
						it.updateRememberedValue(onDismissProgression)
					}
					// The two slot lambdas have different keys and are built from the same
					// fragment, modifier and profileState. They differ only in their last
					// argument.
					ProfileSpaceComposables.ProfileSpaceScreen(
						profile,
						completion,
						onProfileAction as (Any?) -> Unit,
						onFindNextStep as (Any?) -> Unit,
						onDismissProgression as () -> Unit,
						androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2049932174, true, ProfileSlotLambda(fragment, modifier, profileState, 0), it, 54),
						androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(302914383, true, ProfileSlotLambda(fragment, modifier, profileState, 1), it, 54),
						screenModifier,
						it,
						14352384,
						0
					)
				} else {
					it.skipToGroupEnd()
				}
			}
			19 -> TextEntryComposables.TextEntry(
				firstArg as String,
				thirdArg as (Any) -> Unit,
				secondArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
			)
			20 -> BannerComposables.InfoBanner(
				firstArg as String,
				secondArg as () -> Unit,
				thirdArg as BannerStyle,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			21 -> {
				// Here the callback slots are read in the order third, second, fourth, matching
				// how the constructor for case 21 fills them.
				val progress = firstArg as BackgroundRemovalProgress
				val onAction = thirdArg as (Any?) -> Unit
				val onFirstAction = secondArg as () -> Unit
				val onSecondAction = fourthArg as () -> Unit
				if (it.shouldExecute((u and 3) != 2, u and 1)) {
					// A new PhotoBackgroundRemovalState is built on every execution from the four
					// progress fields. It is not remembered.
					val state = PhotoBackgroundRemovalState(
						progress.isLoading,
						progress.loadingProgression,
						progress.isEnabled,
						progress.error
					)
					// The eager or checks all three callbacks on every run. The handler is rebuilt
					// when any one of them differs from its last value.
					val callbacksChanged = it.changed(onAction) or it.changed(onFirstAction) or it.changed(onSecondAction)
					var onEvent = it.rememberedValue()
					if (callbacksChanged || onEvent == Composer.Empty) {
						onEvent = PhotoActionHandler(onAction, onFirstAction, onSecondAction, 24)
						it.updateRememberedValue(onEvent)
					}
					BackgroundRemovalComposables.BackgroundRemoval(
						state,
						onEvent as (Any?) -> Unit,
						null,
						it,
						0,
					)
				} else {
					it.skipToGroupEnd()
				}
			}
			22 -> GalleryComposables.GalleryGrid(
				firstArg as GalleryUiState,
				fourthArg as Modifier,
				thirdArg as (Any) -> Unit,
				secondArg as (Any) -> Unit,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49)
			)
			// Header counterpart of case 22. Its two no-argument callbacks come from the () ->
			// Unit gallery constructor.
			23 -> GalleryComposables.GalleryHeader(firstArg as GalleryUiState, fourthArg as Modifier, secondArg as () -> Unit, thirdArg as () -> Unit, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
			24 -> TransferConfirmationComposables.TransferConfirmation(
				firstArg as F4.E_2,
				secondArg as TransferArguments,
				fourthArg as Modifier,
				thirdArg as TransferConfirmationViewModel,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
			)
			25 -> {
				val caller = firstArg as KycCaller
				val routeArguments = thirdArg as KycRouteArguments
				val onDone = secondArg as () -> Unit
				val modifier = fourthArg as Modifier
				if (it.shouldExecute((u and 3) != 2, u and 1)) {
					// The navigation controller is obtained on every execution before the graph
					// builder's remember. That keeps the order of slots stable between
					// compositions.
					val navController = Bg.D0_2.i(emptyArray<F4.S_2>(), it)
					// caller is compared by its ordinal. routeArguments is compared by identity.
					// onDone and modifier use changed, which compares with equals. Any difference
					// rebuilds the graph builder.
					val argsChanged = it.changed(caller.ordinal) or it.changedInstance(routeArguments) or
						it.changed(onDone) or it.changed(modifier)
					var graphBuilder = it.rememberedValue()
					if (argsChanged || graphBuilder == Composer.Empty) {
						graphBuilder = KycNavGraphBuilder(caller, routeArguments, onDone, modifier, 15)
						it.updateRememberedValue(graphBuilder)
					}
					// The graph builder is passed together with the navController and the fixed
					// route string "KycSecurePayment/arg:caller".
					Fg0.g_2.c(
						navController,
						"KycSecurePayment/arg:caller",
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						graphBuilder as (Any?) -> Unit,
						it,
						48,
						1020
					)
				} else {
					it.skipToGroupEnd()
				}
			}
			// Same pattern as the other forwarding cases: slots are cast in order and passed with
			// a fixed changed value.
			26 -> SelectionCardComposables.SelectionCard(
				firstArg as SelectionCardState,
				secondArg as () -> Unit,
				thirdArg as (Any) -> Unit,
				fourthArg as Modifier,
				it,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
			)
			27 -> ChipsComposables.ChipsRow(firstArg as kotlinx.collections.immutable.ImmutableList, secondArg as ChipsSelection, thirdArg as (Any) -> Unit, fourthArg as Modifier, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
			// This callee takes its parameters in a different order: changed flags and composer
			// first, then the modifier, the item and the two callbacks.
			28 -> ChipsComposables.ChipGroup(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), it, fourthArg as Modifier, firstArg as ChipItem, secondArg as () -> Unit, thirdArg as (Any) -> Unit)
			else -> {
				// Fallback for every caseIndex without its own branch. All four slots must then
				// hold the dialog state and three no-argument callbacks, or the casts throw.
				val state = firstArg as DepositAlertDialogState
				val onShowFurtherDetailsClick = secondArg as () -> Unit
				val onPrimaryButtonClick = thirdArg as () -> Unit
				val onDismissDialog = fourthArg as () -> Unit

				DepositAlertDialogComposables.DepositAlertDialog(
					state = state,
					onShowFurtherDetailsClick = onShowFurtherDetailsClick,
					onPrimaryButtonClick = onPrimaryButtonClick,
					onDismissDialog = onDismissDialog,
					composer = it,
					changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
				)
			}
		}
	}
}
