package app.ui.content

import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment

/**
 * @param mode 0 returns the activity's view model store, 1 its default view model factory,
 * anything else the fragment itself
 */
internal class ProfileFragmentProvider(
    private val fragment: AdViewProfileFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Modes 0 and 1 call requireActivity, which throws while the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
