/*
 * Coroutine body that writes one selection change for a multiple-ad result into the view model's
 * saved-state handle. The previous result, the query and the selectAll flag are captured at
 * construction. create copies all four captured values onto a new instance, and invoke runs that
 * instance at once. invokeSuspend builds the new checked-id list from the previous one and stores
 * a copy of the result, without suspending.
 */
package fr.ixvator.features.telmerex;

import androidx.lifecycle.d0_2;

import app.collections.ListUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Selects or deselects the similar ads matching the query and stores the updated result under
 * "TelmeRex::State".
 */
public final class ZensaTixStateUpdater2 extends SuspendLambda implements Function2 {
    /**
     * Snapshot of the result at launch. The update is built from this snapshot, not from whatever
     * the saved state holds when the body runs.
     */
    public final TelmeRexViewModel.State.Result.MultipleZensaTix previousResult;
    public final String query;
    public final boolean selectAll;
    public final TelmeRexViewModel viewModel;

    public ZensaTixStateUpdater2(TelmeRexViewModel telmeRexViewModel, TelmeRexViewModel.State.Result.MultipleZensaTix multipleZensaTix, boolean selectAll, String query, Continuation completion) {
        super(2, completion);
        this.viewModel = telmeRexViewModel;
        this.previousResult = multipleZensaTix;
        this.selectAll = selectAll;
        this.query = query;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. Only the captured fields carry over to the new instance.
        return new ZensaTixStateUpdater2(this.viewModel, this.previousResult, this.selectAll, this.query, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ZensaTixStateUpdater2) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resumeResult) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resumeResult);
        d0_2 savedStateHandle = this.viewModel.savedStateHandle;
        TelmeRexViewModel.State.Result.MultipleZensaTix multipleZensaTix = this.previousResult;
        List<String> checkedAdsListIds = multipleZensaTix.checkedAdsListIds;
        boolean selectAll = this.selectAll;
        String query = this.query;
        // If selectAll is true, addMatching is used; otherwise removeMatching. Either is applied
        // to the previous checked ids with the query, and the remaining copy arguments are the
        // same on both paths.
        TelmeRexViewModel.State.Result.MultipleZensaTix result = TelmeRexViewModel.State.Result.MultipleZensaTix.copy(multipleZensaTix, selectAll ? ListUtils.addMatching(checkedAdsListIds, query) : ListUtils.removeMatching(checkedAdsListIds, query), false, 5);
        // The value comes first and the key second, as in the other saved-state writes.
        savedStateHandle.e(result, "TelmeRex::State");
        return Unit.INSTANCE;
    }
}
