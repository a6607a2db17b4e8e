/*
 * Returns one view-model input of the search activity, chosen by a fixed selector: 0 gives the
 * factory, 1 gives the store, and any other value gives the creation extras.
 */
package app.search.route

import fr.ixvator.features.search.SearchActivity
import kotlin.jvm.internal.Lambda

/**
 * ViewModel provider source.
 */
public class ActivityViewModelSource(
    private val activity: SearchActivity,
    private val selector: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
