/*
 * Sets the shipping cost answer from a free or not-free choice and publishes matching content.
 * When isFree is true it records a price of 0 cents for the SHIPPING_COST question; otherwise it
 * resets that question to not answered. The event goes through ShippingProViewModel.applyEvent
 * before contentState is replaced. invoke builds a fresh copy through create and runs it to
 * completion, returning Unit without suspending.
 */
package app.deposit3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.deposit.state.ShippingCostContent;
import app.dynamicform2.UpdateAnswerEvent;
import app.flow3.MutableStateFlow2;
import app.alerts.QuestionKey;
import kotlin.ResultKt;
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

public final class SetShippingCostSuspend extends SuspendLambda implements Function2 {
    public final ShippingProViewModel viewModel;
    public final boolean isFree;

    public SetShippingCostSuspend(ShippingProViewModel shippingProViewModel, boolean isFree, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shippingProViewModel;
        this.isFree = isFree;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetShippingCostSuspend(this.viewModel, this.isFree, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetShippingCostSuspend setShippingCostSuspend = (SetShippingCostSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setShippingCostSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        QuestionIdentifier identifier = QuestionKey.SHIPPING_COST.getQuestionIdentifier();
        boolean isFree = this.isFree;
        UpdateAnswerEvent event;
        if (isFree) {
            event = new UpdateAnswerEvent(new FormAnswer.PriceInCentsAnswer(0L, identifier));
        } else {
            if (isFree) {
                throw new NoWhenBranchMatchedException();
            }
            event = new UpdateAnswerEvent(new FormAnswer.NotAnsweredYet(identifier));
        }
        ShippingProViewModel viewModel = this.viewModel;
        ShippingProViewModel.applyEvent(viewModel, event);
        // Eligibility is read after the event is applied, so the content reflects the view model's
        // state at that point.
        ShippingCostContent content = new ShippingCostContent(viewModel.getSellersFeesEligible(), isFree, false);
        MutableStateFlow2 contentState = viewModel.contentState;
        Object value;
        // compareAndSet in a loop replaces whatever value is current; if another writer changes
        // contentState between the read and the set, the loop reads again and retries, so this
        // content is the one stored.
        do {
            value = contentState.getValue();
        } while (!contentState.compareAndSet(value, content));
        return Unit.INSTANCE;
    }
}
