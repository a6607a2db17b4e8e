/*
 * Turns search filters, account types and theme attributes into the forms that requests and
 * tracking use. countUniqueIds and buildTrackingKeys derive counts and keys from each Feature2's
 * param and type, and mapTrackingValues turns selected values into tracking labels for each key.
 * The theme helpers build on resolveThemeAttribute and either fall back to a default or throw.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import app.account.AccountType
import app.filter.model.Feature2
import app.filter.model.FeatureOptions
import app.filter.model.SearchRangeType
import app.search.requests.FeatureTrackingValue
import app.signature.PrivateSignature
import app.signature.ProfessionalSignature
import account.SignatureMarker
import fr.ixvator.core.search.RangeItem
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun AccountType.toDisplayType(): SignatureMarker {
    return when (this) {
        AccountType.PrivateAccount -> PrivateSignature
        AccountType.ProfessionalAccount -> ProfessionalSignature
    }
}

/**
 * Resolves the attribute through the context's theme and follows references; null means the theme
 * does not set it.
 */
fun resolveThemeAttribute(context: Context, i: Int): TypedValue? {
    val typedValue = TypedValue()
    val resolved = context.getTheme().resolveAttribute(i, typedValue, true)
    if (resolved) {
        return typedValue
    }
    return null
}

fun getBooleanThemeAttribute(context: Context, i: Int, z: Boolean): Boolean {
    val resolveThemeAttribute: TypedValue? = resolveThemeAttribute(context, i)
    if (resolveThemeAttribute != null &&
        resolveThemeAttribute.type == TypedValue.TYPE_INT_BOOLEAN
    ) {
        // Only a boolean-typed value is read; any other type, or an attribute that is not set,
        // gives the default z.
        return resolveThemeAttribute.data != 0
    }
    return z
}

fun countUniqueIds(list: List<Feature2>, z: Boolean): Int {
    val linkedHashSet = HashSet<String>()
    val arrayList = ArrayList<Feature2>()
    for (next in list) {
        val sb: String = next.param
        // Only the first feature for each param is counted, so params a, b, a with z true give 2 +
        // 1 = 3.
        if (linkedHashSet.add(sb)) {
            arrayList.add(next)
        }
    }
    val size: Int = arrayList.size
    val i: Int
    if (z) {
        i = 1
    } else {
        i = 0
    }
    return size + i
}

fun requireThemeAttribute(context: Context, i: Int, str: String): TypedValue {
    val resolveThemeAttribute: TypedValue? = resolveThemeAttribute(context, i)
    if (resolveThemeAttribute != null) {
        return resolveThemeAttribute
    }
    throw IllegalArgumentException(
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            str,
            context.getResources().getResourceName(i)
        )
    )
}

/**
 * Only the values are URL-encoded as UTF-8, and the keys go in as given; the pairs follow HashMap
 * iteration order, so their order in the output is not fixed.
 */
fun buildQueryString(hashMap: HashMap<String, String>): String {
    val arrayList = ArrayList<String>()
    for ((key, value2) in hashMap.entries) {
        val sb: String
        try {
            sb = URLEncoder.encode(value2, "utf-8")
            arrayList.add(key + "=" + sb)
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("Unable to encode using UTF-8")
        }
    }
    return TextUtils.join("&", arrayList)
}

fun appendQueryParam(builder: Uri.Builder, str: String, obj: Any?) {
    // A null object adds nothing, so the text "null" never goes into the builder.
    if (obj == null || obj.toString() == null) {
        return
    }
    builder.appendQueryParameter(str, obj.toString())
}

fun rangeItemsToMap(map: Map<String, RangeItem>): Map<String, Any> {
    return buildMap<String, Any> {
        for ((key, value) in map.entries) {
            // land_plot_surface keeps its raw bounds, while every other key's bounds become
            // strings; key price with min 100 gives price_min = "100".
            put(
                "${key}_min",
                (if (key == "land_plot_surface") value.min else null) ?: value.min.toString()
            )
            put(
                "${key}_max",
                (if (key == "land_plot_surface") value.max else null) ?: value.max.toString()
            )
        }
    }
}

fun buildTrackingKeys(stepResults: List<Feature2>): LinkedHashMap<String, String?> {
    val result = ArrayList<String>()
    for (stepResult in stepResults) {
        val emptyList = ArrayList<String>()
        val options: FeatureOptions? = stepResult.options
        // The donation key comes before the feature's own keys. An Enum feature adds its param,
        // and a Range feature adds param_min and param_max.
        if (options != null && options.donation) {
            emptyList.add("donation")
        }
        val id = stepResult.param
        when (stepResult.type) {
            SearchRangeType.Enum -> {
                emptyList.add(id)
            }
            SearchRangeType.Range -> {
                val keys: List<String> = listOf(
                    id + "_min",
                    id + "_max"
                )
                emptyList.addAll(keys)
            }
        }
        result.addAll(emptyList)
    }
    // The map is sized to hold all keys under the default 0.75 load factor, with 16 as the
    // minimum; 30 keys give 30 / 0.75 + 1 = 41.
    val capacity = (result.size / 0.75f + 1.0f).toInt()
    var iHashMapCapacity = if (capacity < 16) 16 else capacity

    val map = LinkedHashMap<String, String?>(iHashMapCapacity)

    for (trackingKeys in result) {
        val trackingKey: String = trackingKeys as String
        // Every key starts with a null value, and the LinkedHashMap keeps the order in which the
        // features listed them.
        map.put(trackingKey, null)
    }
    return map
}

fun mapTrackingValues(
    trackingValues: List<FeatureTrackingValue>,
    hashMap: MutableMap<String, MutableList<String>>
): LinkedHashMap<String, String> {
    val results: LinkedHashMap<String, String> = hashMap.mapValuesTo(
        destination = LinkedHashMap(),
        transform = { (key, values) ->
            val stepResult = trackingValues.firstOrNull { (it.featureParam == key) }
            values.sorted().joinToString(",") { it -> stepResult?.trackingValues?.get(it) ?: it }
        })
    return results
}
