/*
 * Stores the fourteen values and three ints of one ButtonsKt.access$IconButton call and replays
 * that call each time it is invoked with a Composer. The constructor only copies its parameters
 * into final fields, so an instance always redraws the same button from the same inputs. invoke
 * supplies the Composer, derives the first two ints from the stored ones and passes everything on
 * in field declaration order.
 */
package app.ui.lambdas;

import E0.Q_2;
import E0.W_2;

import f1.U_2;

import l0.v0_2;

public final class ConfigurableScreenLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 firstCapture;
    public final Q_2 secondCapture;
    public final androidx.compose.ui.Modifier thirdCapture;
    public final ObsaDexViewModel fourthCapture;
    public final boolean enabledFlag;
    public final W_2 fifthCapture;
    public final U_2 sixthCapture;
    public final f0.r_2 seventhCapture;
    public final buttonstate.ButtonState eighthCapture;
    public final EdgePosition ninthCapture;
    public final boolean secondFlag;
    public final v0_2 tenthCapture;
    public final j0.j_2 eleventhCapture;
    public final androidx.compose.runtime.internal.ComposableLambda twelfthCapture;
    /**
     * All three ints are passed as the last three arguments of IconButton, and each is handled
     * differently in invoke.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int thirdBits;

    public ConfigurableScreenLambda(
        kotlin.jvm.functions.Function0 firstCapture,
        Q_2 secondCapture,
        androidx.compose.ui.Modifier thirdCapture,
        ObsaDexViewModel fourthCapture,
        boolean enabledFlag,
        W_2 fifthCapture,
        U_2 sixthCapture,
        f0.r_2 seventhCapture,
        buttonstate.ButtonState eighthCapture,
        EdgePosition ninthCapture,
        boolean secondFlag,
        v0_2 tenthCapture,
        j0.j_2 eleventhCapture,
        androidx.compose.runtime.internal.ComposableLambda twelfthCapture,
        int changedBits,
        int defaultBits,
        int thirdBits
    ) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.enabledFlag = enabledFlag;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.secondFlag = secondFlag;
        this.tenthCapture = tenthCapture;
        this.eleventhCapture = eleventhCapture;
        this.twelfthCapture = twelfthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.thirdBits = thirdBits;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param1 must be the Composer. The next line casts param2 to Integer and calls getClass
        // only so that a null or non-Integer argument throws; the number itself is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        ((Integer) param2).getClass();
        // OR-ing in 1 sets the lowest bit, which Compose's changed-flag convention uses to force
        // the call. For example, stored bits 0b0110 become 0b0111 before updateChangedFlags
        // normalizes them.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The second int goes through the same normalization but gets no force bit.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The third int is forwarded exactly as captured.
        int $changed = this.thirdBits;
        // The Composer is inserted after the fourteenth captured value and before the three ints.
        ButtonsKt.access$IconButton(
            this.firstCapture,
            this.secondCapture,
            this.thirdCapture,
            this.fourthCapture,
            this.enabledFlag,
            this.fifthCapture,
            this.sixthCapture,
            this.seventhCapture,
            this.eighthCapture,
            this.ninthCapture,
            this.secondFlag,
            this.tenthCapture,
            this.eleventhCapture,
            this.twelfthCapture,
            composer,
            changed,
            changed2,
            $changed
        );
        // invoke always returns Unit, whatever IconButton does.
        return kotlin.Unit.INSTANCE;
    }
}
