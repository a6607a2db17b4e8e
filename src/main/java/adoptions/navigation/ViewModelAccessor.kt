package adoptions.navigation

import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity

// The kind picks which of the activity's view model providers is returned.
class ViewModelAccessor(
    private val activity: DynamicAdEditLauncherActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Kind 0 returns the provider factory, 1 the view model store, and any other value the
        // creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
