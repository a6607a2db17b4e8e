/*
 * Holds a shadowed top bar with a back action, a key filter for printable presses, and two
 * recursive converters into o_2. convertToValue maps plain Kotlin values, maps and lists, and
 * convertEntity maps x1_2 entities by their x() type code. Both throw IllegalArgumentException on
 * input they cannot classify.
 */
package app.ui4

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.l
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.x1_2

import java.util.ArrayList

@Composable
fun showTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // The 4.dp shadow is added on top of whatever modifier the caller passes.
    AppTopBar(
        {
            PriceTitleLambda(title)
        },
        modifier.shadow(4.dp),
        {
            ContentComposer(R.drawable.ic_back, onBackClick)
        }
    )
}

/**
 * Only key-down events count. A key with no character mapping gives 0 from getUnicodeChar, which
 * is an ISO control character, so it is rejected along with real control characters.
 */
fun isPrintableKey(event: KeyEvent): Boolean {
    return event.getAction() == android.view.KeyEvent.ACTION_DOWN &&
            !Character.isISOControl(event.getUnicodeChar())
}

/**
 * Int and Long are widened to Double, so 3L becomes h_2(3.0). Float, Short and any other type not
 * listed fall through to the exception below.
 */
fun convertToValue(o: Any?): o_2 {
    if (o == null)
        return o_2.X0
    if (o is String)
        return r_2(o)
    if (o is Double)
        return h_2(o)
    if (o is Long)
        return h_2(o.toDouble())
    if (o is Int)
        return h_2(o.toDouble())
    if (o is Boolean)
        return f_2(o)
    if (o is Map<*, *>) {
        val result = l()
        // Each value is converted before its key is checked, so entries with a null key are
        // skipped. Non-String keys go through toString, so the key 5 becomes "5".
        for (key in o.keys) {
            val value = convertToValue(o[key])
            if (key != null) {
                val k = key.toString()
                result.d(
                    if (key is String) key else k,
                    value
                )
            }
        }
        return result
    }
    if (o !is List<*>)
        throw IllegalArgumentException("Invalid value type")
    val array = e_2()
    // Items keep list order. Each converted item is passed to k together with the array's current
    // i() result.
    for (item in o) {
        val value = convertToValue(item)
        array.k(
            array.i(),
            value
        )
    }
    return array
}

fun convertEntity(entity: x1_2?): o_2 {
    if (entity == null)
        return o_2.W0
    // The type code is shifted down by one before matching, so x() returning 4 selects case 3 and
    // x() returning 2 selects case 1. Any code other than 2 through 5 throws.
    when (entity.x() - 1) {
        3 -> {
            if (entity.t())
                return f_2(entity.u())
            return f_2(null)
        }

        2 -> {
            if (entity.v())
                return h_2(entity.w())
            return h_2(null)
        }

        1 -> {
            if (entity.r())
                return r_2(entity.s())
            return o_2.e1
        }

        // Each child is cast to x1_2 and converted recursively, so a child of another type causes
        // a ClassCastException. The converted list is passed to p_2 along with q().
        4 -> {
            val p = entity.p()
            val arrayList = ArrayList<o_2>()
            val it: Iterator<*> = p.iterator()
            while (it.hasNext()) {
                arrayList.add(
                    convertEntity(
                        it.next() as x1_2
                    )
                )
            }
            return p_2(
                entity.q(),
                arrayList
            )
        }

        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
    }
}
