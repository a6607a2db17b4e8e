/*
 * Returns a remembered wrapper around the menu callback, recreated only when that callback
 * changes.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun onMenuClicked(onMenuClicked: () -> Unit): () -> Unit = remember(onMenuClicked) { { onMenuClicked() } }
