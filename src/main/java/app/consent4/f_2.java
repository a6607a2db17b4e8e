/*
 * Produces, during composition, an animated State for one transition. For both the current state
 * and the target state of the transition, it reads a packed long from one end of the inherited
 * segment list a: F_2.Z is used for true and F_2.P for false, on both the outer and inner lists.
 * It remembers a G0_2 converter built from the value derived from the target's packed long, and
 * passes the initial value, the target value and the result of n_2's invoke to D0_2.c. Each e0
 * call is matched by a q(false) call.
 */
package app.consent4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import Rd0.F_2;

import b0.D0_2;
import b0.D_2;
import b0.F0_2;
import b0.G0_2;
import b0.v0_2;
import b0.x0_2;

import java.util.ArrayList;

public final class f_2 extends o_2 {

    @Override
    public final State a(x0_2 transition, String label, int index, androidx.compose.runtime.Composer composer, int changed) {
        L0.o_2 composerImpl = (L0.o_2) composer;
        composerImpl.e0(-2133734837);
        n_2 specFactory = new n_2(this, index);
        // Keeps bits 1 to 3 of changed and moves bits 4 to 6 up by three places; for example,
        // changed 0x7f gives 0xe | 0x380 = 0x38e.
        int flags = changed & 0xe | changed << 3 & 0x380;
        MutableState targetState = transition.d;
        boolean atTarget = (Boolean) ((MutableState) targetState).getValue();
        composerImpl.e0(1880460593);
        ArrayList segments = this.a;
        // A true target reads from the F_2.Z ends of both the segment list and its inner list,
        // while false reads from the F_2.P ends.
        long packedValue = atTarget ? ((f1.u_2) ((i_2) F_2.Z(((s_2) ((z_2) F_2.Z(segments)).e).b)).b).a
                : ((f1.u_2) ((i_2) F_2.P(((s_2) ((z_2) F_2.P(segments)).e).b)).b).a;
        composerImpl.q(false);
        g1.c_2 space = f1.u_2.f(packedValue);
        boolean spaceChanged = composerImpl.g(space);
        Object remembered = composerImpl.P();
        // Rebuilds the converter only when the derived value changes or nothing has been
        // remembered yet, so ordinary recompositions reuse the same one.
        if (spaceChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            a0.c_2 toVector = a0.c_2.q;
            E1.p_2 fromVector = new E1.p_2(13, space);
            G0_2 initConverter = b0.MutableState.a;
            G0_2 converter = new G0_2(toVector, fromVector);
            composerImpl.p0(converter);
            remembered = converter;
        }
        F0_2 converterType = (F0_2) remembered;
        // Continuing the example, flags 0x38e give 0x1c00 | 0xe = 0x1c0e.
        int animationFlags = flags << 3 & 0x1c00 | flags & 0xe;
        // The initial value follows transition.a and the target follows transition.d, and each is
        // mapped to a segment end by the same rule.
        boolean atCurrent = (Boolean) transition.a.F0();
        composerImpl.e0(1880460593);
        long initialPacked = atCurrent ? ((f1.u_2) ((i_2) F_2.Z(((s_2) ((z_2) F_2.Z(segments)).e).b)).b).a
                : ((f1.u_2) ((i_2) F_2.P(((s_2) ((z_2) F_2.P(segments)).e).b)).b).a;
        composerImpl.q(false);
        f1.u_2 initialValue = new f1.u_2(initialPacked);
        boolean atTarget2 = (Boolean) ((MutableState) targetState).getValue();
        composerImpl.e0(1880460593);
        long targetPacked = atTarget2 ? ((f1.u_2) ((i_2) F_2.Z(((s_2) ((z_2) F_2.Z(segments)).e).b)).b).a
                : ((f1.u_2) ((i_2) F_2.P(((s_2) ((z_2) F_2.P(segments)).e).b)).b).a;
        composerImpl.q(false);
        // Continuing the example, 0x1c0e becomes 0xe | 0x70000 = 0x7000e; transition.f() is passed
        // to n_2's invoke.
        v0_2 animation = D0_2.c(transition, initialValue, new f1.u_2(targetPacked), (D_2) specFactory.invoke(transition.f(), composerImpl, 0), converterType, composerImpl,
                animationFlags & 0xe | animationFlags << 6 & 0x70000);
        // Closes the outer group opened at the start of the method, after the three inner e0/q
        // pairs that wrap the end selections.
        composerImpl.q(false);
        return animation;
    }
}
