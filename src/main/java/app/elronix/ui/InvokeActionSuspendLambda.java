package app.elronix.ui;

/**
 * Suspend wrapper that runs one callback once when the coroutine starts and then completes.
 */
public final class InvokeActionSuspendLambda extends Yd0.i_2 implements he0.n_2 {
    public final he0.a_2 $action;

    public InvokeActionSuspendLambda(he0.a_2 function0, Wd0.c_2 continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Wd0.c_2 create(Object obj, Wd0.c_2 continuation) {
        // Each coroutine run gets a fresh instance carrying the same action.
        return new InvokeActionSuspendLambda(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeActionSuspendLambda) create((Nf0.B_2) obj, (Wd0.c_2) obj2)).invokeSuspend(Qd0.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resumption before the action runs.
        Ox.d_2.q(obj);
        this.$action.invoke();
        return Qd0.A_2.a;
    }
}
