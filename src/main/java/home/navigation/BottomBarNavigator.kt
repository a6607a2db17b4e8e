package home.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.home.deeplink.HomeScreenTarget
import app.ui.support.BookmarkTargets
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem

/**
 * Switches bottom bar tabs through a FragmentManager, with each non-default tab pushed as a back
 * stack entry named after the default item's id. A selection first pops that entry to return to
 * the default tab. If the target is another tab whose fragment already exists under its id tag, it
 * is then attached and shown in one committed, back-stacked transaction.
 */
internal abstract class BottomBarNavigator(
    private val defaultItem: BottomBarItem,
    private val tabListener: HomeScreenTarget,
    private val fragmentManager: FragmentManager,
    private val config: BottomBarConfig,
    @IdRes protected val containerId: Int
) {

    fun selectItem(item: BottomBarItem) {
        // popBackStack below would throw once state is saved, so the tap is dropped rather than
        // queued.
        if (fragmentManager.isStateSaved) return // Ignore tab selection while the state is saved.

        val defaultTag = defaultItem.id.toString()
        val targetTag = item.id.toString()
        // Pops the entry named defaultTag and everything above it; if no such entry exists,
        // nothing is popped.
        fragmentManager.popBackStack(defaultTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Selecting the default tab ends after the pop.
        if (defaultTag != targetTag) {
            // A target with no fragment under its tag is left unchanged.
            fragmentManager.findFragmentByTag(targetTag)?.let {
                when (item) {
                    is BottomBarItem.BOOKMARKS -> {
                        // Stores the bookmark type mapped from the item's target, or null without
                        // a target, in the fragment's existing arguments; requireArguments throws
                        // if the fragment has none.
                        it.requireArguments().putSerializable(
                            "target_key",
                            item.target?.let(BookmarkTargets::toBookmarkType)
                        )
                    }
                    is BottomBarItem.HOME,
                    is BottomBarItem.MESSAGING,
                    is BottomBarItem.ACCOUNT,
                    is BottomBarItem.DEPOSIT,
                    -> {}
                }
                // commit(true) allows state loss.
                fragmentManager.commit(true) {
                    attach(it)
                    show(it)

                    fragmentTags.forEach { tag ->
                        if (tag != targetTag) {
                            fragmentManager.findFragmentByTag(defaultTag)
                                ?.let { hide(it) }
                        }
                    }
                    // Naming the entry defaultTag lets the next selection pop it.
                    addToBackStack(defaultTag)
                    setReorderingAllowed(true)
                }
            }
        }
    }

    /**
     * Starts empty, and while it is empty the loop in selectItem does nothing.
     */
    protected val fragmentTags = arrayListOf<String>()
}
