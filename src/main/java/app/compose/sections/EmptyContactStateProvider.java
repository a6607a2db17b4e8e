/*
 * Implements j_2 with fixed answers: a returns Unit without suspending, b always returns true, and
 * c returns the shared h_2.a.
 */
package app.compose.sections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Qf0.h_2;

import j0.i_2;
import j0.j_2;

public final class EmptyContactStateProvider implements j_2 {
    @Override
    public final Object a(i_2 interaction, ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean b(i_2 interaction) {
        return true;
    }

    public final Qf0.i_2 c() {
        return h_2.a;
    }
}
