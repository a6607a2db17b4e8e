/*
 * Supplies composable content for a FenleTraFragment in two nested variants. Variant 0 opens
 * ShowContentDialog and gives it a lambda that is a variant 1 instance for the same fragment.
 * Variant 1 starts a one-time SuspendTasks effect for the fragment and renders MangopayInfoDialog
 * with three click callbacks bound to the fragment's view model. Both variants follow the Compose
 * restart pattern: they read the changed flags, run their body only when shouldExecute allows it,
 * and otherwise skip to the end of the group.
 */
package app.fenletra;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Ui.i_2;

import adoptions.SuspendTasks;

import app.actions.MethodReferenceAction;
import app.ui4.BookingUserKt;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import oe0.g_2;

public final class FenleTraContent implements Function2 {

    /**
     * 0 selects the outer dialog wrapper; any other value selects the dialog body.
     */
    public final int variant;

    public final FenleTraFragment fragment;

    public FenleTraContent(FenleTraFragment fenleTraFragment, int variant) {
        this.variant = variant;
        this.fragment = fenleTraFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed mask decide the first argument: a mask of 2
                // gives false, while 0 or 1 give true; bit 0 is passed on as the second argument.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The dialog body is a variant 1 instance for the same fragment, wrapped by
                    // rememberComposableLambda so it is tracked across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(844416981, true, new FenleTraContent(this.fragment, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FenleTraFragment fenleTraFragment = this.fragment;
                i_2 viewModelLazy = fenleTraFragment.viewModelLazy;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                boolean shouldCompose = composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldCompose) {
                    // The SuspendTasks object is rebuilt only when the fragment instance changes
                    // or the slot is still empty on first composition; otherwise the remembered
                    // one is reused.
                    boolean fragmentChanged = composerImpl.changedInstance(fenleTraFragment);
                    Object suspendTasks = composerImpl.rememberedValue();
                    Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (fragmentChanged || suspendTasks == obj3) {
                        suspendTasks = new SuspendTasks(8, null, fenleTraFragment);
                        composerImpl.updateRememberedValue(suspendTasks);
                    }
                    // Keying LaunchedEffect on the constant Unit means the task starts when this
                    // content enters composition and is not restarted by later recompositions.
                    EffectsKt.LaunchedEffect(unit, (Function2) suspendTasks, composerImpl, 0);
                    // Each of the three callbacks is remembered separately and keyed on the view
                    // model instance returned at that point, so a new view model yields a fresh
                    // method reference while an unchanged one keeps the old callback stable.
                    FenleTraViewModel fenleTraViewModel = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed = composerImpl.changedInstance(fenleTraViewModel);
                    Object P = composerImpl.rememberedValue();
                    if (changed || P == obj3) {
                        // Binds a reference to the view model's onCancelClick, so the dialog can
                        // call it without holding the view model itself.
                        P = new MethodReferenceAction(0, fenleTraViewModel, FenleTraViewModel.class, "onCancelClick", "onCancelClick()V", 0, 21);
                        composerImpl.updateRememberedValue(P);
                    }
                    Function0 function02 = (Function0) ((g_2) P);
                    FenleTraViewModel fenleTraViewModel2 = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed2 = composerImpl.changedInstance(fenleTraViewModel2);
                    Object P2 = composerImpl.rememberedValue();
                    if (changed2 || P2 == obj3) {
                        P2 = new MethodReferenceAction(0, fenleTraViewModel2, FenleTraViewModel.class, "onMangopayLegalLinkClick", "onMangopayLegalLinkClick()V", 0, 22);
                        composerImpl.updateRememberedValue(P2);
                    }
                    Function0 function03 = (Function0) ((g_2) P2);
                    FenleTraViewModel fenleTraViewModel3 = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed3 = composerImpl.changedInstance(fenleTraViewModel3);
                    Object P3 = composerImpl.rememberedValue();
                    if (changed3 || P3 == obj3) {
                        P3 = new MethodReferenceAction(0, fenleTraViewModel3, FenleTraViewModel.class, "onLbcLegalLinkClick", "onLbcLegalLinkClick()V", 0, 23);
                        composerImpl.updateRememberedValue(P3);
                    }
                    // The cancel, Mangopay link and Lbc link callbacks are passed in that order,
                    // followed by null for the fourth parameter.
                    BookingUserKt.MangopayInfoDialog(function02, function03, (Function0) ((g_2) P3), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
