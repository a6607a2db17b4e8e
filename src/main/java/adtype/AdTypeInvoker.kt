/*
 * Packs several callbacks behind one two-argument function and picks the behaviour from the action
 * code fixed at construction. Codes 0 and 1 render the list through AdParamsSection or
 * AdParamsRow. Code 2 lays out each AdParam as a narrow card in the current composition. Code 3, 4
 * or 5, or any other value, appends a Sell, Buy, Let or Rent AdType built from two strings. Both
 * arguments are untyped and cast for each code, so callers must pass a Composer (plus an Int for
 * code 2) or two Strings, as the code expects.
 */
package adtype

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.zallelia.AdParamItem
import app.zallelia.AdParamItemCard
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import orderdetails.OrderDetailsStepActionSerializer

class AdTypeInvoker(
    private val action: Int,
    private val adTypeList: ArrayList<Any?>
) : Function2<Any?, Any?, Unit> {

    // The middle parameter only gives this constructor its own signature.
    @Suppress("UNUSED_PARAMETER")
    constructor(adTypeList: ArrayList<Any?>, variant: Int, action: Int) : this(action, adTypeList)

    /**
     * A mismatched argument fails with ClassCastException; the list cast below is unchecked, so a
     * wrong element type only fails when an item is read as AdParam.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            // Codes 0 and 1 ignore the second argument and pass updateChangedFlags(1) rather than
            // the caller's flags.
            0 -> AdParamsSection(adTypeList, first as Composer, updateChangedFlags(1))

            1 -> AdParamsRow(adTypeList, first as Composer, updateChangedFlags(1))

            2 -> {
                val composer = first as Composer
                val changed = second as Int
                // A value of 2 in the low two bits means nothing changed, so the cards are built
                // only when parameters changed or the low bit forces it; otherwise the else branch
                // skips the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    for (param in adTypeList as ArrayList<AdParam>) {
                        val item = AdParamItem(CategoryId.Jobs.toString(), param, null)
                        // On first composition the remembered slot holds Composer.Empty, so a
                        // click handler is created once and stored, and later recompositions reuse
                        // the stored one.
                        var onClick = composer.rememberedValue()
                        if (onClick == Composer.Empty) {
                            onClick = OrderDetailsStepActionSerializer(8)
                            composer.updateRememberedValue(onClick)
                        }
                        // Two columns with a small gap between them.
                        val columns = 2f
                        // Worked number: with 2 columns the width fraction is 1/2 − 2 × 0.025 =
                        // 0.45 of the available width.
                        AdParamItemCard(
                            item,
                            onClick as (Any?) -> Unit,
                            Modifier.fillMaxWidth(1f / columns - columns * 0.025f),
                            composer,
                            440
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val label = first as String
                val description = second as String
                // Each call appends, so repeated calls with the same strings add duplicate
                // entries.
                adTypeList.add(AdType.Sell(label, description))
            }

            4 -> {
                val label = first as String
                val description = second as String
                adTypeList.add(AdType.Buy(label, description))
            }

            5 -> {
                val label = first as String
                val description = second as String
                adTypeList.add(AdType.Let(label, description))
            }

            else -> {
                // Any code outside 0 to 5, negative ones included, lands here and appends a Rent.
                val label = first as String
                val description = second as String
                adTypeList.add(AdType.Rent(label, description))
            }
        }
    }
}
