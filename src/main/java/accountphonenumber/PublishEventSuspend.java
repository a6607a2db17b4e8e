/*
 * Coroutine body that sends one tracking event for the view model: kind 0 tracks a
 * ConfidentialSection and any other kind a RestrictedSection, each built from the view model's
 * tracking origin and level. invoke builds a fresh copy through create and runs it at once. The
 * body never suspends, so it finishes within that call and returns Unit.
 */
package accountphonenumber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.section.ConfidentialSection;
import app.section.RestrictedSection;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel;

public final class PublishEventSuspend extends SuspendLambda implements Function2 {

    public final AccountPhoneNumberViewModel viewModel;
    public final int kind;

    public PublishEventSuspend(AccountPhoneNumberViewModel viewModel, Continuation completion, int kind) {

        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        // Any nonzero kind becomes 1 in the copy, which keeps the same branch because
        // invokeSuspend only tests for 0.
        switch (this.kind) {

            case 0:
                return new PublishEventSuspend(this.viewModel, completion, 0);

            default:
                return new PublishEventSuspend(this.viewModel, completion, 1);

        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        switch (this.kind) {

            case 0:
                // The scope argument is cast to CoroutineScope but the body never uses it; a value
                // of another type would throw ClassCastException here.
                PublishEventSuspend alpha = (PublishEventSuspend) (create((CoroutineScope) scope,
                        (Continuation) completion));
                Unit result = Unit.INSTANCE;
                alpha.invokeSuspend(result);

                return result;

            default:
                alpha = (PublishEventSuspend) (create((CoroutineScope) scope,
                        (Continuation) completion));
                result = Unit.INSTANCE;
                alpha.invokeSuspend(result);

                return result;

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        AccountPhoneNumberViewModel viewModel;
        CoroutineSingletons val;

        switch (this.kind) {
            case 0:
                val = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result, so no event is
                // tracked after a failure.
                ResultKt.throwOnFailure(result);

                viewModel = this.viewModel;
                viewModel.tracker.track(new ConfidentialSection(AccountPhoneNumberViewModel.trackingOrigin(viewModel),
                        AccountPhoneNumberViewModel.trackingLevel(viewModel)));

                return Unit.INSTANCE;

            default:
                val = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                viewModel = this.viewModel;
                // Takes the same pair of arguments as the case 0 branch; only the section type
                // differs.
                viewModel.tracker.track(new RestrictedSection(AccountPhoneNumberViewModel.trackingOrigin(viewModel),
                        AccountPhoneNumberViewModel.trackingLevel(viewModel)));

                return Unit.INSTANCE;
        }
    }
}
