/*
 * Suspension state for DepositCategoriesUseCase.loadAdTypes. It keeps the resumed value, a list
 * and a label for the use case's state machine, and on resume it calls loadAdTypes again with
 * itself.
 */
package app.category2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase;

import java.util.List;

public final class LoadAdTypesContinuation extends ContinuationImpl {

    public List list;
    public Object value;
    public int label;
    public final DepositCategoriesUseCase useCase;

    public LoadAdTypesContinuation(DepositCategoriesUseCase depositCategoriesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = depositCategoriesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadAdTypes;
        this.value = obj;
        // Setting the sign bit marks a resume, so loadAdTypes can tell it is continuing rather
        // than starting.
        this.label |= Integer.MIN_VALUE;
        // The outcome is returned as it is, with no Result wrapping.
        objLoadAdTypes = this.useCase.loadAdTypes(this);
        return objLoadAdTypes;
    }
}
