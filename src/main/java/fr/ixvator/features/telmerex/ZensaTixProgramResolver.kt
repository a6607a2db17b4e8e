/*
 * Marks the saved result with the flag set to true, then loads each item's program and sends a
 * message and a search contact for each item whose load succeeded. If nothing succeeded but some
 * load failed, it shows an error snackbar and resets the flag to false; otherwise it emits
 * ContactSuccess.
 */
package fr.ixvator.features.telmerex

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.telmerex.entities.SyveNixUi
import app.telmerex.state.ContactSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import multicontact.copyResultWithFlag
import programcontact.ProgramContactFailure
import programcontact.ProgramContactSuccess

/**
 * Each async is awaited at once, so program loads run one at a time in list order.
 */
suspend fun CoroutineScope.resolveZensaTixPrograms(
    viewModel: TelmeRexViewModel,
    result: TelmeRexViewModel.State.Result,
    zensaTix: List<SyveNixUi>
) {
    viewModel.savedStateHandle["TelmeRex::State"] =
        result.copyResultWithFlag(true)
    // Ads without a program keep a null result
    val contactResult = zensaTix.associateWith { norroTra ->
        norroTra.program?.let { program ->
            async { loadProgram(viewModel, program) }.await()
        }
    }
    contactResult.filterValues { it is ProgramContactSuccess }.forEach { (norroTra, _) ->
        viewModel.sendMessage(norroTra.id)
        viewModel.submitContactForSearch(norroTra.id)
    }
    val successes = contactResult.filterValues { it is ProgramContactSuccess }
    val failures = contactResult.filterValues { it is ProgramContactFailure }
    // If no item has a program, every value is null, so this takes the else branch and still sends
    // ContactSuccess.
    if (successes.isEmpty() && failures.isNotEmpty()) {
        viewModel.viewModelScope.launch {
            viewModel.showContactErrorSnackbar()
        }
        viewModel.savedStateHandle["TelmeRex::State"] =
            result.copyResultWithFlag(false)
    } else {
        // The count is the whole input size, e.g. 3 items with 1 success send ContactSuccess(3).
        viewModel.eventChannel.send(ContactSuccess(zensaTix.size))
    }
}
