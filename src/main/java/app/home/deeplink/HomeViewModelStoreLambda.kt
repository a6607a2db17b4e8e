package app.home.deeplink

import fr.ixvator.features.home.HomeActivity

// Supplies the factory, store and creation extras for the activity's view models, selected by classId
internal class HomeViewModelStoreLambda(
    private val activity: HomeActivity,
    private val classId: Int
) : () -> Any? {

    /**
     * The ids repeat in threes: id mod 3 gives 0 factory, 1 store, 2 creation extras, so 4 yields
     * the store.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        // Any id above 7, or negative, falls through to the creation extras.
        7 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
