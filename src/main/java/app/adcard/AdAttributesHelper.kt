/*
 * Builds the ordered list of short text attributes for a vehicle ad card. It takes the brand and
 * the formatted mileage from the ad, then the fuel and gearbox labels looked up in the option
 * lists of two filter features. A missing parameter or an unmatched option is left out, so the
 * list can be empty.
 */
package app.adcard

import app.filter.model.ColorData
import app.filter.model.Feature2
import app.filter.model.SearchOptionList
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad

object AdAttributesHelper {

    fun buildAttributes(
        ad: Ad,
        primaryAttributes: Feature2?,
        secondaryAttributes: Feature2?,

        ): ArrayList<TextResource> {
        val info = arrayListOf<TextResource>()
        // If an attributes feature is null, or its values are not a SearchOptionList, an empty
        // list is used, so the lookup against it returns null and adds nothing.
        val values = (primaryAttributes?.values as? SearchOptionList) ?: emptyList()
        val values2 = (secondaryAttributes?.values as? SearchOptionList) ?: emptyList()

        val parameters = ad.parameters
        parameters.brand?.let { info.add(StringTextResource(it)) }

        val mileage = parameters.getParam("mileage")

        val paramMap = parameters.paramMap

        mileage
            ?.value
            ?.let { mileageValue ->
                StringIdTextResource(
                    id = R.string.attr_mileage_value_key,
                    formatArgs = listOf(mileageValue)

                )
            }?.let(info::add)


        paramMap["fuel"]?.value?.let {
            findValueByName(it, values)?.let { label -> info.add(StringTextResource(label)) }
        }

        val gearbox = paramMap["gearbox"]?.value
        // The gearbox label is added only when the raw value parses as the integer 2. For example,
        // "2" is looked up, while "1" or "auto" adds nothing.
        if (gearbox != null && paramMap["gearbox"]?.value?.toIntOrNull() == 2) {
            findValueByName(gearbox, values2)?.let { label -> info.add(StringTextResource(label)) }
        }

        return info
    }

    /**
     * Returns the label of the first option whose value equals the input exactly, or null when
     * nothing matches or the list is empty.
     */
    fun findValueByName(input: String, set: List<ColorData>): String? =
            set.find { colorOption ->
                colorOption.value == input
            }?.label
}
