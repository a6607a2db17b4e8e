/*
 * Holds a stored composable lambda that draws SponsoredSectionDivider with its default arguments.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable

internal val `lambda-1`: @Composable () -> Unit = @Composable { SponsoredSectionDivider() }
