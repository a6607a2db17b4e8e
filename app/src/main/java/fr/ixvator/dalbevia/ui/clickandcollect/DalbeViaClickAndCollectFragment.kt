/*
 * Fragment with no logic of its own that only inflates the click-and-collect next-steps layout;
 * callers create it through newInstance and can tag it with TAG.
 */
package fr.ixvator.dalbevia.ui.clickandcollect

import androidx.fragment.app.Fragment
import fr.ixvator.dalbevia.R

class DalbeViaClickAndCollectFragment : Fragment(
    R.layout.p2p_direct_payment_click_and_collect_next_steps_fragment,
) {
    companion object {
        const val TAG = "P2PDirectPaymentClickAndCollectFragment"

        fun newInstance(): DalbeViaClickAndCollectFragment {
            return DalbeViaClickAndCollectFragment()
        }
    }
}
