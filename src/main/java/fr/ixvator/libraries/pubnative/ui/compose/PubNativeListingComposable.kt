/*
 * Renders one native ad item inside a listing by wrapping it in a full-width, content-height Box
 * and then choosing a renderer from the model's subtype. Padding is built in two chained run
 * blocks: the first adds padding only for LIST listings and the second only for MOSAIC, so at most
 * one of them changes the modifier. Classic natives get the layout type, listing type and image
 * height. Custom natives also get the tracking and redirect callbacks. Carousel natives draw
 * nothing here.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubnative.tools.pxToDp
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import java.net.URL

@Composable
fun PubNativeListingComposable(
    nativeModel: PubListingNativeModel,
    pubListingNativeLayoutType: PubListingNativeLayoutType,
    pubListingType: PubListingType,
    imageHeight: Int,
    verticalMarginSize: Int,
    endMarginSize: Int,
    trackOnNativeCreated: (List<URL>) -> Unit,
    trackOnNativeClicked: (URL) -> Unit,
    redirectToValraRen: (Context, ValraRenModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is the start of the chain, so anything it sets comes before the
    // full-width sizing and the padding added below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .run {
                if (pubListingType == PubListingType.LIST) {
                    // Resources are read only for LIST listings, because only this branch depends
                    // on orientation.
                    val resources = LocalContext.current.resources
                    // In landscape the horizontal inset is 4.dp plus pxToDp(116); in portrait it
                    // is a fixed 4.dp + 16.dp, that is 20.dp. Both add vertical padding of 4.dp
                    // plus pxToDp(verticalMarginSize).
                    if (resources.isLandscape()) {
                        this.then(
                            Modifier.padding(horizontal = 4.dp + pxToDp(116))
                                .padding(vertical = 4.dp + pxToDp(verticalMarginSize))
                        )
                    } else {
                        this.then(
                            Modifier.padding(horizontal = 4.dp + 16.dp)
                                .padding(vertical = 4.dp + pxToDp(verticalMarginSize))
                        )
                    }
                } else {
                    // Other listing types return the modifier unchanged, so the next run block
                    // still receives the full chain.
                    this
                }
            }
            .run {
                if (pubListingType == PubListingType.MOSAIC) {
                    // This layout ignores verticalMarginSize and endMarginSize: it gets 4.dp on
                    // each side, 48.dp on top and nothing on the bottom.
                    if (pubListingNativeLayoutType == PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE) {
                        this.then(
                            Modifier.padding(vertical = 0.dp)
                                .padding(horizontal = 4.dp)
                                .padding(top = 48.dp)
                                .padding(bottom = 0.dp)
                        )
                    } else {
                        // Other mosaic layouts pad only the end edge, by 4.dp plus
                        // pxToDp(endMarginSize), and add the same vertical padding as the LIST
                        // case.
                        this.then(
                            Modifier.padding(end = 4.dp + pxToDp(endMarginSize))
                                .padding(vertical = 4.dp + pxToDp(verticalMarginSize))
                        )
                    }
                } else {
                    this
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Any model subtype not matched here falls to the empty else branch and leaves the Box
        // empty.
        when (nativeModel) {
            is PubListingNativeModel.ClassicNative -> {
                PubClassicNativeComposable(
                    nativeModel,
                    pubListingNativeLayoutType,
                    pubListingType,
                    imageHeight
                )
            }
            is PubListingNativeModel.SealedCustomNative -> {
                PubCustomNativeComposable(
                    nativeModel,
                    pubListingNativeLayoutType,
                    pubListingType,
                    trackOnNativeCreated,
                    trackOnNativeClicked,
                    redirectToValraRen,
                    imageHeight
                )
            }
            is PubListingNativeModel.CarouselNative -> {
                // Carousel natives are not rendered here
            }
            else -> {}
        }
    }
}
