/*
 * Declares a private composable whose empty body emits no UI.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.compose.runtime.Composable

@Composable
private fun ScopeUnauthorizedEmptyContent() {
}
