package galnemex.ui

import fr.ixvator.features.galnemex.GalneMexActivity

/**
 * Supplies the activity's default view model factory, its view model store
 * or its default creation extras, depending on [kind].
 */
class ActivityViewModelSource(val activity: GalneMexActivity, val kind: Int) : () -> Any {

    /**
     * Any kind other than 0 or 1, including negative ones, yields the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
