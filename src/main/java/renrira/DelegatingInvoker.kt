/*
 * Adapts unrelated callbacks to one Function1, and kind, fixed at construction, chooses which
 * casts and call invoke performs. Most kinds pass the argument to the delegate's own invoke and
 * cast the result to l0_2. The others index into a JSON array, turn a JSON array into a string map
 * that resumes a continuation, report a failure, or return the delegate itself. Kind 23 builds a
 * kind-22 instance over its own array to map indices to objects, so those two kinds work as a
 * pair.
 */
package renrira

import androidx.lifecycle.l0_2
import app.dashboard.ui.ActionLambda
import app.adview.location.LocationClickListener
import adview.facetoface.ShippingFactoryLambda
import realestate.criteria.AdViewCriteriaInvoker
import `is`.AdViewStockViewModelFactory
import adview.titleprice.ui.TitlePriceFactoryLambda
import adview.locationcta.LocationCtaInitializer
import ads.bidding.FailureHandler
import adview.tortenia.ViewModelFactoryProvider
import org.json.JSONArray
import org.json.JSONObject
import app.param.ActionCallback
import rf0.x_2
import ue0.k_2
import app.p2p.warranty.ActionHandler
import xe0.A_2
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The delegate's runtime type must match what its kind expects, and a mismatch shows only when
 * invoke runs, as a ClassCastException.
 */
internal class DelegatingInvoker(
    private val kind: Int,
    private val delegate: Any
) : Function1<Any?, Any?> {
    /**
     * Forwarding kinds also fail if the delegate returns null or something that is not an l0_2,
     * because the result is cast to a non-null type.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (delegate as TitlePriceInvoker).invoke(p1) as l0_2

        1 -> (delegate as LocationClickListener).invoke(p1) as l0_2

        2 -> (delegate as LocationClickListener).invoke(p1) as l0_2

        3 -> (delegate as ActionCallback).invoke(p1) as l0_2

        4 -> {
            val receiver = delegate as k_2
            (p1 as A_2).g().q(receiver)
        }

        5 -> {
            val result = delegate as x_2
            val receiver = p1 as A_2
            result
        }

        6 -> (delegate as ActionHandler).invoke(p1) as l0_2

        7 -> (delegate as ActionHandler).invoke(p1) as l0_2

        8 -> (delegate as ShippingFactoryLambda).invoke(p1) as l0_2

        9 -> (delegate as ShippingFactoryLambda).invoke(p1) as l0_2

        10 -> (delegate as ShippingFactoryLambda).invoke(p1) as l0_2

        11 -> (delegate as AdViewCriteriaInvoker).invoke(p1) as l0_2

        12 -> (delegate as AdViewCriteriaInvoker).invoke(p1) as l0_2

        13 -> (delegate as AdViewStockViewModelFactory).invoke(p1) as l0_2

        14 -> (delegate as AdViewStockViewModelFactory).invoke(p1) as l0_2

        15 -> (delegate as TitlePriceFactoryLambda).invoke(p1) as l0_2

        16 -> (delegate as TitlePriceFactoryLambda).invoke(p1) as l0_2

        17 -> (delegate as TitlePriceFactoryLambda).invoke(p1) as l0_2

        18 -> (delegate as ActionLambda).invoke(p1) as l0_2

        19 -> (delegate as ActionLambda).invoke(p1) as l0_2

        20 -> (delegate as LocationCtaInitializer).invoke(p1) as l0_2

        21 -> (delegate as LocationCtaInitializer).invoke(p1) as l0_2

        // Returns the object at index p1, and org.json throws JSONException when the index is out
        // of range or the entry is not an object.
        22 -> (delegate as JSONArray).getJSONObject((p1 as Number).toInt())

        23 -> {
            // Collects the "key"/"value" pairs of the result array and resumes the waiting continuation
            val jsonArray = p1 as JSONArray
            // The sequence is lazy, so each index becomes an object only when the loop below
            // reaches it, and an empty array gives an empty map.
            val items = (0 until jsonArray.length()).asSequence().map(
                DelegatingInvoker(22, jsonArray)
            )
            // LinkedHashMap keeps array order, and a repeated key keeps its first position but
            // takes the later value: [{a,1},{b,2},{a,3}] gives {a=3, b=2}.
            val des: MutableMap<String, String> = LinkedHashMap()
            for (item in items) {
                val jsonObject = item as JSONObject
                // getString throws JSONException when a field is missing, and then resume below is
                // never reached.
                val key = jsonObject.getString("key")
                val value = jsonObject.getString("value")
                des[key] = value
            }
            @Suppress("UNCHECKED_CAST")
            val continuation = delegate as Continuation<Map<String, String>>
            continuation.resume(des)
            Unit
        }

        24 -> {
            val receiverThrowable = p1 as Throwable
            (delegate as FailureHandler).onFailure()
            Unit
        }

        25 -> (delegate as ActionLambda).invoke(p1) as l0_2

        // Kinds 26 to 28 and the else branch, which takes 29 and any other value including
        // negatives, all forward to a ViewModelFactoryProvider.
        26 -> (delegate as ViewModelFactoryProvider).invoke(p1) as l0_2

        27 -> (delegate as ViewModelFactoryProvider).invoke(p1) as l0_2

        28 -> (delegate as ViewModelFactoryProvider).invoke(p1) as l0_2

        else -> (delegate as ViewModelFactoryProvider).invoke(p1) as l0_2
    }
}
