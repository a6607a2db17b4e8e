/*
 * Implements one function object that picks its behaviour from the integer kind given at
 * construction, so a single class can stand in for many different one-argument callbacks. Each
 * branch first casts the argument to the type it expects. A few branches build and return a
 * String. The rest do some work or nothing and then fall through to return Unit. Any kind above 27
 * is handled like 28.
 */
package app.pickup.map2

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.maps.model.LatLngBounds
import events.Event
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import java.util.Calendar
import java.util.Locale

/** Single-argument callbacks, the one used being chosen by [kind]. */
class PickupCallbacks(val kind: Int) : (Any?) -> Any? {

    /**
     * Casting first means a null or wrongly typed argument throws instead of being ignored.
     * Branches that only cast do nothing further with the value.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> o as RenbeLioPoint
            1 -> {
                val point = o as RenbeLioPoint
                // Joins id and shipping type with a dash. For example, id 42 and type
                // "mondial_relay" give "42-mondial_relay".
                return "${point.id}-${point.shippingType}"
            }
            2 -> o as RenbeLioPoint
            3 -> o as SemanticsPropertyReceiver
            4 -> o as Placeable.PlacementScope
            5 -> o as SemanticsPropertyReceiver
            6 -> o as SemanticsPropertyReceiver
            7 -> E1.w_2.e(o as SemanticsPropertyReceiver)
            8 -> o as LatLngBounds
            9 -> E1.w_2.e(o as SemanticsPropertyReceiver)
            10 -> return o as String
            11 -> E1.w_2.e(o as SemanticsPropertyReceiver)
            12 -> o as WelnoZaOption
            13 -> o as SemanticsPropertyReceiver
            14 -> o as SemanticsPropertyReceiver
            15 -> o as String
            16 -> o as String
            17 -> E1.w_2.e(o as SemanticsPropertyReceiver)
            18 -> {
                val model = o as ReviewUIModel
                // Concatenates the three fields with no separator between them.
                return "${model.title}${model.date}${model.text}"
            }
            19 -> {
                // Changes the view's settings in place, so they stay on the WebView after this
                // branch returns Unit. It turns on JavaScript and DOM storage, disables caching
                // and never allows mixed content.
                val view = o as WebView
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            20 -> o as SemanticsPropertyReceiver
            21 -> E1.w_2.e(o as SemanticsPropertyReceiver)
            22 -> o as SemanticsPropertyReceiver
            23 -> E1.w_2.q(o as SemanticsPropertyReceiver, 5)
            24 -> o as Calendar
            25 -> {
                val match = o as MatchResult
                // Letter to its numeric value: 'A' -> 10, 'B' -> 11, ...
                return (match.value[0].uppercaseChar().code - 55).toString()
            }
            // Locale.ROOT keeps the capitalisation the same whatever the device language. An empty
            // string comes back unchanged.
            26 -> return (o as String).replaceFirstChar { it.uppercase(Locale.ROOT) }
            27 -> o as SemanticsPropertyReceiver
            28 -> o as Event
            else -> o as Event
        }
        // Every branch that did not return earlier ends here, including the WebView setup.
        return Unit
    }
}
