package app.ui.compose15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ValueHolder
import app.ui.design.SurfaceCard
import app.ui.lambdas.TextButton

@Composable
fun CtaButtonBlock(text: String, onCtaClick: () -> Unit, modifier: Modifier = Modifier) {
    SurfaceCard(
        modifier = modifier.fillMaxWidth(),
        elevation = 20.dp
    ) {
        TextButton(onClick = onCtaClick, text = text)
    }
}

/**
 * Collects the values of all holders into one set, or returns `null` as soon as one holder has no value.
 */
fun flattenToSet(xs: Iterable<ValueHolder>): HashSet<Any?>? {
    // Empty input returns an empty set, not null.
    val result = HashSet<Any?>()
    for (ref in xs) {
        @Suppress("UNCHECKED_CAST")
        val list = ref.value as Iterable<Any?>? ?: return null
        result.addAll(list)
    }
    return result
}
