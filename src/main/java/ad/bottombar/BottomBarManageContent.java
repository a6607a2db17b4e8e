/*
 * Renders the bottom-bar management screen of a BottomBarManageFragment in three nested Compose
 * stages chosen by classId. Stage 0 shows a content dialog whose body is a remembered stage-1
 * instance. Stage 1 wraps a stage-2 instance in SurfaceContainer. The last stage reads the
 * fragment's view model and draws BottomBarManageContent with a click callback bound to the
 * fragment. Each stage receives the Composer and a changed-flags Integer and either draws or calls
 * X.
 */
package ad.bottombar;

import ad.bottombar.content.BottomBarManageContentKt;
import app.dispatch10.MessageComposablesKt;
import app.functions.UnaryFunctionReference;
import app.welletra.SurfaceComposables;
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BottomBarManageContent implements Function2 {
    // 0 wraps the dialog, 1 the surface, any other value renders the bottom bar.
    public final int classId;
    public final BottomBarManageFragment fragment;

    public BottomBarManageContent(BottomBarManageFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        switch (classId) {
            case 0:
                {
                    // z is false only when the two low flag bits equal 2: intValue 6 gives 6 & 3 =
                    // 2, so z is false, while 5 gives 1 and z is true; i keeps bit 0.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(i, z)) {
                        // The nested instance is built with the same fragment, so every stage
                        // reaches the same view model and click handler.
                        MessageComposablesKt.ShowContentDialog(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-892470895, true, new BottomBarManageContent(this.fragment, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(i, z)) {
                        // classId 2 falls to default, so this surface's body is the stage that
                        // draws the bottom bar itself.
                        SurfaceComposables.SurfaceContainer(null, null, 0L, 0L, 0.0F, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2072804557, true, new BottomBarManageContent(this.fragment, 2), composerImpl, 54),
                                composerImpl, 1572864, 63);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(i, z)) {
                        androidx.compose.ui.Modifier modifier = l0.f_2.j(Y0.o_2.b);
                        BottomBarManageFragment fragment = this.fragment;
                        // The view model is taken from the fragment on each run of this stage
                        // rather than stored in a field.
                        BottomBarViewModel value = (BottomBarViewModel) fragment.viewModelLazy.getValue();
                        boolean changed = composerImpl.i(fragment);
                        Object rememberedValue = composerImpl.P();
                        // A new reference to onBottomBarManageButtonClick is built only when
                        // i(fragment) returns true or P returns the Empty sentinel; in every other
                        // case the object P returned is passed on unchanged.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new UnaryFunctionReference(1, fragment, BottomBarManageFragment.class,
                                    "onBottomBarManageButtonClick",
                                    "onBottomBarManageButtonClick(Lfr/ixvator/libraries/adviewshared/bottombar/button/BottomBarAction;)V",
                                    0, 18);
                            composerImpl.p0(rememberedValue);
                        }
                        // The remembered reference is cast to Function1 so BottomBarManageContent
                        // can call it with the clicked BottomBarAction; 0 is passed as the flags.
                        BottomBarManageContentKt.BottomBarManageContent(value, modifier,
                                (Function1) (KFunction) rememberedValue, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
