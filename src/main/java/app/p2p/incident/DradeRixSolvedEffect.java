/*
 * A coroutine body that reacts to a DradeRixSolvedUiState. When isSubmitSuccess is true, it runs
 * onNotify only if shouldNotify is set, and then always runs onDone. If the flag is false, it does
 * nothing. It never suspends, so one pass of invokeSuspend completes the work.
 */
package app.p2p.incident;

import kotlin.ResultKt;
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DradeRixSolvedEffect extends SuspendLambda implements Function2 {

    public final LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState $uiState;
    public final boolean $shouldNotify;
    public final Function0 $onNotify;
    public final Function0 $onDone;

    public DradeRixSolvedEffect(LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState uiState, boolean shouldNotify, Function0 onNotify, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.$uiState = uiState;
        this.$shouldNotify = shouldNotify;
        this.$onNotify = onNotify;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 onNotify = this.$onNotify;
        Function0 onDone = this.$onDone;
        return new DradeRixSolvedEffect(this.$uiState, this.$shouldNotify, onNotify, onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a new instance and returns Unit without waiting on any
        // suspension.
        DradeRixSolvedEffect effect = (DradeRixSolvedEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any callback runs.
        ResultKt.throwOnFailure(obj);
        if (this.$uiState.isSubmitSuccess) {
            // onNotify always runs before onDone. For example, with shouldNotify false and a
            // successful submit, only onDone is called.
            if (this.$shouldNotify) {
                this.$onNotify.invoke();
            }
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
