/*
 * Compose helpers for a return-confirmation flow, for single-style label text and for navigating
 * by route. showConfirmDialog switches on ConfirmReturnState: it shows a spinner while loading, an
 * info dialog wired to onDismiss on error, and a result panel whose button calls onConfirmReturn
 * on success. A null state leaves the centred Box empty. showInfoBlock renders its texts through
 * showLabelText. navigateToDestination resolves a route to a graph node id before navigating.
 */
package app.ui4

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.carousel.GenericErrorButton
import app.carousel.ResultContent
import app.confirmreturn.ConfirmReturnState
import app.dialog.DialogHost
import app.notificationpreferences.ui.TextComponent
import app.widgets.LoadingContent
import ui.theme.LocalAppTypography
import ui.theme.copyWithNormalWeight

@Composable
private fun showInfoBlock(modifier: Modifier,
                   onAction: () -> Unit,
                   title: String,
                   description: String
) {
    // The host's own action and the close icon both invoke onAction, so either way of leaving the
    // dialog runs the same callback.
    DialogHost(
        onAction = onAction,
        modifier = Modifier.fillMaxSize(),
        content = {
            IconButton(onClick = onAction) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    ) {
        // An empty string is skipped entirely, so no blank text slot takes space. Each shown text
        // is capped at two lines and ellipsized past that.
        if (description.isNotEmpty()) {
            showLabelText(
                text = description, modifier2 = Modifier,
                bold = true,
                maxLines = 2
            )
        }
        if (title.isNotEmpty()) {
            showLabelText(
                text = title, modifier2 = Modifier,
                bold = true,
                maxLines = 2
            )
        }
    }
}

@Composable
fun showConfirmDialog(action: ConfirmReturnState?,
                       title: String,
                       description: String,
                       onConfirmReturn: () -> Unit,
                       onDismiss: () -> Unit,
                       modifier2: Modifier
) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (action) {
                ConfirmReturnState.Loading -> {
                    LoadingContent()
                }

                ConfirmReturnState.Error -> {
                    showInfoBlock(Modifier, onDismiss, title, description)
                }

                ConfirmReturnState.Error -> {
                    showInfoBlock(Modifier, onDismiss, title, description)
                }

                ConfirmReturnState.Success -> {
                    ResultContent(
                        modifier = Modifier.fillMaxSize(),
                        imageRes = 2131231134,
                        titleRes = 2132084860,
                        descriptionRes = 2132084861,
                        buttonText = GenericErrorButton(2132084864, onConfirmReturn),
                    )
                }

                // A null state draws nothing, leaving only the empty full-size Box.
                null -> Unit
            }
        }
}

@Composable
fun showLabelText(
    text: String,
    modifier2: Modifier,
    bold: Boolean,
    maxLines: Int = 1,
) {
    // Overflowing text is ellipsized after maxLines lines. When bold is true, the body style is
    // passed through copyWithNormalWeight before use.
    TextComponent(
        text = text, modifier = Modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines, style = if (bold) copyWithNormalWeight(
            LocalAppTypography.current.body
        ) else LocalAppTypography.current.body
    )
}

fun NavController.navigateToDestination(
    route: String?,
    args: Bundle?,
    options: NavOptions?
) {
    // requireNotNull throws IllegalArgumentException when the graph yields no node for the route.
    // The navigation call then uses that node's id, with the given arguments and options.
    val destination = requireNotNull(graph.findNode(route))
    navigate(
        destination.id,
        args,
        options
    )
}
