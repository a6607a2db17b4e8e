/*
 * Builds the Compose UI of the area code bottom sheet and the view model factory it uses.
 * setComposeContent creates a ComposeView bound to the fragment's view lifecycle, gets the view
 * model through getViewModelFactory and observes its LiveData. Each new list is copied into a
 * persistent list, which AreaCodeSelector renders, and the callbacks pass straight through. The
 * account type reaches the view model through a SavedStateHandle entry.
 */
package fr.ixvator.libraries.areacodeselector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.entities.CountryAndAreaCode
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

internal fun AreaCodeSelectorBottomSheetDialog.setComposeContent(
    accountType: AccountType,
    areaCodeSelectorViewModelFactory: AreaCodeSelectorViewModel.Factory,
    onAreaCodeSelected: (AreaCode) -> Unit,
    onDataDisplayed: () -> Unit
): ComposeView {
    return ComposeView(requireContext()).also { composeView ->
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {

            // A new factory is built on each recomposition, but viewModel only uses it when no
            // instance exists yet, so the initializer runs once per view model.
            val viewModelFactory = getViewModelFactory(accountType, areaCodeSelectorViewModelFactory)

            val viewModel: AreaCodeSelectorViewModel = viewModel(
                factory = viewModelFactory
            )
            // The selector shows no rows until the LiveData emits.
            val countriesAndAreaCodesState = viewModel.countriesAndAreaCodesState.observeAsState(
                AreaCodeSelectorViewModel.CountriesAndAreaCodesState(emptyList())
            )

            val countriesWithAreaCodes = remember {
                mutableStateOf(persistentListOf<CountryAndAreaCode>())
            }

            // The effect reruns only when a different list arrives, and it gives Compose an
            // immutable list.
            LaunchedEffect(countriesAndAreaCodesState.value.countriesAndAreaCodes) {
                countriesWithAreaCodes.value = countriesAndAreaCodesState.value.countriesAndAreaCodes
                    .toPersistentList()
            }

            LighthouseTheme {
                AreaCodeSelector(
                    countriesWithAreaCodes = countriesWithAreaCodes.value,
                    onAreaCodeSelected = onAreaCodeSelected,
                    onDataDisplayed = onDataDisplayed,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                )
            }
        }
    }
}

fun getViewModelFactory(
    accountType: AccountType,
    areaCodeSelectorViewModelFactory: AreaCodeSelectorViewModel.Factory
) = viewModelFactory {
    initializer {
        val savedStateHandle = createSavedStateHandle()
        // This overwrites any restored value, so the view model reads the current account type
        // under this key.
        savedStateHandle[ACCOUNT_TYPE_CONSTRAINTS_KEY] = accountType
        areaCodeSelectorViewModelFactory.create(savedStateHandle)
    }
}

internal const val ACCOUNT_TYPE_CONSTRAINTS_KEY = "handle:accountTypeConstraints"
