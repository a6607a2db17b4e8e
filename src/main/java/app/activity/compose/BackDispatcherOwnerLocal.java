/*
 * Resolves the back-dispatcher owner for the current composition.
 */
package app.activity.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.E_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.compose.util.ComposeUiUtils;

@SuppressWarnings("all")
public abstract class BackDispatcherOwnerLocal {
    /**
     * Composition local for the owner; when no provider supplies one, its default comes from
     * DefaultValueFactories.forBackDispatcherOwner.
     */
    public static final ProvidableCompositionLocal LocalOnBackPressedOwner = new ProvidableCompositionLocal(DefaultValueFactories.forBackDispatcherOwner);

    /**
     * Tries three sources in order and keeps the first non-null one. First is the value provided
     * through LocalOnBackPressedOwner, then a lookup from the composition's View, and last a walk
     * up the Context chain. The result can still be null when all three fail.
     */
    public static final E_2 currentOnBackPressedOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        E_2 provided = (E_2) composerImpl.consume(LocalOnBackPressedOwner);
        E_2 findOnBackPressedDispatcher = provided;
        if (provided == null) {
            // Each branch opens a replace group with its own key, including the empty else
            // branches, so the composer sees a distinct group when the chosen branch changes
            // between recompositions.
            composerImpl.startReplaceGroup(544166745);
            findOnBackPressedDispatcher = ComposeUiUtils.findOnBackPressedDispatcher((View) composerImpl.consume(AndroidCompositionLocals_androidKt.f));
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(544164296);
            composerImpl.endReplaceGroup();
        }
        E_2 findOwner = findOnBackPressedDispatcher;
        if (findOnBackPressedDispatcher == null) {
            composerImpl.startReplaceGroup(544168748);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Walk the context wrappers until an owner is found
            while (true) {
                // The ContextWrapper test comes first, so the walk ends with null at the first
                // context that is not a wrapper, even if that context implements E_2.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof E_2) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            findOwner = (E_2) context;
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(544164377);
            composerImpl.endReplaceGroup();
        }
        return findOwner;
    }

}
