/*
 * Suspend helpers that read KYC form data through the view model's collaborators and map or unwrap
 * it; loadUserDependent instead starts background work in viewModelScope, choosing its block from
 * the user's isPro flag.
 */
package app.coroutines12

import androidx.lifecycle.viewModelScope
import app.adview.container.TaskContinuation
import app.outcome.getOrNull
import areacode2.AreaCode
import fr.ixvator.kyc.presentation.KycFormViewModel
import kotlinx.coroutines.launch

suspend fun loadFirstLabel(viewModel: KycFormViewModel): Any? {
    // getOrNull turns a failed fetch into null, so callers cannot tell a failure apart from an
    // empty result.
    return viewModel.dateFormatter.fetch().getOrNull()
}

suspend fun loadAreaCodes(viewModel: KycFormViewModel): List<AreaCode> {
    val countries = viewModel.fileReader.y()
    return countries.map { country ->
        AreaCode(
            dayLabel = country.name,
            code = country.code,
            flag = country.flag,
            longCode = country.longCode
        )
    }
}

suspend fun loadPersonalData(viewModel: KycFormViewModel): Any? {
    return viewModel.attachmentRepository.mapPersonalData()
}

// Pro and private users load different data
suspend fun loadUserDependent(viewModel: KycFormViewModel) {
    val user = viewModel.getUser()
    // The launched job runs in viewModelScope, so this function returns without waiting for it.
    if (user.isPro) {
        viewModel.viewModelScope.launch(block = TaskContinuation(viewModel, null, 3))
    } else {
        viewModel.viewModelScope.launch(block = CollectionWrapper(0, null, viewModel))
    }
}
