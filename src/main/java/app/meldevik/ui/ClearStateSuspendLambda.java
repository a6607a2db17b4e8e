package app.meldevik.ui;

import E0.b6_2;

import Nf0.B_2;

import Qd0.A_2;

/**
 * Suspend lambda that calls sheetValue.a() once and completes without suspending.
 */
public final class ClearStateSuspendLambda extends Yd0.i_2 implements he0.n_2 {

    public final b6_2 sheetValue;

    public ClearStateSuspendLambda(
            b6_2 sheetValue,
            Wd0.c_2 continuation
    ) {
        super(2, continuation);
        this.sheetValue = sheetValue;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((ClearStateSuspendLambda) create(
                (B_2) coroutineScope,
                (Wd0.c_2) continuation
        )).invokeSuspend(A_2.a);
        return A_2.a;
    }

    @Override
    public Wd0.c_2 create(Object coroutineScope, Wd0.c_2 continuation) {
        return new ClearStateSuspendLambda(this.sheetValue, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Xd0.a_2 state = Xd0.a_2.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before the sheet is touched.
        Ox.d_2.q(result);
        this.sheetValue.a();
        return A_2.a;
    }

}
