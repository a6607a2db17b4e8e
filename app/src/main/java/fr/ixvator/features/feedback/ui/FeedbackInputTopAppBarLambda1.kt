/*
 * A private composable whose body emits nothing, so it draws no UI.
 */
package fr.ixvator.features.feedback.ui

import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
private fun FeedbackInputTopAppBarLambda1() {
    // Intentionally renders nothing
}
