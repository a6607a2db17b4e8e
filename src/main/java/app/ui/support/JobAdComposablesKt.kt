/*
 * Provides a plural-or-plain string lookup, a time-zone conversion and two composables for a job
 * ad screen. JobAdExtras puts JobAdContent inside a Scaffold with a snackbar host. JobAdContent
 * picks what to draw from the ScreenState. Errors reach the screen by two paths: onError from the
 * content, and a non-empty errorMap on the bottom-sheet state. Both paths write the same
 * remembered infoMessage, and only the errorMap path shows a snackbar.
 */
package app.ui.support

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.job.JobAdInfo
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Uses the plural resource only for a positive count, passing count both to pick the plural form
 * and as the format argument. For example, count 3 gives the plural text formatted with 3, while 0
 * or any negative count falls back to the plain string.
 */
fun Resources.pluralOrString(
    count: Int,
    @PluralsRes pluralId: Int,
    @StringRes stringId: Int
): String =
    if (count > 0) {
        getQuantityString(pluralId, count, count)
    } else {
        getString(stringId)
    }

/**
 * Keeps the same instant but expresses it in the device's default zone, so the wall-clock time can
 * shift: 12:00 at UTC+2 becomes 10:00 on a device set to UTC.
 */
fun ZonedDateTime.toLocalDateTime(): LocalDateTime {
    val instant = toInstant()
    return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
}

@Composable
fun JobAdContent(
    state: ScreenState,
    info: JobAdInfo?,
    actionProvider: ContentResolverHolder,
    onFileSelected: (ListingSortOption<Long>) -> Unit,
    onInfoClicked: () -> Unit,
    onCallClicked: () -> Unit,
    submitCallback: () -> Unit,
    onError: (FormSendError) -> Unit,
    filters: AdFilter,
    modifier: Modifier = Modifier
) {
    // EditingState needs a non-null info and throws if it is null. ErrorState draws nothing and
    // calls onError once for each distinct state object through LaunchedEffect.
    when (state) {
        is IdleState -> LoadingScreen()
        is EditingState -> JobAdDetails(
            state = state,
            jobAdInfo = requireNotNull(info),
            editor = actionProvider,
            fileCallback = onFileSelected,
            onFirstAction = onInfoClicked,
            onSecondAction = onCallClicked,
            submitCallback = submitCallback,
            formParams = filters,
            modifier = modifier
        )
        is ErrorState -> LaunchedEffect(key1 = state) { onError(FormSendError()) }
    }
}

@Composable
fun JobAdExtras(
    state: ScreenState,
    actionProvider: ContentResolverHolder,
    onInfoClicked: () -> Unit,
    onCallClicked: () -> Unit,
    submitCallback: () -> Unit,
    bottomSheetType: IxdeVanScreenState,
    onFileSelected: (ListingSortOption<Long>) -> Unit,
    info: JobAdInfo?,
    filters: AdFilter
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val infoMessage = remember { mutableStateOf<InfoMessage>(NoOpSource) }
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        JobAdContent(
            state = state,
            info = info,
            actionProvider = actionProvider,
            onFileSelected = onFileSelected,
            onInfoClicked = onInfoClicked,
            onCallClicked = onCallClicked,
            submitCallback = submitCallback,
            onError = { error -> infoMessage.value = TextInfoMessage(error.infoMessage) },
            filters = filters,
            modifier = Modifier.padding(paddingValues)
        )
    }
    // The message is read outside LaunchedEffect because stringResource is composable and cannot
    // run inside the coroutine. Keying the effect on errorMap restarts it only when the map
    // changes.
    if (bottomSheetType.errorMap.isNotEmpty()) {
        val message = stringResource(id = R.string.complete_application)
        LaunchedEffect(bottomSheetType.errorMap) {
            val formSendError = FormSendError(
                infoMessage = message,
                errorMap = bottomSheetType.errorMap
            )
            infoMessage.value = TextInfoMessage(formSendError.infoMessage)
            // showSnackbar suspends until the snackbar is dismissed, or until a new errorMap
            // cancels the effect.
            snackbarHostState.showSnackbar(formSendError.infoMessage)
        }
    }
}
