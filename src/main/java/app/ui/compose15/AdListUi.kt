/*
 * Defines the contract an ad list view must meet, plus two companion helpers for the ad list
 * screen. Implementations receive ads through submitAds and report loading and map visibility.
 * SeeAdsOnMapButton draws a card with a background image and a centered button that calls back on
 * click. toAdCard maps an Ad into a CrmAdEventData with a shortened title, the first image URL
 * carrying a rule parameter, and the ad's shipping types.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ad.extensions.getShippingTypes
import app.collections.ListUtils
import collections.ContentScale2
import app.compose.semantics.SemanticsModifiers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import crm.ad.CrmAdEventData
import app.design.Dimensions
import app.design.theme.LocalAppColors
import app.design.theme.LocalAppShapes
import app.graphics.Alignments
import app.ui.icons.DrawableIcon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.compose12.Icon2
import app.ui.semantics.SemanticsConfigurator
import app.ui.shape.ShapeModifiers
import app.network.tls.StringResources
import fr.ixvator.core.ad.Ad

abstract class AdListUi {
    abstract fun submitAds(ads: ArrayList<Ad>)
    abstract fun isLoading(): Boolean
    abstract fun isVisibleOnMap(): Boolean

    companion object {
        @Composable
        fun SeeAdsOnMapButton(
            modifier: Modifier = Modifier.Companion,
            onSeeAdsOnMapClick: () -> Unit
        ) {
            // Remembered without keys, so the same semantics configuration is reused for the whole
            // life of this composable.
            val semanticsProperties = remember { SemanticsConfigurator(4) }
            // The caller's modifier is extended for layout, clipped to the theme's container
            // shape, filled with the container color and given semantics. The background comes
            // after the clip, so the color stays inside the container shape.
            Box(
                modifier = SemanticsModifiers.withSemantics(
                    androidx.compose.foundation.a_2.b(
                        ShapeModifiers.clip(
                            androidx.compose.foundation.layout.d_2.i(
                                0.0f,
                                Dimensions.spacing,
                                1,
                                androidx.compose.foundation.layout.e_2.i(
                                    androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                                    120
                                )
                            ),
                            LocalAppShapes.current.container
                        ),
                        LocalAppColors.current.containerColor(),
                        Alignments.defaultShape
                    ),
                    semanticsProperties
                ),
                contentAlignment = Alignment.topStart
            ) {
                // Background image filling the card
                Icon2.drawableIcon(
                    resId = 2131231563,
                    contentDescription = null,
                    modifier = androidx.compose.foundation.layout.e_2.c,
                    contentScale = ContentScale2.backgroundScale
                )
                // Drawn over the background image and centered; the click goes straight to
                // onSeeAdsOnMapClick with no extra handling.
                ColoredTextButton(
                    modifier = androidx.compose.foundation.layout.b.a.a(Modifier.Companion, Alignment.center),
                    style = ButtonIntent.Surface,
                    icon = DrawableIcon(2131232236),
                    contentDescription = StringResources.getString(2132087390),
                    onClick = onSeeAdsOnMapClick
                )
            }
        }

        fun Ad.toAdCard(): CrmAdEventData {
            // Subjects longer than 23 characters keep their first 20 plus "...", so the title
            // never exceeds 23. A 30-character subject becomes 23 characters, a 23-character one
            // is unchanged, and a null subject gives an empty title.
            val title = subject?.let { 
                if (it.length > 23) it.subSequence(0, 20).toString() + "..." else it 
            } ?: ""
            
            // Only the first image is used, and with none the URL stays null. A path p becomes
            // p?rule=ad-large, with the parameter appended after any existing query.
            val imageUrl = (ListUtils.firstOrNull(this.imagesUrls) as String?)?.let {
                android.net.Uri.parse(it)?.buildUpon()?.appendQueryParameter("rule", "ad-large")?.build()?.toString()
            }
            
            return CrmAdEventData(title, imageUrl, getShippingTypes(this))
        }
    }
}
