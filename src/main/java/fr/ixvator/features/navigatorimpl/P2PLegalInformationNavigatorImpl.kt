/*
 * Shows one of two legal-information bottom sheets through the given FragmentManager, picked by
 * isPro. Both sheets use the same tag.
 */
package fr.ixvator.features.navigatorimpl

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.p2plegalinformation.P2PLegalInformationNavigator
import fr.ixvator.features.p2plegalinformation.part.P2PLegalInformationBottomSheet
import javax.inject.Inject

class P2PLegalInformationNavigatorImpl @Inject constructor(
) : P2PLegalInformationNavigator {

    override fun showBottomSheet(
        fragmentManager: FragmentManager,
        isPro: Boolean
    ) {
        if (isPro) {
            // This class has the same simple name as the imported one, so the full package path is
            // needed to pick the pro variant.
            fr.ixvator.features.p2plegalinformation.pro.P2PLegalInformationBottomSheet().show(
                fragmentManager,
                BOTTOM_SHEET_TAG
            )
        } else {
            P2PLegalInformationBottomSheet().show(
                fragmentManager,
                BOTTOM_SHEET_TAG
            )
        }
    }

    companion object {
        /**
         * Because both variants share this tag, a lookup by tag finds whichever sheet is showing.
         */
        const val BOTTOM_SHEET_TAG = "P2PLegalInformationBottomSheetDialogFragment"
    }
}
