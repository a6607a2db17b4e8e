/*
 * Compose entry points for a job ad screen, plus two small helpers. JobAdContent chooses what to
 * draw from the ScreenState. JobAdSections builds a scaffold in which the snackbar host and the
 * form content share one remembered error message holder, and it launches a coroutine that handles
 * the screen's errorMap through that snackbar. deepCopy clones a Parcelable by writing it to a
 * Parcel and reading it back, and getQueryParam reads one value from a URI query string.
 */
package app.ui.support

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.attachment2.jobInfoSection
import androidx.compose.ui.Modifier
import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.IxdeVanScreenState
import app.ixdevan.ui.EditingState
import app.ixdevan.ui.ErrorState
import app.ixdevan.ui.IdleState
import app.ixdevan.ui.ScreenState
import app.data.stream.FormSendError
import app.data.stream.NoOpSource
import app.jobapply.forms.ApplicationFormErrorCoroutine
import app.jobapply.forms.JobApplyScaffoldContent
import app.lanmetra.creation.ComposeHost
import app.providers.ContentResolverHolder
import app.snackbar.SnackbarHostState
import fr.ixvator.core.job.JobAdInfo
import progress.LoadingViewOnBlankBackground
import scaffold.AdOptionsScaffold
import strings.StringResources
import java.net.URI

@Composable
fun JobAdContent(
    screenState: ScreenState,
    jobAdInfo: JobAdInfo?,
    contentResolverHolder: ContentResolverHolder,
    onSubmit: (ApplicationFormData) -> Unit,
    onSuccess: () -> Unit,
    onApply: () -> Unit,
    onCancel: () -> Unit,
    onError: (FormSendError) -> Unit,
    filter: AdFilter,
    modifier: Modifier
) {
    // When screenState is ErrorState, onError is called from an effect keyed on the state, so it
    // runs once per error state rather than on every recomposition.
    when (screenState) {
        is IdleState -> LoadingViewOnBlankBackground()
        is EditingState -> {
            // Editing needs the ad details, so a null jobAdInfo here throws
            // IllegalArgumentException; callers must supply it before entering EditingState. A
            // state that matches none of the branches draws nothing.
            val info = requireNotNull(jobAdInfo)
            jobInfoSection(
                contentResolverHolder,
                screenState,
                info,
                onSuccess,
                onApply,
                onCancel,
                onSubmit,
                filter,
                modifier
            )
        }
        is ErrorState -> LaunchedEffect(key1 = screenState) { onError(FormSendError()) }
    }
}

@Composable
fun JobAdSections(
    screenState: ScreenState,
    contentResolverHolder: ContentResolverHolder,
    onSuccess: () -> Unit,
    onApply: () -> Unit,
    onCancel: () -> Unit,
    ixdeVanScreenState: IxdeVanScreenState,
    onSubmit: (ApplicationFormData) -> Unit,
    jobAdInfo: JobAdInfo,
    filter: AdFilter
) {
    // Both holders are remembered so they survive recomposition. The same errorMessage instance
    // goes to ComposeHost, the form content and the error coroutine, so all three work on one
    // shared state object.
    val snackbarHostState = remember { SnackbarHostState() }
    val errorMessage = remember { mutableStateOf(NoOpSource) }
    // Resources and the string below are read during composition, because composition locals
    // cannot be read inside the LaunchedEffect coroutine.
    val resources = LocalContext.current.resources

    AdOptionsScaffold(
        modifier = Modifier.fillMaxWidth(fraction = 1F),
        snackbarHost = {
            ComposeHost(
                snackbarHostState = snackbarHostState,
                errorMessage = errorMessage
            )
        },
        content = {
            JobApplyScaffoldContent(
                screenState,
                jobAdInfo,
                contentResolverHolder,
                onSubmit,
                onSuccess,
                onApply,
                onCancel,
                filter,
                errorMessage
            )
        }
    )
    if (ixdeVanScreenState.errorMap.isNotEmpty()) {
        val jobApplyScreenStateString = StringResources.stringResource(
            res = 2132087090
        )
        // The effect is keyed on errorMap, so a map that is not equal to the previous one restarts
        // the coroutine and cancels the old one. Once the map is empty, the effect leaves
        // composition and its coroutine is cancelled.
        LaunchedEffect(key1 = ixdeVanScreenState.errorMap) {
            ApplicationFormErrorCoroutine(
                jobApplyScreenStateString,
                ixdeVanScreenState,
                resources,
                snackbarHostState,
                errorMessage
            )
        }
    }
}

// Copies the object by writing it to a Parcel and reading it back
fun <T : Parcelable> T.deepCopy(): T? {
    // The parcel comes from a shared pool and goes back to it through recycle, so it must not be
    // touched after that call.
    val p = Parcel.obtain()
    p.writeParcelable(this, 0)
    // This rewinds to the start; without it the read would begin after the written data and find
    // nothing.
    p.setDataPosition(0)
    // The receiver's own class loader is used so that the concrete class written by
    // writeParcelable can be found.
    val copy = p.readParcelable<T>(this.javaClass.classLoader)
    p.recycle()
    // A null read becomes an exception, so despite the nullable return type the result is never
    // null.
    return copy ?: throw Exception("Can't create a deep copy for ${this.javaClass.canonicalName}")
}

/**
 * Returns null when the URI has no query or an empty one. Pairs are split on '&' and each key ends
 * at the first '='. A piece without '=' gets an empty value, and a repeated key keeps its last
 * value. For the query a=1&b&a=3, a gives 3, b gives an empty string and c gives null. This works
 * on the decoded query, so a decoded '&' or '=' inside a value also splits it.
 */
fun URI.getQueryParam(param: String) =
    query
        ?.takeIf(String::isNotEmpty)
        ?.split(delimiters = *charArrayOf('&'))
        ?.associateBy({ it.substringBefore(delimiter = '=') }) { it.substringAfter(delimiter = '=', missingDelimiterValue = "") }
        ?.get(key = param)
