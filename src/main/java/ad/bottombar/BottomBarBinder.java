/*
 * Adapts a bottom-bar view model, a modifier and an action callback into a two-argument Compose
 * content function that renders BottomBarManageContent. invoke casts its first argument to the
 * Composer and unboxes the second. It then makes the same call whatever classId was given.
 */
package ad.bottombar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import ad.bottombar.content.BottomBarManageContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarBinder implements Function2 {
    public final int classId;
    public final BottomBarViewModel viewModel;
    public final Modifier modifier;
    public final Function1 onAction;

    public BottomBarBinder(BottomBarViewModel viewModel, Modifier modifier, Function1 onAction, int i, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // case 0 and default are identical, so any classId gives the same output.
        switch (classId) {
            case 0:
                {
                    // Fresh flags from updateChangedFlags(1) are passed instead of the caller's
                    // Integer, so the caller's changed bits do not reach BottomBarManageContent.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomBarManageContentKt.BottomBarManageContent(viewModel, this.modifier, onAction, composer,
                            flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomBarManageContentKt.BottomBarManageContent(viewModel, this.modifier, onAction, composer,
                            flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
