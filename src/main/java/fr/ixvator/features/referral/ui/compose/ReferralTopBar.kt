/*
 * Builds the referral top bar: an optional title and a back-arrow button that calls an optional
 * close callback, on the theme's background color, with previews with and without a title.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
public fun ReferralTopAppBar(
    modifier: Modifier = Modifier,
    headerTitle: String? = null,
    closeCallback: (() -> Unit)? = null
) {
    // The title lambda is always passed, but it emits nothing when headerTitle is null, as the
    // second preview shows.
    TopAppBar(
        title = {
            if (headerTitle != null) {
                Text(text = headerTitle)
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { closeCallback?.invoke() }
            ) {
                // The arrow is always shown; without closeCallback a tap does nothing, and the
                // null contentDescription gives the button no spoken label.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        backgroundColor = BrikkeTheme.colors.background
    )
}

@Preview
@Composable
public fun ReferralTopAppBarPreview() {
    BrikkeTheme {
        ReferralTopAppBar(headerTitle = "Mon titre")
    }
}

@Preview
@Composable
public fun ReferralTopAppBarPreviewWithoutText() {
    BrikkeTheme { ReferralTopAppBar() }
}
