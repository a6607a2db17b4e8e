/*
 * Sorts items by the position of the item, or of its id, in a reference list, with an integer mode
 * choosing which type each item is cast to and which key is looked up; a key missing from the list
 * gets index -1 and so sorts before every listed one.
 */
package ad.ordering

import adoptions.ui.AdOptionsCardUi
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

// Orders items by their position in [order]; [mode] tells which kind of item is compared.
internal class ListOrderComparator<T>(
	private val mode: Int, private val order: List<Any?>
) : Comparator<T> {

	/**
	 * Default order of option card ids for the card modes; with it, a Bump card (index 1) sorts
	 * before an Urgent one (index 3).
	 */
	constructor(mode: Int) : this(
		mode,
		listOf(
			AdOptionsCardId.Vacation,
			AdOptionsCardId.Bump,
			AdOptionsCardId.TopAd,
			AdOptionsCardId.Urgent,
			AdOptionsCardId.Highlight
		)
	)

	override fun compare(a: T, b: T): Int {
		return when (mode) {
			// Category
			0 -> {
				val first = a as Category
				// Every element of order is cast, so in mode 0 the list must hold only Category
				// values or the cast throws.
				val firstIndex = order.indexOfFirst { (it as Category).id == first.id }
				val second = b as Category
				val secondIndex = order.indexOfFirst { (it as Category).id == second.id }
				compareValues(a = firstIndex, b = secondIndex)
			}
			// Ad
			1 -> compareValues(a = order.indexOf((a as Ad).id), b = order.indexOf((b as Ad).id))
			// AdOptionsCardUi
			2 -> {
				val first = a as AdOptionsCardUi
				val second = b as AdOptionsCardUi
				order.indexOf(first.adOptionsCardId).compareTo(order.indexOf(second.adOptionsCardId))
			}
			// QuestionDefinition
			3 -> compareValues(
				a = order.indexOf((a as QuestionDefinition).identifier.uniqueIdentifier),
				b = order.indexOf((b as QuestionDefinition).identifier.uniqueIdentifier)
			)
			// ad.options.state.AdOptionsCardUi
			else -> {
				val first = a as ad.options.state.AdOptionsCardUi
				val second = b as ad.options.state.AdOptionsCardUi
				order.indexOf(first.adOptionsCardId).compareTo(order.indexOf(second.adOptionsCardId))
			}
		}
	}
}
