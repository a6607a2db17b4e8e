/*
 * Shows the landing page's error state: a shared error illustration, a landing-page title and
 * message from string resources, and a retry button wired to onRetry.
 */
package fr.ixvator.features.landingpage.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

@Composable
fun LandingActivityError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // The Column aligns the error view to the top-start, while the caller's modifier goes to
    // GenericError, not to this Column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericError(
            modifier = modifier,
            drawableRes = fr.ixvator.common.android.R.drawable.commonandroid_illu_error,
            titleRes = fr.ixvator.features.landingpage.R.string.landingpage_errorview_title,
            descriptionRes = fr.ixvator.features.landingpage.R.string.landingpage_errorview_message,
            button = GenericErrorButton(
                titleRes = fr.ixvator.features.landingpage.R.string.landingpage_error_retry,
                onClick = onRetry,
            )
        )
    }
}
