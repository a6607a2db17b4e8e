/*
 * Suspension state for DepositCategoriesUseCase.loadCategory. It keeps the resumed value, a
 * category id, an adapter, a list and a label across suspension points. On resume it re-enters
 * loadCategory with itself as the continuation and passes null for the other two arguments.
 */
package app.category2;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase;

import app.media.processing.ApiRepositoryAdapter;

import java.util.List;

public final class LoadCategoryContinuation extends ContinuationImpl {

    public List list;
    public ApiRepositoryAdapter adTypeResult;
    public String categoryId;
    public Object value;
    public int label;
    public final DepositCategoriesUseCase useCase;

    public LoadCategoryContinuation(DepositCategoriesUseCase depositCategoriesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = depositCategoriesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadCategory;
        this.value = obj;
        // The sign bit flags this call as a resume of the saved state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        objLoadCategory = this.useCase.loadCategory(this, null, null);
        // The suspension marker must go back unwrapped so the caller suspends too. Only a finished
        // value is wrapped in Result.
        if (objLoadCategory == CoroutineState.COROUTINE_SUSPENDED) {
            return objLoadCategory;
        }
        return new Result(objLoadCategory);
    }
}
