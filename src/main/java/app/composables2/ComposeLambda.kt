/*
 * Provides a single three-argument function object that can stand in for many small UI callbacks
 * and composable bodies, with the integer kind choosing which body runs and target holding the one
 * value that body needs. For composable kinds, invoke takes p2 as the Composer and p3 as the
 * changed flags and passes them through runComposable, with p1 carrying an optional slot argument
 * such as PaddingValues, SnackbarData or ColumnScope. Kinds 3, 5 and 28, and every kind not
 * listed, run plain callbacks instead and read the three arguments in their own order. Each body
 * casts target to its own expected type, so a kind must always be created with a target of the
 * matching type.
 */
package app.composables2

import adparams.AdParamRow
import adparams.ReparabilityIndexView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import buyeroffer.BuyerOfferDetails
import com.fenlelia.profilereport.viewmodel.ReportUiState
import errorsnackbars.ErrorSnackbarState
import errorsnackbars.NoErrorSnackbar
import errorsnackbars.PlainErrorSnackbar
import errorsnackbars.RetryErrorSnackbar
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageData
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.dralatra.ui.create.preview.TenantProfilePreviewState
import fr.ixvator.features.dralatra.ui.premium.UpsellActionButton
import fr.ixvator.features.dralatra.ui.premium.UpsellImages
import fr.ixvator.features.dralatra.ui.premium.UpsellPreview
import fr.ixvator.features.dralatra.ui.premium.UpsellState
import fr.ixvator.features.dralatra.ui.premium.UpsellTexts
import fr.ixvator.features.dralatra.ui.premium.UpsellTitle
import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import messages.MessageState
import modals.FilledAction
import modals.ModalSheet
import modals.PrimaryModalSheet
import modalsheets.PrimarySheetContent
import modalsheets.SecondarySheetContent
import pagecontent.FailedPageContent
import pagecontent.LoadedPageContent
import pagestate.FailedPage
import pagestate.LoadedPage
import pagestate.LoadingPage
import pagestate.PageState
import pagestate.RefreshingPage
import pricing.showPriceBlock
import purchasedetails.PriceBlockState
import purchasedetails.PurchaseDetailsItem
import searchfilters.SearchFiltersContent
import sheets.SheetUiState
import snackbars.ActionSnackbar
import snackbars.NoSnackbar
import snackbars.PlainSnackbar
import snackbars.SnackbarState
import tenantlabels.getMovingInDateLabel
import tenantlabels.toLocalizedString
import tenantpreview.TenantProfilePreviewContent
import widgets.B2cFinancingLegals
import widgets.LoadingSpinner
import widgets.SheetContent
import widgets.actionLabel
import widgets.expiryDateLabel

