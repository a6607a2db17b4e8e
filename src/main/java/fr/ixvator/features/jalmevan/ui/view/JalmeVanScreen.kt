/*
 * Shows a company's information from a view model and, when the address is editable, a form for
 * changing the address and city/zip code with a save button. JalmeVanScreen turns the view model's
 * LiveData into Compose state, picks what to show from the page state, and passes user edits back
 * as view model method references. JalmeVanDisplay lays out a read-only section and, only in edit
 * mode, the input fields. A long-running effect listens for update events and shows a success or
 * error snackbar for each one.
 */
package fr.ixvator.features.jalmevan.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertFill
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.jalmevan.R
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.PageState
import fr.ixvator.features.jalmevan.model.UpdateInformationEvent
import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

@Composable
fun JalmeVanScreen(
    modifier: Modifier = Modifier,
    model: JalmeVanViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {

    // Starting with Loading means the first frame shows the loader until the LiveData emits a real
    // state.
    val pageState = model.pageState.observeAsState(PageState.Loading).value
    // No initial value is given, so this is null until the view model emits; JalmeVanDisplay
    // treats null as an empty address with no error.
    val updateForm = model.companyInformationUpdateForm.observeAsState().value
    // An empty city/zip pair stands in for "nothing selected yet" before the first emission.
    val currentCityZipCode = model.currentCityZipCode.observeAsState(initial = CityZipCodeUiModel("", "")).value
    val citySuggestions = model.citySuggestions.observeAsState(emptyList()).value
    // The save button stays disabled until formCanBeSend emits true.
    val enableSaveButton = model.formCanBeSend.observeAsState(false).value
    // remember keeps one host across recompositions, so a snackbar being shown is not lost when
    // the screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            @OptIn(ExperimentalSparkApi::class)
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.jalmevan)) },
                navigationIcon = {
                    UpNavigationIcon(
                        onUpClick = onBackPressed
                    )
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data -> Snackbar(data) }
        }
    ) {

        // Only DisplayForm and Loading render content; any other state leaves the scaffold body
        // empty.
        when(pageState) {
            is PageState.DisplayForm -> {
                JalmeVanDisplay(
                    content = pageState.form,
                    editContent = updateForm,
                    currentCityZipCode = currentCityZipCode,
                    onAddressChange = model::onAddressChanged,
                    cityZipCodeSuggestions = citySuggestions.toImmutableList(),
                    onCityZipCodeSelected = model::onCityZipCodeSelected,
                    onZipCodeChange = model::onCityZipCodeChanged,
                    onSaveClick = model::onSendForm,
                    enabled = enableSaveButton
                )
            }
            is PageState.Loading -> {
                LoadingScreen()
            }
            is PageState.Failure -> {
            }
            else -> {}
        }

        val context = LocalContext.current
        // A constant key starts the collection once, when the screen enters composition, and never
        // restarts it on recomposition; it is cancelled when the screen leaves composition.
        LaunchedEffect(true) {
            // collectLatest cancels the suspended showSnackbar when a newer event arrives, so the
            // latest result replaces a snackbar that is still visible.
            model.updateFormEvent.collectLatest { event ->
                val text = if(event == UpdateInformationEvent.Success) {
                    context.getString(R.string.jalmevan_update_success)
                } else {
                    context.getString(R.string.jalmevan_update_failed)
                }
                snackbarHostState.showSnackbar(
                    SnackbarSparkVisuals(
                        message = text,
                        snackbarColors = if(event == UpdateInformationEvent.Success) { SnackbarColors.Valid } else { SnackbarColors.Error },
                        duration = SnackbarDuration.Short
                    )
                )
            }
        }
    }
}

