/*
 * Suspend lambda that writes one boolean flag onto a SearchRequestModel, with the flag chosen by
 * kind: push notifications, email notifications, urgent, title-only, private ads or company ads.
 * invoke casts the request, and create binds it to a new instance with the same enabled value and
 * kind. invokeSuspend performs the write and returns Unit without suspending. The private and
 * company setters also stop both flags from ending false by turning the other one on when their
 * own is turned off.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class SearchFlagSetter extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object receiver;
    /**
     * 0 company, 1 private, 2 title-only, 3 urgent, 4 email. Every other value, including 5, sets
     * push notifications.
     */
    public final int kind;
    /**
     * The value written. It is fixed at construction and passed to each instance that create
     * makes.
     */
    public final boolean enabled;

    public SearchFlagSetter(final boolean enabled, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Unlisted kinds become 5 here, which matches the default body of invokeSuspend.
                final SearchFlagSetter searchFlagSetter = new SearchFlagSetter(this.enabled, continuation, 5);
                searchFlagSetter.receiver = receiver;
                return searchFlagSetter;
            }
            case 4: {
                final SearchFlagSetter searchFlagSetter2 = new SearchFlagSetter(this.enabled, continuation, 4);
                searchFlagSetter2.receiver = receiver;
                return searchFlagSetter2;
            }
            case 3: {
                final SearchFlagSetter searchFlagSetter3 = new SearchFlagSetter(this.enabled, continuation, 3);
                searchFlagSetter3.receiver = receiver;
                return searchFlagSetter3;
            }
            case 2: {
                final SearchFlagSetter searchFlagSetter4 = new SearchFlagSetter(this.enabled, continuation, 2);
                searchFlagSetter4.receiver = receiver;
                return searchFlagSetter4;
            }
            case 1: {
                final SearchFlagSetter searchFlagSetter5 = new SearchFlagSetter(this.enabled, continuation, 1);
                searchFlagSetter5.receiver = receiver;
                return searchFlagSetter5;
            }
            case 0: {
                final SearchFlagSetter searchFlagSetter6 = new SearchFlagSetter(this.enabled, continuation, 0);
                searchFlagSetter6.receiver = receiver;
                return searchFlagSetter6;
            }
        }
    }

    @Override
    public final Object invoke(final Object searchRequest, final Object continuation) {
        switch (this.kind) {
            default: {
                // Each call makes a new instance bound to the request, so invoke never writes this
                // object's receiver field.
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((SearchFlagSetter)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.kind) {
            default: {
                final SearchRequestModel searchRequestModel = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only rethrows a failed result. With no suspension point, any other result leads
                // straight to the write below.
                ResultKt.throwOnFailure(result);
                searchRequestModel.pushNotificationEnabled = this.enabled;
                return Unit.INSTANCE;
            }
            case 4: {
                final SearchRequestModel searchRequestModel2 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Sets only the email flag. Push notifications are handled by the default kind.
                searchRequestModel2.emailNotificationEnabled = this.enabled;
                return Unit.INSTANCE;
            }
            case 3: {
                final SearchRequestModel searchRequestModel3 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                searchRequestModel3.urgent = this.enabled;
                return Unit.INSTANCE;
            }
            case 2: {
                final SearchRequestModel searchRequestModel4 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Sets only titleOnly and leaves every other field of the request as it was.
                searchRequestModel4.titleOnly = this.enabled;
                return Unit.INSTANCE;
            }
            case 1: {
                final SearchRequestModel searchRequestModel5 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Example: enabled false sets privateAd false and companyAd true. Enabled true
                // leaves companyAd unchanged, so both can end up true.
                searchRequestModel5.privateAd = this.enabled;
                if (!this.enabled) {
                    searchRequestModel5.companyAd = true;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final SearchRequestModel searchRequestModel6 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Mirrors kind 1: turning company ads off forces privateAd on, so after either
                // setter runs at least one of the two flags is true.
                searchRequestModel6.companyAd = this.enabled;
                if (!this.enabled) {
                    searchRequestModel6.privateAd = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
