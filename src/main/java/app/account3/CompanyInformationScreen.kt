/*
 * Renders a company-information page in Jetpack Compose. showScreen collects the view model's page
 * state, starting from PageState.Loading, and places a back button, a snackbar host and
 * ContentLambda.showContent inside a scaffold. showForm lays out one vertically scrolling column
 * that always shows the company details. When the address is editable, it swaps the static address
 * and city rows for a divider, a tap-only address search field, a save button and caller-supplied
 * content. While isAddressSheetVisible is true, the column scrolls to the save button whenever
 * that button is positioned.
 */
package app.account3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment8.CompanyInformationViewModel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.form.fields.InputFields
import app.snackbar.SnackbarHostState
import app.ui.screens3.ContentLambda
import app.ui.lambdas.ContainedTextButton
import app.ui.theme.LocalAppTypography
import app.ui.theme.copyWithNormalWeight
import app.ui.compose.AdOptionsScaffold
import fr.ixvator.repositories.account.api.CompanyTypology
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.PageState
import app.snackbar2.SnackbarHostScreenLambda
import app.notificationpreferences.ui.TextComponent
import kotlinx.coroutines.launch

object CompanyInformationScreen {
    @Composable
    fun showForm(
        content: CompanyInformationForm,
        onAutoCompleteAddressClick: () -> Unit,
        onSaveClick: () -> Unit,
        isSaveEnabled: Boolean,
        isAddressSheetVisible: Boolean,
        modifier: Modifier,
        additionalContent: @Composable ColumnScope.() -> Unit,
    ) {
        // addressField.isEditable alone chooses between the two layouts: false shows the address
        // and city as read-only rows, true hides them and shows the search and save controls.
        val isEditMode = content.addressField.isEditable
        // The same scrollState drives verticalScroll below and the programmatic scroll to the save
        // button. The coroutine scope is needed because onGloballyPositioned is not a suspend
        // context and animateScrollTo is.
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(scrollState),
        ) {
            // In edit mode, address and city are passed as null so showCompanyDetails omits those
            // rows. Otherwise city and zip are joined, for example city "Lyon" and zip "69001"
            // become "Lyon (69001)".
            showCompanyDetails(
                companyName = content.companyNameField.value,
                activitySector = content.activitySectorField.value,
                companyTypology = content.companyType,
                siret = content.siretField.value,
                companyAddress = if (!isEditMode) content.addressField.value else null,
                companyCity = if (!isEditMode) "${content.cityZipCodeField.city} (${content.cityZipCodeField.zipCode})" else null,
            )

            if (isEditMode) {
                showDivider(modifier = Modifier.padding(bottom = 24.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The field only reports clicks. Its text comes from autoCompleteAddressField,
                    // so the caller must update the form for a picked address to appear here.
                    showAddressSearch(
                        autocompleteValue = content.autoCompleteAddressField.value,
                        onClick = onAutoCompleteAddressClick,
                    )

                    showSaveButton(
                        isEnabled = isSaveEnabled,
                        onSaveClick = onSaveClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                // Scrolls the save button into view while the flag is set
                                if (isAddressSheetVisible) {
                                    // The positioning callback can fire on every layout pass, so
                                    // each pass while the flag is true launches a new scroll.
                                    scope.launch {
                                        // The button's positionInParent is measured against the
                                        // inner Column, so the inner Column's offset in the outer
                                        // padded Column is added to get the button's offset in the
                                        // scrolled content; converting px to dp and back yields the
                                        // same pixel count, so the scroll target is the button's
                                        // top edge.
                                        scrollState.animateScrollTo(
                                            with(density) {
                                                // If the parent coordinates are null, the inner
                                                // offset falls back to 0 and only the button's own
                                                // offset is used. For example, with the inner column
                                                // at 300px and the button at 120px inside it, the
                                                // target is 420px.
                                                val innerColumnY =
                                                    coordinates.parentLayoutCoordinates?.positionInParent()?.y ?: 0f
                                                (coordinates.positionInParent().y + innerColumnY).toDp().roundToPx()
                                            },
                                        )
                                    }
                                }
                            },
                    )
                    // additionalContent runs in the inner column's scope, so it gets the same 24dp
                    // spacing and appears only in edit mode.
                    additionalContent()
                }
            }
        }
    }

    @Composable
    fun showScreen(
        viewModel: CompanyInformationViewModel,
        modifier: Modifier = Modifier,
        onBackPressed: () -> Unit,
    ) {
        // The state reads PageState.Loading until the view model's flow emits, and collection
        // follows the lifecycle instead of running in the background.
        val pageState by viewModel.getPageState.collectAsStateWithLifecycle(initialValue = PageState.Loading)
        // remember keeps one host state across recompositions. The same instance goes to both the
        // snackbar host and the content, so messages raised by the content appear in this
        // scaffold.
        val snackBarHostState = remember { SnackbarHostState() }

        AdOptionsScaffold(
            modifier = modifier.fillMaxWidth(),
            topBar = { ContentLambda.showBackButton(onBackPressed) },
            snackbarHost = { SnackbarHostScreenLambda(snackBarHostState) },
            content = { ContentLambda.showContent(viewModel, pageState, snackBarHostState) },
        )
    }


    @Composable
    fun showAddressSearch(
        autocompleteValue: String?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Box(modifier = modifier) {
            // Focus is disabled so tapping never opens a keyboard or edit cursor. The field acts
            // as a button that opens address search.
            val clickableModifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        onClick()
                    },
                )
                .focusProperties { canFocus = false }

            // onValueChange ignores input, so the displayed text changes only when
            // autocompleteValue changes. The label reuses the string of the read-only address row.
            InputFields.FilledTextField(
                value = autocompleteValue,
                onValueChange = {},
                modifier = clickableModifier,
                showNavigationIcon = true,
                label = stringResource(id = R.string.onesite_company_information_current_address_label),
            )

            // Transparent overlay so a tap anywhere on the field triggers onClick
            Box(
                Modifier
                    .matchParentSize()
                    .clickable(onClick = onClick),
            )
        }
    }

    /**
     * Draws the label in body style and the value in the same style at normal weight, with no
     * spacing between them. Callers add the spacer after each pair.
     */
    @Composable
    fun showLabelledText(
        itemInfo: String,
        itemLabel: String,
    ) {
        TextComponent.Text(
            text = itemLabel,
            style = LocalAppTypography.current.body,
        )
        TextComponent.Text(
            text = itemInfo,
            style = LocalAppTypography.current.body.copyWithNormalWeight(),
        )
    }

    @Composable
    fun showCompanyDetails(
        companyName: String?,
        activitySector: String?,
        companyTypology: CompanyTypology?,
        siret: String?,
        companyAddress: String?,
        companyCity: String?,
        modifier: Modifier = Modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxWidth(),
        ) {
            // Each text row is drawn only for a non-null value and is followed by a 24 spacer, so
            // absent fields leave no gap.
            if (companyName != null) {
                showLabelledText(
                    itemInfo = companyName,
                    itemLabel = stringResource(id = R.string.onesite_company_information_name_label),
                )
                VerticalSpacer(24f)
            }
            if (activitySector != null) {
                showLabelledText(
                    itemInfo = activitySector,
                    itemLabel = stringResource(id = R.string.onesite_company_information_activity_sector_label),
                )
                VerticalSpacer(24f)
            }
            // The enum is shown as a localized label, not its raw name. The null branch keeps the
            // when exhaustive and shows no type row.
            when (companyTypology) {
                CompanyTypology.Organization -> {
                    showLabelledText(
                        itemInfo = stringResource(id = R.string.onesite_company_information_company_type_business),
                        itemLabel = stringResource(id = R.string.onesite_company_information_company_type_label),
                    )
                    VerticalSpacer(24f)
                }

                CompanyTypology.SoleProprietorship -> {
                    showLabelledText(
                        itemInfo = stringResource(id = R.string.onesite_company_information_company_type_individual),
                        itemLabel = stringResource(id = R.string.onesite_company_information_company_type_label),
                    )
                    VerticalSpacer(24f)
                }

                null -> {}
            }
            // siret is passed even when null, unlike the other rows, so hiding an absent SIRET
            // depends on showSiret.
            showSiret(siret)
            // This row and the city row below receive non-null values only outside edit mode.
            if (companyAddress != null) {
                showLabelledText(
                    itemInfo = companyAddress,
                    itemLabel = stringResource(id = R.string.onesite_company_information_current_address_label),
                )
                VerticalSpacer(24f)
            }
            if (companyCity != null) {
                showLabelledText(
                    itemInfo = companyCity,
                    itemLabel = stringResource(id = R.string.onesite_company_information_current_city_zipcode_label),
                )
                VerticalSpacer(24f)
            }
        }
    }

    @Composable
    fun showSaveButton(
        isEnabled: Boolean,
        onSaveClick: () -> Unit,
        modifier: Modifier,
    ) {
        // enabled comes straight from isSaveEnabled, and the caller's modifier carries the full
        // width and the positioning callback used for scrolling.
        ContainedTextButton(
            text = stringResource(id = R.string.onesite_company_information_button_save),
            onClick = onSaveClick,
            modifier = modifier,
            enabled = isEnabled,
        )
    }
}