/**
 * A kind paired with a target of the wrong type is not detected at construction. It throws
 * ClassCastException only when invoke reaches that kind's cast, and any kind outside 0 to 28 runs
 * the selection-range update.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes kind 8, so a SnackbarState target always reaches the snackbar body in invoke.
     */
    constructor(state: SnackbarState) : this(8, state)

    /**
     * Fixes kind 14, so an ErrorSnackbarState target always reaches the errorSnackbar body.
     */
    constructor(state: ErrorSnackbarState) : this(14, state)

    // Runs a composable body with the composer and change flags handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    @Composable
    private fun actionItem() {
        // Target is the click callback itself. Kind 0 must be built with a no-argument function.
        @Suppress("UNCHECKED_CAST")
        val onClick = target as () -> Unit
        // clickable comes before padding in the chain, so the 16dp vertical padding lies inside
        // the touch area and the whole padded row responds to taps. Role.Button and the click
        // label are what accessibility services announce for the action.
        ActionRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClickLabel = actionLabel(2132090597).text,
                    role = Role.Button,
                    onClick = onClick,
                )
                .padding(vertical = 16.dp),
        )
    }

    @Composable
    private fun selectFilterHeader() {
        val header = target as SelectFilterUiModelHeader
        SelectFilterHeader(
            title = header.title,
            modifier = Modifier.padding(vertical = 24.dp),
        )
    }

    @Composable
    private fun selectFilterContent(paddingValues: PaddingValues) {
        val activity = target as SearchFiltersSelectFilterActivity
        Column(modifier = Modifier.padding(paddingValues)) {
            // rememberSaveable keeps the typed query across recomposition and saved-state
            // restoration, and it starts empty. The field reads this local state rather than the
            // view model, so the shown text comes from here.
            val query = rememberSaveable { mutableStateOf("") }
            val value = query.value
            // Each edit first updates the local state, then forwards the same text to
            // onSearchQueryChanged, so the field and the view model receive identical queries.
            SearchField(
                query = value,
                onQueryChange = { newQuery ->
                    query.value = newQuery
                    activity.viewModel.onSearchQueryChanged(newQuery)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
            )
            // collectAsState with no initial value subscribes to uiModel as a StateFlow, and the
            // list recomposes each time the view model emits a new model.
            val uiModel = activity.viewModel.uiModel.collectAsState().value
            // Selection and unselection go straight to view-model method references, so this body
            // keeps no selection state of its own.
            SelectFilterList(
                uiModel = uiModel,
                onFilterSelected = activity.viewModel::onFilterSelected,
                onFilterUnselected = activity.viewModel::onFilterUnselected,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Kind 3 is a plain callback and not composable. Only p1 is used, and it must be a non-null
     * Throwable, because the cast is to a non-null type.
     */
    private fun onCancellation(cause: Any?) {
        @Suppress("UNCHECKED_CAST")
        val handler = target as (Throwable) -> Unit
        handler.invoke(cause as Throwable)
    }

    @Composable
    private fun reportCheckboxLabel() {
        val loaded = target as ReportUiState.Loaded
        // Which of the two string resources is shown depends only on the boolean f of the loaded
        // state.
        cE.w_2.i(text = stringResource(if (loaded.f) 2132089624 else 2132089621))
    }

    private fun onItem(item: Any?, position: Any?) {
        // Kind 5 receives p2 as the item and p3 as the position, so p1 is ignored. The position
        // may be null.
        val listener = target as NA.c_2
        listener.e(item as wk.l, position as Int?)
    }

    @Composable
    private fun adParamValue() {
        val row = target as AdParamRow
        val adParam = row.adParam
        // This key is drawn with its own view instead of text. If galnoRex is null, the
        // row shows nothing at all.
        if (adParam.key == "zallelia_index") {
            row.galnoRex?.let { ReparabilityIndexView(it, null) }
        } else {
            // Every other key shows its value as text, and a null value shows as an empty string
            // rather than hiding the row.
            cE.w_2.i(
                text = adParam.value ?: "",
                color = mb.a_2.b.current.y(),
                style = mb.m_2.a(mb.m_2.l.current.h),
            )
        }
    }

    @Composable
    private fun monthHeader() {
        val monthYear = target as MonthYear
        // The month title has 16dp of space above it and 12dp below it.
        Spacer(modifier = Modifier.height(16.dp))
        val modifier = Modifier
            .padding(horizontal = de0.i_2.j())
            .testTag("TitleLabel")
        // Day 1 is used only because LocalDate needs a day, and the pattern prints no day. A month
        // outside 1 to 12 makes LocalDate.of throw. In locales such as French, month names are
        // lowercase, and replaceFirstChar capitalises only the first character of the formatted
        // text.
        val title = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
            .format(LocalDate.of(monthYear.year, monthYear.month, 1))
            .replaceFirstChar { it.uppercaseChar() }
        cE.w_2.i(
            text = title,
            modifier = modifier,
            style = mb.m_2.l.current.e.copy(fontWeight = L1.s_2.f),
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    private fun snackbar(data: SnackbarData) {
        // The when has no else branch, so the three snackbar objects cover every SnackbarState.
        // Each shown variant uses the Error intent whatever the message says.
        val state = target as SnackbarState
        when (state) {
            // onActionClick calls performAction, which resolves the pending showSnackbar call as
            // action-performed. A null action label shows as an empty string.
            ActionSnackbar -> ab.a_2.c(
                modifier = Modifier,
                intent = ab.l.Error,
                message = data.visuals.message,
                onActionClick = { data.performAction() },
                content = { cE.w_2.i(text = data.visuals.actionLabel.orEmpty()) },
            )
            // The onActionClick argument is left out here, so this variant passes no action
            // callback even when SnackbarData carries an action label.
            PlainSnackbar -> ab.a_2.c(
                modifier = Modifier,
                intent = ab.l.Error,
                message = data.visuals.message,
                content = { cE.w_2.i(text = data.visuals.actionLabel.orEmpty()) },
            )
            // Nothing is drawn, even though a SnackbarData is being shown by the host.
            NoSnackbar -> Unit
        }
    }

    @Composable
    private fun pageContent(innerPadding: PaddingValues) {
        val state = target as PageState
        // The scaffold padding is applied before fillMaxWidth, and all children are centred
        // horizontally. Loaded content is padded on every side, while failed content is padded
        // only horizontally.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loading and refreshing share one spinner. The spinner merges its semantics into one
            // node. Loaded content keeps its own semantics, so accessibility services can read it.
            when (state) {
                is LoadingPage, is RefreshingPage -> LoadingSpinner(
                    Modifier
                        .padding(app.carousel.H_2.c)
                        .semantics(mergeDescendants = true) {},
                    Ua.o_2.Accent,
                )
                is LoadedPage -> LoadedPageContent(
                    state,
                    Modifier
                        .padding(app.carousel.H_2.c),
                )
                is FailedPage -> FailedPageContent(
                    state,
                    Modifier.padding(horizontal = app.carousel.H_2.c),
                )
            }
        }
    }

    @Composable
    private fun paymentCardPreview() {
        val ui = target as PaymentCardPreviewUi
        Column(modifier = Modifier.fillMaxWidth()) {
            // isExpired drives both the warning icon and the colour of the expiry line, so the two
            // always agree.
            val isExpired = ui.isExpired
            cE.w_2.i(
                text = ui.title,
                color = Ge.g_2.l().N(),
                style = mb.m_2.a(Ge.g_2.r().g),
            )
            Ox.d_2.f(this, 4.dp)
            cE.w_2.i(
                text = ui.description,
                color = Ge.g_2.l().N(),
                style = mb.m_2.a(Ge.g_2.r().g),
            )
            Ox.d_2.f(this, 4.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without expiry there is no icon and no 8dp gap, so the expiry text starts at the
                // row's left edge.
                if (isExpired) {
                    com.google.android.gms.internal.measurement.B1_2.b(
                        cD.e_2.i1(),
                        null,
                        Modifier.testTag("expired_icon_tag"),
                        Ge.g_2.l().l(),
                        Na.o_2.Small,
                    )
                    Ox.d_2.b(this, 8.dp)
                }
                val expiry = expiryDateLabel(ui.expiryDate)
                val style = Ge.g_2.r().g
                // An expired card shows its expiry text in the same colour as the icon. Otherwise
                // it uses the colour of the title and description.
                val color = if (isExpired) Ge.g_2.l().l() else Ge.g_2.l().N()
                cE.w_2.i(text = expiry, color = color, style = style)
            }
        }
    }

    @Composable
    private fun messageSnackbar(data: SnackbarData) {
        val state = target as MessageState
        val message = data.visuals.message
        // The intent falls back to Neutral when there is no current message or the message has no
        // intent. The text comes from SnackbarData, so it can differ from state.message.
        val intent = state.message?.intent ?: ab.l.Neutral
        // Unlike the snackbar and errorSnackbar bodies, this one always passes an action callback.
        ab.a_2.c(
            intent = intent,
            message = message,
            onActionClick = { data.performAction() },
            content = { cE.w_2.i(text = data.visuals.actionLabel.orEmpty()) },
        )
    }

    @Composable
    private fun buyerOfferContent(innerPadding: PaddingValues) {
        val data = target as BuyerOfferPageData
        Column(
            modifier = l0.f_2.k(Modifier.fillMaxSize().padding(innerPadding))
                .verticalScroll(rememberScrollState()),
        ) {
            Ox.d_2.f(this, 16.dp)
            Oa.b.a(2131231468, null, Modifier.align(Alignment.CenterHorizontally))
            Ox.d_2.f(this, 16.dp)
            // data.amount fills the placeholder of a string resource here, and it appears again on
            // its own inside the shaped container below.
            cE.w_2.i(
                text = stringResource(2132086454, data.amount),
                color = mb.a_2.b.current.N(),
                style = mb.m_2.l.current.d,
            )
            Ox.d_2.f(this, 16.dp)
            app.welletra.S_2.d(
                shape = mb.i_2.a.current.c,
                color = mb.a_2.b.current.U(),
                content = { cE.w_2.i(text = data.amount) },
            )
            Ox.d_2.f(this, 16.dp)
            BuyerOfferDetails(data)
            Spacer(modifier = Modifier.weight(1f))
            cE.w_2.i(
                text = stringResource(2132086444),
                color = mb.a_2.f(mb.a_2.b.current.N()),
                style = mb.m_2.l.current.i,
            )
        }
    }

    @Composable
    private fun checkableItemLabel() {
        val item = target as FormCheckableItem
        cE.w_2.i(
            text = item.label,
            modifier = Modifier.fillMaxWidth(),
            style = mb.m_2.l.current.g,
        )
    }

    @Composable
    private fun errorSnackbar(data: SnackbarData) {
        val state = target as ErrorSnackbarState
        when (state) {
            // Mirrors the snackbar body for ErrorSnackbarState. Only the retry variant gets an
            // action callback that calls performAction, and NoErrorSnackbar draws nothing.
            RetryErrorSnackbar -> ab.a_2.c(
                modifier = Modifier,
                intent = ab.l.Error,
                message = data.visuals.message,
                onActionClick = { data.performAction() },
                content = { cE.w_2.i(text = data.visuals.actionLabel.orEmpty()) },
            )
            PlainErrorSnackbar -> ab.a_2.c(
                modifier = Modifier,
                intent = ab.l.Error,
                message = data.visuals.message,
                content = { cE.w_2.i(text = data.visuals.actionLabel.orEmpty()) },
            )
            NoErrorSnackbar -> Unit
        }
    }

    @Composable
    private fun bottomSheetContent() {
        val state = target as SheetUiState
        SheetContent(state)
    }

    @Composable
    private fun tenantProfilePreview(paddingValues: PaddingValues) {
        val state = target as TenantProfilePreviewState
        TenantProfilePreviewContent(
            state,
            Modifier.fillMaxSize().padding(paddingValues),
        )
    }

    @Composable
    private fun searchFiltersScreen(scope: ColumnScope) {
        val fragment = target as SavedSearchFiltersFragment
        // SearchFiltersContent is an extension on ColumnScope, so kind 17 needs p1 to be the
        // ColumnScope of the enclosing Column.
        scope.SearchFiltersContent(fragment.viewModel)
    }

    @Composable
    private fun itemContent() {
        // The same target is cast first to PurchaseDetailsItem and then to PriceBlockState. Kind
        // 18 works only when the object implements both types.
        val item = target as PurchaseDetailsItem
        showPriceBlock(
            state = item as PriceBlockState,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    private fun movingInDateChip() {
        val movingInDate = target as MovingInDate
        // The label is resolved with the Context of the current composition, taken from
        // LocalContext.
        cE.w_2.i(text = getMovingInDateLabel(movingInDate, LocalContext.current))
    }

    @Composable
    private fun leaseTermChip() {
        val leaseTerm = target as LeaseTerm
        cE.w_2.i(text = toLocalizedString(leaseTerm, LocalContext.current))
    }

    @Composable
    private fun legalsBottomSheet() {
        // A null target shows a spinner, and a non-null target shows the legals. The cast allows
        // null, so the null case does not throw.
        val parametersUi = target as B2cFinancingLegalsParametersUI?
        if (parametersUi == null) {
            // The Column provides the ColumnScope that align(CenterHorizontally) needs to centre
            // the spinner.
            Column(modifier = Modifier.fillMaxWidth()) {
                LoadingSpinner(Modifier.align(Alignment.CenterHorizontally))
            }
        } else {
            B2cFinancingLegals(parametersUi, null)
        }
    }

    @Composable
    private fun purchaseInfoContent(innerPadding: PaddingValues) {
        val purchaseInfo = target as ConformityValidationUiState.PurchaseInfo
        // Unlike buyerOfferContent, verticalScroll comes before padding here, so innerPadding sits
        // inside the scrolled content and moves with it.
        Column(
            modifier = l0.f_2.k(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding),
            ),
        ) {
            Ox.d_2.f(this, 20.dp)
            Oa.b.a(2131231722, null, Modifier.align(Alignment.CenterHorizontally))
            Ox.d_2.f(this, 16.dp)
            val title = stringResource(2132088439)
            cE.w_2.i(
                text = title,
                modifier = Modifier.semantics { heading() },
                color = mb.a_2.b.current.N(),
                style = mb.m_2.l.current.e,
            )
            Ox.d_2.f(this, 16.dp)
            val subtitle = stringResource(2132088434)
            cE.w_2.i(
                text = subtitle,
                color = mb.a_2.b.current.N(),
                style = mb.m_2.l.current.g,
            )
            // Each entry of items becomes its own line, formatted through the same resource. An
            // empty list adds no lines, and the 12dp spacer then follows the subtitle directly.
            purchaseInfo.items.forEach { purchaseStepLabel ->
                val step = stringResource(2132088436, purchaseStepLabel)
                cE.w_2.i(
                    text = step,
                    color = mb.a_2.b.current.N(),
                    style = mb.m_2.l.current.g,
                )
            }
            Ox.d_2.f(this, 12.dp)
            val offerExpiration = stringResource(2132088433, purchaseInfo.expiration)
            cE.w_2.i(
                text = offerExpiration,
                color = mb.a_2.f(mb.a_2.b.current.N()),
                style = mb.m_2.l.current.g,
            )
        }
    }

    @Composable
    private fun warrantyRadioLabel() {
        val warranty = target as Warranty
        // The when covers all four Warranty constants without an else branch, so adding a constant
        // stops compilation until it gets a label here.
        val label = when (warranty) {
            Warranty.BANK -> stringResource(2132090249)
            Warranty.GARANTIE_VISALE -> stringResource(2132090250)
            Warranty.NEXT_OF_KIN -> stringResource(2132090251)
            Warranty.NONE -> stringResource(2132090252)
        }
        cE.w_2.i(text = label, style = mb.m_2.l.current.h)
    }

    @Composable
    private fun filledButton() {
        val actionUi = target as FilledAction
        // The label is looked up from labelRes on each composition, so it follows the current
        // resources.
        Text(stringResource(actionUi.labelRes))
    }

    @Composable
    private fun modalBottomSheet() {
        val navigationTarget = target as ModalSheet
        // This is an equality check against the PrimaryModalSheet object, so any other ModalSheet
        // value shows the secondary content.
        if (navigationTarget == PrimaryModalSheet) {
            PrimarySheetContent()
        } else {
            SecondarySheetContent()
        }
    }

    @Composable
    private fun upsellContent(paddingValues: PaddingValues) {
        val state = target as UpsellState
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
        ) {
            UpsellImages(modifier = Modifier.fillMaxWidth())
            // Inside the inner column, spacing of app.carousel.H_2.d comes before the title and
            // before the first text block. H_2.c separates the rest.
            Column(modifier = Modifier.padding(horizontal = app.carousel.H_2.d)) {
                Ox.d_2.f(this, app.carousel.H_2.d)
                UpsellTitle()
                Ox.d_2.f(this, app.carousel.H_2.c)
                UpsellPreview(state.priceState)
                Ox.d_2.f(this, app.carousel.H_2.d)
                // The three UpsellTexts blocks differ only in their title and body resources, and
                // each one fills the width.
                UpsellTexts(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(2132090213),
                    body = stringResource(2132090212),
                )
                Ox.d_2.f(this, app.carousel.H_2.c)
                UpsellTexts(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(2132090219),
                    body = stringResource(2132090218),
                )
                Ox.d_2.f(this, app.carousel.H_2.c)
                UpsellTexts(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(2132090223),
                    body = stringResource(2132090222),
                )
                Ox.d_2.f(this, app.carousel.H_2.c)
                UpsellActionButton(modifier = Modifier.fillMaxWidth())
            }
        }
    }

    @Composable
    private fun optionPriceTag() {
        val optionPriceState = target as UpsellState.OptionPriceState
        // Only the Loaded state yields a price. Every other state passes an empty string, so the
        // label renders with nothing in the price placeholder.
        val optionPrice = if (optionPriceState is UpsellState.OptionPriceState.Loaded) {
            optionPriceState.price.toString()
        } else {
            ""
        }
        cE.w_2.i(text = stringResource(2132090221, optionPrice))
    }

    /**
     * For kind 28, invoke passes the model as p1, the extra store as p2 and the ranges as p3. With
     * a model, the store and ranges are written into chart.t before chart.c runs, so c sees them.
     * Without a model, each listener in chart.v gets e with a null model, the ranges and then the
     * store.
     */
    private fun updateRanges(model: Any?, extraStore: Any?, ranges: Any?) {
        val holder = target as jj.i_2
        val chart = holder.a as ej.d_2
        if (model != null) {
            val params = chart.t
            params.b = extraStore as lj.f_2
            params.c = ranges as gj.j_2
            chart.c(model as gj.a_2, params)
        } else {
            chart.v.forEach { listener ->
                (listener as hj.a_2).e(null, ranges as gj.j_2, extraStore as lj.f_2)
            }
        }
    }

    // Keeps the previous model when the model id changes, then publishes the new state.
    private fun updateSelectionRange(model: Any?, ranges: Any?, extraStore: Any?) {
        // For this body, invoke passes the ranges as p2 and the extra store as p3, the reverse of
        // kind 28. For example, if the stored model has b equal to 1 and the new model has b equal
        // to 2, wrapper.a becomes the old model. With equal b values, wrapper.a keeps whatever it
        // held before, and a null model against a non-null one counts as a change.
        val wrapper = target as aj.b
        val newModel = model as gj.a_2?
        val stateHolder = wrapper.b
        val previous = (stateHolder.value as aj.a_2).a
        if (newModel?.b != previous?.b) {
            wrapper.a = previous
        }
        // The new state carries the new model, the kept earlier model, the ranges and the store.
        // Writing it to value publishes it to everything that reads the holder.
        stateHolder.value = aj.a_2(newModel, wrapper.a, ranges as gj.j_2, extraStore as lj.f_2)
    }

    /**
     * Composable kinds always hand p2 and p3 to runComposable, and only some of them also read p1.
     * Kinds 3, 5 and 28, and every unlisted kind, run directly without a Composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> runComposable(p2, p3) { actionItem() }
            1 -> runComposable(p2, p3) { selectFilterHeader() }
            2 -> runComposable(p2, p3) { selectFilterContent(p1 as PaddingValues) }
            // Kind 3 is not composable, so p1 is the only argument used.
            3 -> onCancellation(p1)
            4 -> runComposable(p2, p3) { reportCheckboxLabel() }
            // Kind 5 is not composable, and p1 is ignored.
            5 -> onItem(p2, p3)
            6 -> runComposable(p2, p3) { adParamValue() }
            7 -> runComposable(p2, p3) { monthHeader() }
            8 -> runComposable(p2, p3) { snackbar(p1 as SnackbarData) }
            9 -> runComposable(p2, p3) { pageContent(p1 as PaddingValues) }
            10 -> runComposable(p2, p3) { paymentCardPreview() }
            11 -> runComposable(p2, p3) { messageSnackbar(p1 as SnackbarData) }
            12 -> runComposable(p2, p3) { buyerOfferContent(p1 as PaddingValues) }
            13 -> runComposable(p2, p3) { checkableItemLabel() }
            14 -> runComposable(p2, p3) { errorSnackbar(p1 as SnackbarData) }
            15 -> runComposable(p2, p3) { bottomSheetContent() }
            16 -> runComposable(p2, p3) { tenantProfilePreview(p1 as PaddingValues) }
            17 -> runComposable(p2, p3) { searchFiltersScreen(p1 as ColumnScope) }
            18 -> runComposable(p2, p3) { itemContent() }
            19 -> runComposable(p2, p3) { movingInDateChip() }
            20 -> runComposable(p2, p3) { leaseTermChip() }
            21 -> runComposable(p2, p3) { legalsBottomSheet() }
            22 -> runComposable(p2, p3) { purchaseInfoContent(p1 as PaddingValues) }
            23 -> runComposable(p2, p3) { warrantyRadioLabel() }
            24 -> runComposable(p2, p3) { filledButton() }
            25 -> runComposable(p2, p3) { modalBottomSheet() }
            26 -> runComposable(p2, p3) { upsellContent(p1 as PaddingValues) }
            27 -> runComposable(p2, p3) { optionPriceTag() }
            // Kind 28 forwards the arguments unchanged. Every other unlisted kind falls through to
            // updateSelectionRange.
            28 -> updateRanges(p1, p2, p3)
            else -> updateSelectionRange(p1, p2, p3)
        }
    }
}
