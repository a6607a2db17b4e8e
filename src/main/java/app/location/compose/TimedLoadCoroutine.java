/*
 * Suspend lambda that runs one of three timestamp-based jobs chosen by state. State 0 hands a
 * LoadSearchRequestCoroutine to Nf0.E_2.B in a LocationPickerViewModel's viewModelScope. State 1
 * reads a SearchRequestDatabaseModel through a SearchRequestRepository's DAO and returns it as a
 * Result. State 2 updates a StateHolder's updater. invoke calls create to get a fresh instance,
 * then runs invokeSuspend on it with Unit. The two-argument constructor always yields state 2,
 * while the four-argument one takes the state and target directly.
 */
package app.location.compose;

import app.background2.StateHolder;
import app.background2.StateUpdater;
import app.navigation2.RoomQueryHelper;
import app.search3.SearchRequestDao;
import app.search3.SearchRequestDatabaseModel;
import app.search3.SearchRequestReader;
import app.searchhistory.SearchRequestRepository;
import app.searchlocation.LoadSearchRequestCoroutine;
import app.searchlocation.LocationPickerViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class TimedLoadCoroutine extends SuspendLambda implements Function2 {
    public final int state ;
    public final long timestamp;
    /**
     * Not final, because for state 2 create fills it in from the argument passed there.
     */
    public Object target;

    public TimedLoadCoroutine(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.state = 2;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object target, Continuation continuation) {
        switch (this.state) {
            case 0:
                // States 0 and 1 copy this instance's own target, so the target argument matters
                // only in the state 2 branch.
                return new TimedLoadCoroutine((LocationPickerViewModel) this.target, this.timestamp, continuation, 0);
            case 1:
                return new TimedLoadCoroutine((SearchRequestRepository) this.target, this.timestamp, continuation, 1);
            default: {
                TimedLoadCoroutine coroutine = new TimedLoadCoroutine(this.timestamp, continuation);
                coroutine.target = target;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.state) {
            case 0: {
                TimedLoadCoroutine coroutine = (TimedLoadCoroutine) create((CoroutineScope) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped here and Unit is returned. Only state 1
                // returns what invokeSuspend produced.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((TimedLoadCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default: {
                TimedLoadCoroutine coroutine = (TimedLoadCoroutine) create((StateHolder) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        long timestamp = this.timestamp;
        switch (state) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resumed value is a failed Result, its exception is rethrown before any
                // work is done.
                ResultKt.throwOnFailure(object);
                LocationPickerViewModel viewModel = (LocationPickerViewModel) this.target;
                Nf0.E_2.B(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadSearchRequestCoroutine(viewModel, timestamp, null), 3);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                Object result;
                // Any exception becomes a failed Result, so callers of state 1 receive a Result
                // wrapping the failure instead of a throw. A successful read yields a Result
                // holding the model.
                try {
                    SearchRequestDao searchRequestDao = ((SearchRequestRepository) this.target).searchRequestDao;
                    result = (SearchRequestDatabaseModel) RoomQueryHelper.execute(searchRequestDao.database, false, new SearchRequestReader(searchRequestDao, timestamp));
                } catch (Throwable throwable) {
                    // Cancellation is rethrown rather than wrapped, so cancelling the coroutine
                    // still stops it instead of showing up as a failed read.
                    if (throwable instanceof CancellationException) {
                        throw throwable;
                    }
                    result = ResultKt.createFailure(throwable);
                }
                return new Result(result);
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                StateUpdater updater = ((StateHolder) this.target).updater;
                // The current updater.value is passed back in alongside the timestamp, with 1 as
                // the defaults mask of the Kotlin update$default bridge.
                StateUpdater.update$default(updater, updater.value, timestamp, 1);
                return unit;
            }
        }
    }

    public TimedLoadCoroutine(Object target, long timestamp, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.target = target;
        this.timestamp = timestamp;
    }
}
