/*
 * Renders one filter feature as a header row with its label and an action button, followed by a
 * checkbox for each option when the feature's values are EnumValues. Each option starts checked
 * when its value appears, ignoring case, in the enums entry for the feature's key. The checked
 * values go into one list that is shared by the button callback and every checkbox callback. Each
 * toggle changes that list and then passes it to the dispatcher. The file also declares a
 * HandlerExecutor factory and an abstract delivery option summary.
 */
package app.ui.compose15

import android.os.Handler
import androidx.biometric.HandlerExecutor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ads.callbacks.CallbackAdapter
import app.delegates.ActionDispatcher
import app.filter.model.EnumValues
import app.filter.model.Feature2
import button.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import delivery.option.DeliveryDaysRange
import fr.ixvator.core.Price
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import theme.LocalTypography

var cachedIcon: ImageVector? = null

@Composable
fun renderOptionGroups(
    feature: Feature2,
    enums: ImmutableMap<String, List<String>>,
    dispatcher: ActionDispatcher,
    callbacks: CallbackAdapter,
    counts: ImmutableMap<String, Long>?,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // This one list is captured by the button lambda and by every checkbox lambda, so a change
        // made by any checkbox is seen by all of them.
        val selectedBullets = ArrayList<String>()
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = feature.label,
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.body
            )
            val buttonText = annotatedStringResource(2132090584)
            // Because the list is recreated each recomposition, the lambda is rebuilt every
            // time so it captures the current list.
            val onButtonClick = {
                callbacks.onOptionsClicked(selectedBullets, feature)
            }
            ActionButton(
                onClick = onButtonClick,
                text = buttonText,
                intent = ButtonIntent.Surface
            )
        }
        Column(modifier = Modifier) {
            // For any values type other than EnumValues, the options column stays empty.
            val enumValues = feature.values as? EnumValues
            if (enumValues != null) {
                for (option in enumValues.options) {
                    val value = option.value
                    // The match ignores case, so enums["color"] = ["RED"] checks an option whose
                    // value is "red". A missing key gives false.
                    var isRequired = enums[feature.key]?.any { it.equals(value, true) } ?: false
                    // An option with a null value is still shown but is never added to the list.
                    if (isRequired && value != null) {
                        selectedBullets.add(value)
                    }

                    OptionCheckbox(
                        checked = isRequired,
                        label = option.label,
                        onCheckedChange = { checked ->
                            isRequired = checked
                            val optionValue = option.value
                            if (optionValue != null) {
                                // remove drops only the first equal entry, so a value added twice
                                // would stay in the list once.
                                if (checked) selectedBullets.add(optionValue) else selectedBullets.remove(optionValue)
                            }
                            dispatcher.onValuesChanged(feature, selectedBullets)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        count = counts?.get(value)
                    )
                }
            }
        }
    }
}

fun createHandlerExecutor(handler: Handler): HandlerExecutor = HandlerExecutor(handler)

/**
 * Describes a delivery option by its day range, current and original price, items and count, with
 * each value supplied by a subclass.
 */
abstract class DeliveryOptionSummary {
    abstract val deliveryDaysRange: DeliveryDaysRange

    abstract val price: Price

    abstract val items: ImmutableList<Any>

    abstract val originalPrice: Price

    abstract val count: Int
}
