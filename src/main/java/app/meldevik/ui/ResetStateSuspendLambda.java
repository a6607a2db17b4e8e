package app.meldevik.ui;

import E0.b6_2;

import Nf0.B_2;

import Qd0.A_2;

/**
 * Suspend lambda that runs sheetValue.a() once and finishes without suspending.
 */
public final class ResetStateSuspendLambda extends Yd0.i_2 implements he0.n_2 {

    public final b6_2 sheetValue;

    public ResetStateSuspendLambda(
            b6_2 sheetValue,
            Wd0.c_2 continuation
    ) {
        super(2, continuation);
        this.sheetValue = sheetValue;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((ResetStateSuspendLambda) create(
                (B_2) coroutineScope,
                (Wd0.c_2) continuation
        )).invokeSuspend(A_2.a);
        return A_2.a;
    }

    @Override
    public Wd0.c_2 create(Object coroutineScope, Wd0.c_2 continuation) {
        return new ResetStateSuspendLambda(this.sheetValue, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Xd0.a_2 state = Xd0.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous step failed before touching the sheet.
        Ox.d_2.q(result);
        this.sheetValue.a();
        return A_2.a;
    }

}
