/*
 * Builds a legal-information bottom sheet as three nested composable bodies, chosen by index.
 * Index 0 shows a content dialog whose body is a remembered index-1 instance. Index 1 draws a
 * nested-scroll Surface whose body is a remembered index-2 instance, and any other index shows a
 * close dialog. Every level shares the same sheet, and each body is skipped when the composer
 * reports that nothing changed.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import actions5.DispatchingAction;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.N0_2;

import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;
import app.ui.support.InstallmentComposables;

import fr.ixvator.features.p2plegalinformation.pro.P2PLegalInformationBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t0.i_2;

public final class LegalInfoSheetContent
        implements Function2 {
    /**
     * Selects the body that invoke renders: 0 the dialog, 1 the surface, and any other value the
     * close dialog.
     */
    public final int index;
    public final P2PLegalInformationBottomSheet sheet;

    public LegalInfoSheetContent(P2PLegalInformationBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Composer composerArg = (Composer) p1;
        int intValue = (Integer) p2;
        switch (index) {
            case 0: {
                // The low two bits of the changed mask equal 2 only when the caller reports its
                // inputs unchanged. For example, 6 & 3 = 2 lets the composer skip, while 1 & 3 = 1
                // forces this body to run. Bit 0 is passed on as the force flag.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // The dialog body is remembered under a fixed key, so recompositions reuse the
                    // index-1 instance instead of allocating a new one.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(237950830, true, new LegalInfoSheetContent(sheet, 1), composer, 54),
                            composer, 384, 3);
                } else {
                    // Skipping jumps past this group and leaves what the last composition emitted
                    // in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // The connection is handed to nestedScroll, so scroll events inside the sheet
                    // pass through it before reaching the Surface.
                    N0_2 connection = InstallmentComposables.rememberNestedScrollConnection(composer);
                    // The Surface content is a remembered index-2 instance that holds the same
                    // sheet, which gives the third nesting level.
                    ComposeUtils.Surface(
                            Ot.l.d(NestedScrollModifierKt.nestedScroll(Y0.o_2.b, connection, null), i_2.a(24)),
                            null, 0L, 0L, 0.0F, null,
                            ComposableLambdaKt.rememberComposableLambda(-247922262, true, new LegalInfoSheetContent(sheet, 2), composer, 54),
                            composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    P2PLegalInformationBottomSheet targetContext = sheet;
                    // changedInstance must run before rememberedValue because both read composer
                    // slots in the order recorded by the previous composition.
                    boolean changed = composer.changedInstance(targetContext);
                    Object function0 = composer.rememberedValue();
                    // Remembers the close action, recreating it when the sheet instance changes.
                    if (changed || function0 == Composer.Companion.getEmpty()) {
                        // The action is built with code 3 and the current sheet, then stored so
                        // later compositions reuse it.
                        function0 = new DispatchingAction(3, targetContext);
                        composer.updateRememberedValue(function0);
                    }
                    // The remembered action becomes the close dialog's callback, so a tap reaches
                    // the same action across recompositions.
                    CloseDialogs.showCloseDialog(0, composer, null, (Function0) function0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
