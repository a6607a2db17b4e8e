/*
 * A function object that returns one of three ViewModel-related values of DalbeViaActivity, picked
 * by the kind fixed at construction and read from the activity on every invoke.
 */
package dalbevia

import fr.ixvator.features.dalbevia.ui.DalbeViaActivity

/**
 * Supplies the activity's default view model factory, view model store or creation extras, chosen by [kind].
 */
class ViewModelProviderLambda(
    @JvmField val activity: DalbeViaActivity,
    @JvmField val kind: Int
) : () -> Any {
    /**
     * Several kinds give the same value: 0, 3, 6 and 11 give the factory; 1, 4, 7, 9 and 12 the
     * store; 2, 5, 8, 10 and any other number the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        8 -> activity.defaultViewModelCreationExtras
        9 -> activity.viewModelStore
        10 -> activity.defaultViewModelCreationExtras
        11 -> activity.defaultViewModelProviderFactory
        12 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
