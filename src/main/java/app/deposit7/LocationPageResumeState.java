/*
 * Frame for loadSubcategories that keeps a j_2 pager, a title and the page index and count across
 * suspension. Like DepositCoordinatesState, invokeSuspend boxes a completed value in
 * kotlin.Result.
 */
package app.deposit7;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LocationDepositUseCase.loadSubcategories.
public final class LocationPageResumeState extends ContinuationImpl {

    public final LocationDepositUseCase owner;

    public Object result;

    public int stateFlags;

    public androidx.viewpager2.widget.j_2 pager;

    public String title;

    public int pageIndex;

    public int pageCount;

    public LocationPageResumeState(LocationDepositUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        stateFlags |= 0x80000000;
        // The continuation goes second here, between the int and the trailing object argument.
        Object outcome = owner.loadSubcategories(0, this, null);
        // A COROUTINE_SUSPENDED marker goes back unwrapped so the runtime keeps waiting; only a
        // finished value is wrapped.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
