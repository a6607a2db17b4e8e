/*
 * Turns an untyped factory into a view model bound to one OnlineStore.
 */
package tortenia

import app.compose.content3.RatingViewModel
import app.search5.SearchAdsViewModel
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

// Creates the assisted view model for the store; index selects which one.
final class TorteNiaViewModelFactory(private val ratingParam: OnlineStore, private val index: Int) : Function1<Any?, Any?> {
    /**
     * For example, index 0 builds a rating model, 1 builds an information model, and any other
     * value such as 2 or -1 builds a search ads model. A factory whose type does not match the
     * index throws ClassCastException.
     */
    override fun invoke(factory: Any?): Any? {
        val rating = ratingParam

        when (index) {
            0 -> {
                return (factory as RatingViewModel.Factory).create(rating)
            }

            1 -> {
                return (factory as InformationViewModel.Factory).create(rating)
            }

            else -> {
                return (factory as SearchAdsViewModel.Factory).create(rating)
            }
        }
    }
}
