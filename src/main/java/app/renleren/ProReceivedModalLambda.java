/*
 * Renders the pro-received return confirmation of a RenleRenProReceivedModalFragment in two
 * Compose stages. Stage 0 shows a content dialog whose body is a remembered instance with classId
 * 1. That stage remembers three callbacks bound to the fragment and passes them to
 * ReturnConfirmationDialog. Both stages draw only when shouldExecute allows it, and any classId
 * other than 0 selects the content stage.
 */
package app.renleren;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.e_2;

import app.dispatch10.MessageComposablesKt;
import app.obsadex.ReferenceDispatcher;
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment;
import fr.ixvator.features.renleren.proreceived.ParcelProReceivedContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import negotiation.bundle.ui.DispatchingFunctionReference;

public final class ProReceivedModalLambda implements Function2 {
    // 0 wraps the dialog, any other value renders its content.
    public final int classId;
    public final RenleRenProReceivedModalFragment fragment;

    public ProReceivedModalLambda(RenleRenProReceivedModalFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // parametersChanged is false only when the two low bits equal 2: intValue 6
                    // gives false, intValue 5 gives true; flags keeps bit 0.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        MessageComposablesKt.ShowContentDialog(false, false,
                                ComposableLambdaKt.rememberComposableLambda(513030171, true, new ProReceivedModalLambda(this.fragment, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // skipToGroupEnd keeps the dialog composed earlier when shouldExecute says
                        // no work is needed.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        RenleRenProReceivedModalFragment fragment = this.fragment;
                        // Each of the three callbacks is rebuilt only when the fragment instance
                        // changed or its slot is empty, so the dialog gets the same objects while
                        // the fragment stays the same.
                        boolean changed = composerImpl.changedInstance(fragment);
                        // The three rememberedValue reads run in a fixed order on every execution;
                        // adding a condition around one would shift the later slots.
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(0, fragment,
                                    RenleRenProReceivedModalFragment.class, "onCloseFlow", "onCloseFlow()V", 0, 1);
                            composerImpl.updateRememberedValue(reference);
                            rememberedValue = reference;
                        }
                        Function0 onClose = (Function0) (KFunction) rememberedValue;
                        boolean changed2 = composerImpl.changedInstance(fragment);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // This second reference also targets onCloseFlow but is built with
                            // last argument 2 instead of 1 and stored in its own slot, so onClose
                            // and onClose2 are distinct objects.
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(0, fragment,
                                    RenleRenProReceivedModalFragment.class, "onCloseFlow", "onCloseFlow()V", 0, 2);
                            composerImpl.updateRememberedValue(reference);
                            rememberedValue2 = reference;
                        }
                        Function0 onClose2 = (Function0) (KFunction) rememberedValue2;
                        boolean changed3 = composerImpl.changedInstance(fragment);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            // The two-parameter reference takes two String arguments, matching the
                            // Function2 that ReturnConfirmationDialog receives as its third
                            // argument.
                            ReferenceDispatcher reference = new ReferenceDispatcher(2, fragment,
                                    RenleRenProReceivedModalFragment.class, "onOpenReturnIncidentClicked",
                                    "onOpenReturnIncidentClicked(Ljava/lang/String;Ljava/lang/String;)V", 0, 23);
                            composerImpl.updateRememberedValue(reference);
                            rememberedValue3 = reference;
                        }
                        // onClose fills the first parameter and onClose2 the second; e_2.c, null
                        // and 3072 are passed as they stand.
                        ParcelProReceivedContent.ReturnConfirmationDialog(onClose, onClose2,
                                (Function2) (KFunction) rememberedValue3, e_2.c, null, composerImpl, 3072);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
