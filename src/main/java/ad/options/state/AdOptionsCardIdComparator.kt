/*
 * Orders ad option rows by the position of their option id in the list that cardId.toAdOptionIds()
 * returns, so a sort follows the card's own option order. The kind value chooses the row type for
 * both items: 0 means AdOptionsPriceRowUi, and any other value means AdOptionCheckableRowUi. Both
 * items must be of the chosen type, or the cast throws ClassCastException.
 */
package ad.options.state

import adoptions.ui.AdOptionCheckableRowUi
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

public class AdOptionsCardIdComparator(
    public val cardId: AdOptionsCardId,
    public val kind: Int,
) : Comparator<Any> {

    override fun compare(
        first: Any,
        second: Any
    ): Int {
        return when (kind) {
            0 -> {
                val firstAdOption = first as AdOptionsPriceRowUi
                val secondAdOption = second as AdOptionsPriceRowUi

                // indexOf gives -1 for an id not on the card, so such rows sort before every
                // listed one; rows at indices 2, -1 and 0 end up ordered -1, 0, 2.
                val firstIndex = cardId.toAdOptionIds().indexOf(firstAdOption.adOptionId)
                val secondIndex = cardId.toAdOptionIds().indexOf(secondAdOption.adOptionId)

                compareValues(
                    firstIndex,
                    secondIndex
                )
            }

            else -> {
                val firstAdOption = first as AdOptionCheckableRowUi
                val secondAdOption = second as AdOptionCheckableRowUi

                // The same position rule applies here, but it reads the id from the checkable
                // row's adOptionsId property.
                val firstIndex = cardId.toAdOptionIds().indexOf(firstAdOption.adOptionsId)
                val secondIndex = cardId.toAdOptionIds().indexOf(secondAdOption.adOptionsId)

                compareValues(
                    firstIndex,
                    secondIndex
                )
            }
        }
    }
}
