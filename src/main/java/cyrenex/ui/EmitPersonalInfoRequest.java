/*
 * Coroutine body that, when run, wraps the captured string in an OnAddressSelected action and
 * hands it to the captured emit callback, then completes without suspending. invoke builds a fresh
 * copy through create with the same callback and string and runs it with Unit, so the
 * CoroutineScope argument itself is never read.
 */
package cyrenex.ui;

import app.accountinfo.action.OnAddressSelected;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitPersonalInfoRequest extends SuspendLambda implements Function2 {
    public final Function1 emit;
    public final String $value;

    public EmitPersonalInfoRequest(Function1 emit, String value, Continuation continuation) {
        super(2, continuation);
        this.emit = emit;
        this.$value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitPersonalInfoRequest(this.emit, this.$value, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitPersonalInfoRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever emit returns is dropped; the body yields Unit unless emit throws.
        this.emit.invoke(new OnAddressSelected(this.$value));
        return Unit.INSTANCE;
    }
}
