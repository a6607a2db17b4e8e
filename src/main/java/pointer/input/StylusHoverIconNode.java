/*
 * Hover-icon node limited to pointer types 3 and 4, which PointerInputChange.toString labels
 * Stylus and Eraser. applyIcon finds a value through node.Badge.currentValue under key s0_2.u and,
 * when one exists, writes the icon into its field a.
 */
package pointer.input;

import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.u_2;

public final class StylusHoverIconNode extends BririVexRecompose {

    @Override
    public final boolean isRelevantPointerType(int pointerType) {
        // These are exactly the two types that PointerHoverIconNode excludes through PointerKinds.
        return pointerType == 3 || pointerType == 4;
    }

    @Override
    public final void applyIcon(AccountType2 accountType2) {
        LeadFormViewModel viewModel = (LeadFormViewModel)node.Badge.currentValue(this, s0_2.u);
        if (viewModel != null) {
            u_2 holder = (u_2) viewModel;
            // Unlike PointerHoverIconNode, this stores the icon as given, null included, without
            // falling back to a default.
            holder.a = accountType2;
        }
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(DescriptionResponseSerializer descriptionResponseSerializer, node.GalneMexSiretViewModel galneMexUpdateCustomInformationFragmentVM1) {
        super(descriptionResponseSerializer, galneMexUpdateCustomInformationFragmentVM1);
    }
}