@Composable
fun JalmeVanDisplay(
    content: CompanyInformationForm,
    editContent: CompanyInformationForm?,
    currentCityZipCode: CityZipCodeUiModel,
    onAddressChange: (String) -> Unit,
    cityZipCodeSuggestions: ImmutableList<CityZipCodeUiModel>,
    onCityZipCodeSelected: (CityZipCodeUiModel) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {

    // This single flag switches modes: when the address is editable, the read-only address and
    // city lines are hidden (passed as null) and the edit fields are shown instead, so the address
    // never appears twice.
    val editAddressVisible = content.addressField.isEditable()


    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        VerticalSpacer(64.dp)
        CompanyInformationSection(
            name = content.companyNameField.value,
            activitySector = content.activitySectorField.value,
            siretNumber = content.siretField.value,
            address = if (editAddressVisible.not()) {
                content.addressField.value
            } else {
                null
            },
            cityZipCode = if (editAddressVisible.not()) {
                "${content.cityZipCodeField.city} (${content.cityZipCodeField.zipCode})"
            } else {
                null
            }
        )

        if (editAddressVisible) {
            AwarenessSection(
                modifier = Modifier.padding(bottom = 24.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The edit form reads from editContent, not content, so typed values come from the
                // view model's update form; while it is null the field is blank.
                CompanyAddressField(
                    address = editContent?.addressField?.value ?: "",
                    onAddressChange = onAddressChange,
                    errorMessage = editContent?.addressField?.errorMessage
                )
                // The selected value and the suggestions are both held by the view model; typing
                // calls onZipCodeChange and picking a suggestion calls onCityZipCodeSelected.
                ZipCodeAutoComplete(
                    zipCodeSuggestions = cityZipCodeSuggestions,
                    selectedCityZipCode = currentCityZipCode,
                    onZipCodeChange = onZipCodeChange,
                    onCityZipCodeSelected = onCityZipCodeSelected,
                    zipCodeErrorMessage = editContent?.cityZipCodeField?.errorMessage
                )
                // enabled comes from the view model's formCanBeSend, so this composable does not
                // check the form itself.
                SaveButton(
                    onSaveClick = onSaveClick,
                    enabled = enabled
                )
            }
        }
    }

}

/**
 * Each nullable item is drawn with a 24dp gap below it only when non-null, so missing values leave
 * no blank row. The SIRET is passed on as is, even when null.
 */
@Composable
fun CompanyInformationSection(
    name: String?,
    activitySector: String?,
    siretNumber: String?,
    address: String?,
    cityZipCode: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (name != null) {
            CompanyInformationItem(
                itemInfo = name,
                itemLabel = stringResource(id = R.string.jalmevan_company_name)
            )
            VerticalSpacer(24.dp)
        }
        if (activitySector != null) {
            CompanyInformationItem(
                itemInfo = activitySector,
                itemLabel = stringResource(id = R.string.jalmevan_activity_sector)
            )
            VerticalSpacer(24.dp)
        }
        // The SIRET is rendered unconditionally, unlike the other items, and receives the nullable
        // number unchanged.
        Siret(siretNumber = siretNumber)
        if (address != null) {
            CompanyInformationItem(
                itemInfo = address,
                itemLabel = stringResource(id = R.string.jalmevan_company_address)
            )
            VerticalSpacer(24.dp)
        }
        if (cityZipCode != null) {
            CompanyInformationItem(
                itemInfo = cityZipCode,
                itemLabel = stringResource(id = R.string.jalmevan_company_city_zipcode)
            )
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column, where the label and
 * value stack vertically. The value uses the highlighted body style to set it apart from its
 * label.
 */
@Composable
fun ColumnScope.CompanyInformationItem(
    itemInfo: String,
    itemLabel: String
) {
    Text(text = itemLabel, style = SparkTheme.typography.body1)
    Text(text = itemInfo, style = SparkTheme.typography.body1.highlight)
}

@Composable
fun SaveButton(
    onSaveClick: () -> Unit,
    enabled: Boolean
) {
    // Takes the full width and only forwards the click; whether it can be pressed is decided
    // entirely by enabled.
    ButtonFilled(
        onClick = onSaveClick,
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.jalmevan_save_update),
        enabled = enabled
    )
}

/**
 * errorMessage is a string resource id, not text. A non-null id turns on three things together:
 * the supporting text, the alert icon and the Error field state.
 */
@Composable
fun CompanyAddressField(
    address: String,
    onAddressChange: (String) -> Unit,
    errorMessage: Int?,
    modifier: Modifier = Modifier
) {
    TextField(
        value = address,
        onValueChange = onAddressChange,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.jalmevan_company_address),
        supportingText = if (errorMessage != null) stringResource(id = errorMessage) else null,
        trailingContent = {
            if (errorMessage != null) {
                Icon(
                    sparkIcon = SparkIcons.alertFill,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = SparkTheme.colors.error
                )
            }
        },
        state = if (errorMessage != null) {
            // A null state leaves the TextField with its default appearance when there is no
            // error.
            TextFieldState.Error
        } else {
            null
        }
    )
}
