/*
 * Shows a sponsored banner for an ad, full width and centred, with top and side padding. On first
 * composition it asks the view model for an ad slot, passing whether the device counts as a
 * tablet. It keeps the result in remembered state, and the sponsored ad is drawn once that slot
 * arrives.
 */
package fr.ixvator.libraries.pubbanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.LibertySponsoredAd
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubcommon.compose.PubLoadingPlaceholder
import kotlinx.coroutines.launch

@Composable
fun PubBannerComposable(
    ad: Ad,
    viewModel: PubBannerViewModel,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Starts as null, so the box has no content until getLibertyAdSlot returns.
        val state: MutableState<LibertyAdSlot?> = remember { mutableStateOf(null) }
        val context = LocalContext.current

        // The key never changes, so the load runs once per entry into composition. A later change
        // to ad or viewModel does not start it again.
        LaunchedEffect(true) {
            coroutineScope.launch {
                // Read from a boolean resource, so the flag follows the resource qualifiers of the
                // current configuration.
                val isTablet = context.resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)
                state.value = viewModel.getLibertyAdSlot(context, ad, isTablet)
            }
        }

        state.value?.let { libertyAdSlot ->
            LibertySponsoredAd(
                libertyAdSlot = libertyAdSlot,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { PubLoadingPlaceholder() }
            )
        }
    }
}
