package app.ui.support

import adparams.AdParamIcon
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import common.isRequiredInput
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.core.ad.AdParam
import theme.SHELL
import theme.toTextStyle

/**
 * Displays the icon and the values of an [AdParam].
 *
 * For most parameters, the values are joined into a single text with a separator.
 * Two keys get a custom display:
 * - "pet_accepted" shows only its value when [isRequiredInput] is set
 * - "smoker_accepted" shows one of two fixed labels depending on [isRequiredInput]
 * @param param the ad parameter to display
 */
@Composable
fun AdParamItem(
    param: AdParam,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AdParamIcon(
            key = param.key
        )
        val context = LocalContext.current
        TextComponent(
            text = when {
                param.key == "pet_accepted" && param.isRequiredInput -> param.value ?: ""

                param.key == "smoker_accepted" -> when (param.isRequiredInput) {
                    true -> context.getString(R.string.ad_param_non_smoker)
                    false -> context.getString(R.string.ad_param_smoker)
                }

                else -> listOf(param.value, param.secondaryValue).joinToString(
                    separator = context.getString(R.string.ad_param_separator)
                )
            },
            style = SHELL.current.regularBody.toTextStyle()
        )
    }
}

/**
 * Builds a path string starting with `$` from a nesting stack:
 * scopes 1 and 2 append `[index]`, scopes 3 to 5 append `.name`.
 */
fun jsonPath(stackSize: Int, scopes: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
    val builder = StringBuilder("$")
    for (index in 0 until stackSize) {
        when (scopes[index]) {
            1, 2 -> {
                builder.append('[')
                builder.append(pathIndices[index])
                builder.append(']')
            }

            3, 4, 5 -> {
                builder.append('.')
                val name = pathNames[index]
                if (name != null) {
                    builder.append(name)
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Replaces the start compound drawable of this [TextView], keeping the three others.
 */
fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable,
        compoundDrawablesRelative[1],
        compoundDrawablesRelative[2],
        compoundDrawablesRelative[3]
    )
}
