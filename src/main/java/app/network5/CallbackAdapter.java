/*
 * Bridges an asynchronous call to a coroutine continuation: onResponse resumes it with the
 * response, onFailure resumes it with the IOException wrapped by Ox.d_2.h, and invoke cancels the
 * call. Both branches of each switch run the same steps, so variant does not change what happens.
 */
package app.network5;

public final class CallbackAdapter implements ug0.l, kotlin.jvm.functions.Function1 {
    public final int variant;
    public final yg0.o_2 call;
    public final Nf0.m_2 continuation;

    public CallbackAdapter(yg0.o_2 call, Nf0.m_2 continuation, int variant) {
        this.variant = variant;
        this.call = call;
        this.continuation = continuation;
    }
    @Override 
    public Object invoke(Object obj) {
        switch (variant) {
            case 0:
                try {
                    // Any Throwable from cancel is swallowed, so invoke always returns Unit.
                    this.call.cancel();
                } catch (Throwable unused) {
                }
                return kotlin.Unit.INSTANCE;
            default:
                try {
                    this.call.cancel();
                } catch (Throwable unused) {
                }
                return kotlin.Unit.INSTANCE;
        }
    }
    @Override 
    public void onFailure(ug0.k_2 call, java.io.IOException iOException) {
        switch (variant) {
            case 0:
                // The call must be a yg0.o_2 or the cast throws ClassCastException; when its o
                // flag is true, the continuation is not resumed here.
                if (!((yg0.o_2) call).o) {
                    this.continuation.resumeWith(Ox.d_2.h(iOException));
                }
                return;
            default:
                if (!((yg0.o_2) call).o) {
                    this.continuation.resumeWith(Ox.d_2.h(iOException));
                }
                return;
        }
    }
    @Override 
    public void onResponse(ug0.k_2 call, ug0.N_2 response) {
        switch (variant) {
            case 0:
                this.continuation.resumeWith(response);
                return;
            default:
                this.continuation.resumeWith(response);
                return;
        }
    }
}
