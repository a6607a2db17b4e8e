/*
 * Returns, by type, what the bottom bar uses as its owner: the parent fragment for type 0, or, for
 * any other type, the fragment's creation extras with a Hilt creation callback.
 */
package ad.bottombar

import androidx.fragment.app.Fragment
import app.ui.compose7.SwitchLambda
import dagger.hilt.android.lifecycle.withCreationCallback
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment

class BottomBarOwnerProvider(
    val fragment: BottomBarManageFragment,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            // requireParentFragment throws when the fragment has no parent.
            0 -> fragment.requireParentFragment()
            else -> {
                val owner: Fragment = fragment
                owner.defaultViewModelCreationExtras.withCreationCallback(SwitchLambda(14, owner))
            }
        }
    }
}
