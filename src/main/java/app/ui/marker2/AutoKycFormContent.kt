/*
 * Renders the auto KYC form inside BasicScreenContent. It feeds KycFormFields with two
 * lifecycle-aware states, the activity's form view model state and the city/zip search state.
 * Field edits, attachments, info taps and submit go to the form view model; the city/zip query and
 * search selection go to CityZipViewModel; close finishes the activity.
 */
package app.ui.marker2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.SuspendDispatchLambda
import app.events3.KycFormFields
import app.layout.screenContainer
import app.screen.BasicScreenContent
import app.ui4.KycScreens
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity
import ui.cityzip.CityZipViewModel

/**
 * Composable body for [AutoKycFormComposeActivity]: the auto KYC form wired to the
 * activity's form view model, with a [CityZipViewModel] for the city / zip code search.
 */
@Composable
fun AutoKycFormContent(activity: AutoKycFormComposeActivity) {
    BasicScreenContent {
        // Keyed on Unit, so the effect starts once when this content enters composition and is not
        // restarted by recompositions.
        LaunchedEffect(Unit, SuspendDispatchLambda(3, null, activity))
        val formViewModel = activity.formViewModel()

        // Until the form flow emits, the preview state is shown. Collection pauses while the
        // lifecycle is below STARTED.
        val state by formViewModel.uiState.collectAsStateWithLifecycle(initialValue = KycScreens.createPreviewState())
        // Hilt supplies this from the current ViewModelStoreOwner, so recompositions reuse the
        // same instance.
        val cityZipViewModel: CityZipViewModel = hiltViewModel<CityZipViewModel>()
        // Held as State and read through .value below, so a new search state recomposes this
        // scope.
        val cityZipUiState = cityZipViewModel.state.collectAsStateWithLifecycle()

        // Two separate city/zip selection callbacks exist: onSelectCityZipCode updates the search
        // view model, while onCityZipCodeSelected records the choice in the form view model.
        KycFormFields(
            modifier = Modifier.screenContainer().fillMaxSize(),
            uiState = state,
            areaCodeSelectorNavigator = activity.areaCodeSelectorNavigator,
            onLastNameChanged = formViewModel::onLastNameChanged,
            onFirstNameChanged = formViewModel::onFirstNameChanged,
            onBirthdateChanged = formViewModel::onDateOfBirthChanged,
            onUsAddressChanged = formViewModel::onAddressChanged,
            onCityZipCodeSelected = formViewModel::onCityZipCodeSelected,
            onIbanChanged = formViewModel::onIbanChanged,
            onCloseClicked = activity::finish,
            onSelectIdentityDocumentType = formViewModel::onSelectIdentityDocumentType,
            onAddIdentityDocAttachment = formViewModel::onAddIdentityAttachmentClicked,
            onDeleteIdentityDocAttachmentFront = formViewModel::onDeleteFrontDocumentClicked,
            onDeleteIdentityDocAttachmentBack = formViewModel::onDeleteBackDocumentClicked,
            onAddBankStatementAttachment = formViewModel::onAddBankStatementAttachmentClicked,
            onDeleteBankStatementAttachment = formViewModel::onDeleteBankStatementClicked,
            onIdentityDocumentRequirementsInfoClicked = formViewModel::onIdentityDocumentRequirementsInfoClicked,
            onBankStatementDocumentRequirementsInfoClicked = formViewModel::onBankStatementDocumentRequirementsInfoClicked,
            onSubmit = formViewModel::onSubmitClicked,
            cityZipUiState = cityZipUiState.value,
            onCityZipCodeQueryChanged = cityZipViewModel::onCityZipCodeChanged,
            onSelectCityZipCode = cityZipViewModel::onCityZipCodeSelected,
        )
    }
}
