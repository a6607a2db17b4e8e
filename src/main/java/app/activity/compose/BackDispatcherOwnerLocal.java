package app.activity.compose;

import L0.A_2;
import L0.l;
import L0.o_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.E_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.compose.util.ComposeUiUtils;

@SuppressWarnings("all")
public abstract class BackDispatcherOwnerLocal {
    public static final A_2 LocalOnBackPressedOwner = new A_2(DefaultValueFactories.forBackDispatcherOwner);

    /**
     * Lookup order is the provided local, then the dispatcher found from the current View, then
     * the first E_2 in the Context wrapper chain. The result may be null.
     */
    public static final E_2 currentOnBackPressedOwner(l composer) {
        o_2 composerImpl = (o_2) composer;
        E_2 provided = (E_2) composerImpl.k(LocalOnBackPressedOwner);
        E_2 findOnBackPressedDispatcher = provided;
        if (provided == null) {
            composerImpl.e0(544166745);
            findOnBackPressedDispatcher = ComposeUiUtils.findOnBackPressedDispatcher((View) composerImpl.k(AndroidCompositionLocals_androidKt.f));
            composerImpl.q(false);
        } else {
            composerImpl.e0(544164296);
            composerImpl.q(false);
        }
        E_2 findOwner = findOnBackPressedDispatcher;
        if (findOnBackPressedDispatcher == null) {
            composerImpl.e0(544168748);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            // Walk the context wrappers until an owner is found
            while (true) {
                // A context that is not a ContextWrapper ends the walk with null, even if it is
                // itself an E_2.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof E_2) {
                    break;
                }
                // Each step unwraps one layer. Reaching a non-wrapper stops the loop.
                context = ((ContextWrapper) context).getBaseContext();
            }
            findOwner = (E_2) context;
            composerImpl.q(false);
        } else {
            composerImpl.e0(544164377);
            composerImpl.q(false);
        }
        return findOwner;
    }

}
