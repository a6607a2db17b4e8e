/*
 * Renders one ad slot from a view model's state flow, choosing among a loading placeholder, a
 * Compose-drawn ad, an Android view ad or an error slot by the current LibertyAdResource. Each
 * child that can hold an ad reports its measured height back into a remembered minimum height, so
 * the outer Box keeps its last size when the content is swapped, and a Failed state resets that
 * minimum. The view model also supplies the XML placeholder, the click handler and two optional
 * debug labels, and is asked to retry whenever the slot becomes visible.
 */
package com.belrevex.commercialsdk.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.utils.onBecameVisible
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Collects three flows from the view model, so any new state, debug text or position text
 * recomposes the slot.
 */
@Composable
internal fun BaseLibertyComposable(
    viewModel: LibertyComposeViewModel,
    loading: (@Composable () -> Unit)?,
    error: @Composable () -> Unit,
    content: @Composable (LibertyAdResource.ComposeBasedAd) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.getState().collectAsState()
    val debugText by viewModel.getDebugText().collectAsState()
    val adPositionText by viewModel.getAdPositionText().collectAsState()
    val density = LocalDensity.current

    // Holds the last positive height reported by a child. Because defaultMinSize uses it, a slot
    // that showed a 250.dp ad stays at least 250.dp tall while a new ad loads, instead of
    // collapsing and jumping.
    var minHeight by remember {
        mutableStateOf(0.dp)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .animateContentSize()
            .onBecameVisible(onVisible = { viewModel.tryReloadForFailedAd() }),
        contentAlignment = Alignment.Center
    ) {
        // One modifier is shared by the loading, Compose and view branches, so whichever one is on
        // screen feeds the minimum height. The error slot does not get it.
        val boxSizeModifier = Modifier
            .fillMaxWidth()
            .updateMinHeightOnSizeChanged(
                density = density,
                setMinHeight = {
                    minHeight = it
                }
            )
        when (val adResource = state.value) {
            is LibertyAdResource.Loading -> {
                Loading(
                    composeLoading = loading,
                    xmlLoadingPlaceholder = { context -> viewModel.getXmlPlaceholder(context) },
                    modifier = boxSizeModifier
                )
            }

            is LibertyAdResource.ComposeBasedAd -> {
                ComposeBasedContent(
                    content = content,
                    ad = adResource,
                    onAdClick = viewModel::onClick,
                    modifier = boxSizeModifier
                )
            }

            is LibertyAdResource.ViewBasedAd -> {
                ViewBasedContent(
                    ad = adResource,
                    composeLoading = loading,
                    xmlLoadingPlaceholder = { context -> viewModel.getXmlPlaceholder(context) },
                    modifier = boxSizeModifier
                )
            }

            is LibertyAdResource.Failed -> {
                // Zeroing the minimum here lets the error content, which may be empty, shrink the
                // slot instead of keeping the height of an earlier ad.
                minHeight = (0.dp)
                error()
            }

            else -> {
                // no content
            }
        }

        // Debug labels are drawn only when their text is non-empty. This one is pinned bottom-end,
        // and the position label below is pinned bottom-start, over the ad.
        if (debugText.isNotEmpty()) {
            Text(
                text = debugText,
                modifier = Modifier.align(Alignment.BottomEnd),
                color = colorResource(id = android.R.color.holo_green_dark),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }

        if (adPositionText.isNotEmpty()) {
            Text(
                text = adPositionText,
                modifier = Modifier.align(Alignment.BottomStart),
                color = colorResource(id = android.R.color.holo_green_dark),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Converts the measured pixel height to dp with the current density. For example, 300 px at
 * density 2.0 becomes 150.dp.
 */
private fun Modifier.updateMinHeightOnSizeChanged(
    density: Density,
    setMinHeight: (Dp) -> Unit,
) = onSizeChanged {
    // A zero height, as from a view not yet laid out, is ignored so it can't wipe out the height
    // kept from earlier.
    if (it.height > 0) {
        setMinHeight(with(density) { it.height.toDp() })
    }
}

@Composable
private fun Loading(
    composeLoading: (@Composable () -> Unit)?,
    xmlLoadingPlaceholder: (Context) -> View?,
    modifier: Modifier = Modifier,
) {
    // A Compose loading slot wins when one is given. Otherwise the view model's XML placeholder is
    // used, or an empty FrameLayout when it returns null.
    composeLoading?.let { compose ->
        compose.invoke()
    } ?: run {
        AndroidView(
            factory = { context ->
                xmlLoadingPlaceholder(context) ?: FrameLayout(context)
            },
            modifier = modifier,
        )
    }
}

@Composable
private fun ComposeBasedContent(
    content: @Composable (ad: LibertyAdResource.ComposeBasedAd) -> Unit,
    ad: LibertyAdResource.ComposeBasedAd,
    onAdClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onAdClick,
        modifier = modifier,
    ) {
        // With a native ad object, the Compose content is hosted in a ComposeView inside a
        // NativeAdView. The ComposeView is registered as the call-to-action view before
        // setNativeAd is called, so the ads SDK can attribute clicks on it. Without one, the
        // content is drawn directly inside the clickable Surface.
        if (ad.nativeAdViewContainerAd != null) {
            AndroidView(
                factory = { context ->
                    NativeAdView(context).apply {
                        removeAllViews()
                        val compose = ComposeView(context).apply {
                            setContent {
                                content(ad)
                            }
                        }
                        addView(compose)
                        setCallToActionView(compose)
                        setNativeAd(ad.nativeAdViewContainerAd)
                    }
                },
            )
        } else {
            content(ad)
        }
    }
}

@Composable
private fun ViewBasedContent(
    ad: LibertyAdResource.ViewBasedAd,
    composeLoading: (@Composable () -> Unit)?,
    xmlLoadingPlaceholder: (Context) -> View?,
    modifier: Modifier = Modifier,
) {
    // Starts at 0 and is updated from the ad view's own size reports; it is the only signal that
    // the view has actually laid out.
    val viewHeight = remember {
        mutableIntStateOf(0)
    }
    Box(contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { _ ->
                // the ad view may still be attached to a previous parent
                (ad.view.parent as? ViewGroup)?.removeView(ad.view)
                ad.view
            },
            modifier = modifier
                .onSizeChanged { viewHeight.intValue = it.height }
        )
        // The placeholder sits over the ad view in the same Box until the view reports a non-zero
        // height. This covers ad views that attach before their content is measured.
        if (viewHeight.intValue == 0) {
            Loading(
                composeLoading = composeLoading,
                xmlLoadingPlaceholder = xmlLoadingPlaceholder,
                modifier = modifier
            )
        }
    }
}
