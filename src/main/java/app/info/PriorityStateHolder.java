package app.info;

import L0.Q0_2;
import L0.a0_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.bridge.ComposeBlocksKt;
import app.deposit.state.ContentState;
import app.deposit.state.ScreenState;
import app.info.screen.InfoScreenContent;
import app.lambdas.CapturedComposableLambda;

import he0.k_2;
import he0.n_2;

/**
 * One composable lambda class whose variant chooses the body: 0 builds the outer column, while 1
 * and others render the info screen content.
 */
public final class PriorityStateHolder implements n_2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final k_2 navigation;
    public final Q0_2 screenState;
    public final Q0_2 contentState;

    /**
     * This constructor always produces variant 0, the outer column.
     */
    public PriorityStateHolder(a0_2 screenState, a0_2 contentState, k_2 navigation) {
        this.variant = 0;
        this.navigation = navigation;
        this.screenState = screenState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0: {
                // Low bits of the change flags: skipping is allowed only when they equal 2,
                // meaning nothing changed.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                // When composition is skipped, X() is called instead of emitting content.
                if (composerImpl.U(i, changed)) {
                    k_2 navigation;
                    Q0_2 screenState;
                    // The inner content reuses the same navigation and state holders as variant 1,
                    // so both read the same states.
                    T0.e_2 content = T0.f_2.e(-157082828,
                            new PriorityStateHolder(navigation = this.navigation, screenState = this.screenState, this.contentState, 1),
                            composerImpl);
                    T0.e_2 lambda1 = InfoScreenComposables.lambda1;
                    // The slot lambda is given the same navigation and screen state as the
                    // content.
                    T0.e_2 slot = T0.f_2.e(1391141175, new CapturedComposableLambda(13, navigation, screenState), composerImpl);
                    ComposeBlocksKt.optionalSlotsColumn(content, Y0.o_2.b, lambda1, slot, composerImpl, 3462, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            case 1: {
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(i, changed)) {
                    // The states are read during composition, so changes to them recompose this
                    // content.
                    InfoScreenContent.render((ScreenState) this.screenState.getValue(), (ContentState) this.contentState.getValue(),
                            this.navigation, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(i, changed)) {
                    InfoScreenContent.render((ScreenState) this.screenState.getValue(), (ContentState) this.contentState.getValue(),
                            this.navigation, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }

    public PriorityStateHolder(k_2 navigation, Q0_2 screenState, Q0_2 contentState, int variant) {
        this.variant = variant;
        this.navigation = navigation;
        this.screenState = screenState;
        this.contentState = contentState;
    }
}
