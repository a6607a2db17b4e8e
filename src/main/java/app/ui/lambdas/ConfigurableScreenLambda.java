package app.ui.lambdas;

import E0.Q_2;
import E0.W_2;

import f1.U_2;

import l0.v0_2;

/**
 * Single-purpose restart lambda for IconButton carrying fourteen captured values and three bitmask
 * ints.
 */
public final class ConfigurableScreenLambda implements he0.n_2 {

    public final he0.a_2 firstCapture;
    public final Q_2 secondCapture;
    public final Y0.r_2 thirdCapture;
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
    public final T0.e_2 twelfthCapture;
    public final int changedBits;
    public final int defaultBits;
    public final int thirdBits;

    public ConfigurableScreenLambda(
        he0.a_2 firstCapture,
        Q_2 secondCapture,
        Y0.r_2 thirdCapture,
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
        T0.e_2 twelfthCapture,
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
        L0.l composer = (L0.l) param1;
        ((Integer) param2).getClass();
        // Only the first mask gets bit 0 forced on; for example 0x10 becomes 0x11 before
        // adjustment.
        int changed = L0.w_2.z(this.changedBits | 1);
        // The second mask is adjusted without forcing any bit.
        int changed2 = L0.w_2.z(this.defaultBits);
        // The third mask is passed through unchanged, with no adjustment at all.
        int $changed = this.thirdBits;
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
        return Qd0.A_2.a;
    }
}
