/*
 * Hover-icon node for every pointer type except those matching 3 or 4, which StylusHoverIconNode
 * takes. applyIcon looks up a value with node.Badge.currentValue under key s0_2.u and, if one
 * exists, passes the holder's field b and the icon to P_2.a.a.
 */
package pointer.input;

import androidx.compose.ui.platform.P_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.u_2;

public final class PointerHoverIconNode extends BririVexRecompose {

    @Override
    public final boolean isRelevantPointerType(int pointerType) {
        // A type must fail both PointerKinds.matches checks to count, so matching either 3 or 4
        // excludes it.
        return !PointerKinds.matches(pointerType, 3) && !PointerKinds.matches(pointerType, 4);
    }

    @Override
    public final void applyIcon(AccountType2 accountType2) {
        LeadFormViewModel viewModel = (LeadFormViewModel) node.Badge.currentValue(this, s0_2.u);
        if (viewModel != null) {
            u_2 holder = (u_2) viewModel;
            // A null icon is replaced by PointerIcons.defaultIcon, so P_2.a.a never receives null
            // from this method.
            if (accountType2 == null) {
                accountType2 = PointerIcons.defaultIcon;
            }
            P_2.a.a(holder.b, accountType2);
        }
    }

    @Override
    public final Object traverseKey() {
        // This key differs from the one in StylusHoverIconNode, so the two node kinds have
        // separate traversal keys.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(DescriptionResponseSerializer descriptionResponseSerializer, node.GalneMexSiretViewModel galneMexUpdateCustomInformationFragmentVM1) {
        super(descriptionResponseSerializer, galneMexUpdateCustomInformationFragmentVM1);
    }
}
