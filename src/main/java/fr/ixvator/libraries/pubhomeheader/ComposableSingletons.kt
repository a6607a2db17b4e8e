/*
 * Holds reusable composable lambdas: two render the placeholder header and one renders the
 * compose-based ad it is given.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.runtime.Composable
import com.belrevex.commercialsdk.model.LibertyAdResource

val placeholderLambda: @Composable () -> Unit = { PubHomeHeaderPlaceholder() }

val adLambda: @Composable (LibertyAdResource.ComposeBasedAd) -> Unit = { ad -> PubHomeHeaderAd(ad = ad) }

val placeholderLambda2: @Composable () -> Unit = { PubHomeHeaderPlaceholder() }
