package app.contact3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import fr.ixvator.features.telmerex.TelmeRexViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Acts as composable content that draws the multi-contact top bar for kind 0 or the footer for any
 * other kind, using a captured state and no-argument callback. The second argument carries the
 * changed flags, and the body runs only when the composer says it should; otherwise the group is
 * skipped so its stored output stays in place.
 */
public final class StateContentLambda implements Function2 {
    public final TelmeRexViewModel.State state;
    public final Function0 content;
    public final int kind;

    public StateContentLambda(TelmeRexViewModel.State state, Function0 content, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Low bits equal to 2 give false for the first argument, and with bit 0 clear the
                // composer may skip; for example flags 2 can skip, while 0 or 3 make the body run.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes null where StateLaunchLambda passes its modifier, and 0 as the
                    // changed word.
                    MultiContactComposables.MultiContactTopBar(this.state, this.content, null, (Composer) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MultiContactComposables.MultiContactFooter(this.state, this.content, null, (Composer) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
