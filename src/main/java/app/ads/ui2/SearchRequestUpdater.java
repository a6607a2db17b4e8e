/*
 * Suspend lambda bound to a SearchFiltersViewModel. Depending on kind, it either passes values
 * read from a SearchRequestModel to the l method of the view model's live data fields, or it
 * rewrites the request's ad type. Kinds 0 and 1 run the same body and send company and private
 * checkbox states. Kinds 4 and 5 send the title-only and urgent flags. Kinds 2 and 3 remove the
 * "ad_type" enum filter and set the type to APPLICATION or OFFER, and kind 2 also clears filters.
 * invoke binds the request to a new instance through create and runs the body once without
 * suspending.
 */
package app.ads.ui2;

import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.SearchRequestModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class SearchRequestUpdater extends SuspendLambda implements Function2
{
    public Object receiver;
    /**
     * Any value outside 0 to 4 is treated as 5 by both create and invokeSuspend.
     */
    public final int kind;
    /**
     * Passed to every instance that create derives from this one, so all copies act on the same
     * view model.
     */
    public final SearchFiltersViewModel viewModel;

    public SearchRequestUpdater(final SearchFiltersViewModel viewModel, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Unlisted kinds become 5, so the copy runs the urgent body.
                final SearchRequestUpdater searchRequestUpdater = new SearchRequestUpdater(this.viewModel, continuation, 5);
                searchRequestUpdater.receiver = receiver;
                return searchRequestUpdater;
            }
            case 4: {
                final SearchRequestUpdater searchRequestUpdater2 = new SearchRequestUpdater(this.viewModel, continuation, 4);
                searchRequestUpdater2.receiver = receiver;
                return searchRequestUpdater2;
            }
            case 3: {
                final SearchRequestUpdater searchRequestUpdater3 = new SearchRequestUpdater(this.viewModel, continuation, 3);
                searchRequestUpdater3.receiver = receiver;
                return searchRequestUpdater3;
            }
            case 2: {
                final SearchRequestUpdater searchRequestUpdater4 = new SearchRequestUpdater(this.viewModel, continuation, 2);
                searchRequestUpdater4.receiver = receiver;
                return searchRequestUpdater4;
            }
            case 1: {
                final SearchRequestUpdater searchRequestUpdater5 = new SearchRequestUpdater(this.viewModel, continuation, 1);
                searchRequestUpdater5.receiver = receiver;
                return searchRequestUpdater5;
            }
            case 0: {
                final SearchRequestUpdater searchRequestUpdater6 = new SearchRequestUpdater(this.viewModel, continuation, 0);
                searchRequestUpdater6.receiver = receiver;
                return searchRequestUpdater6;
            }
        }
    }

    @Override
    public final Object invoke(final Object searchRequest, final Object continuation) {
        switch (this.kind) {
            default: {
                // The argument is cast to SearchRequestModel. Any other type throws
                // ClassCastException before a body runs.
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((SearchRequestUpdater)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.kind) {
            default: {
                final SearchRequestModel searchRequestModel = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only rethrows a failed result. The body never suspends, so it runs fully on the
                // first call.
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel = this.viewModel;
                // A new UrgentFlag is built on each call from the request's urgent value at that
                // moment.
                viewModel.urgentLiveData.l(new UrgentFlag(searchRequestModel.urgent));
                return Unit.INSTANCE;
            }
            case 4: {
                final SearchRequestModel searchRequestModel2 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel2 = this.viewModel;
                // Same pattern, with titleOnly wrapped in EnabledFlag.
                viewModel2.titleOnlyLiveData.l(new EnabledFlag(searchRequestModel2.titleOnly));
                return Unit.INSTANCE;
            }
            case 3: {
                final SearchRequestModel searchRequestModel3 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel3 = this.viewModel;
                // Throws NullPointerException here if viewModel is null, before the request is
                // changed.
                viewModel3.getClass();
                // Removes the "ad_type" enum filter before assigning adType. This kind leaves the
                // request's other filters alone.
                searchRequestModel3.removeEnumFilter("ad_type");
                searchRequestModel3.adType = OldAdType.OFFER;
                return Unit.INSTANCE;
            }
            case 2: {
                final SearchRequestModel searchRequestModel4 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel4 = this.viewModel;
                viewModel4.getClass();
                searchRequestModel4.removeEnumFilter("ad_type");
                searchRequestModel4.adType = OldAdType.APPLICATION;
                // Unlike kind 3, this kind also calls clearFilters, and the call comes after
                // adType has been set to APPLICATION.
                searchRequestModel4.clearFilters();
                return Unit.INSTANCE;
            }
            case 1: {
                final SearchRequestModel searchRequestModel5 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel5 = this.viewModel;
                // The company state goes to categoryTitleLiveData and the private state to
                // languageLiveData, each as a new object built from the request's current flags.
                viewModel5.categoryTitleLiveData.l(new CompanyCheckBoxState(searchRequestModel5.companyAd));
                // PrivateCheckBoxState compares by isChecked alone, so two sends with the same
                // flag produce equal objects.
                viewModel5.languageLiveData.l(new PrivateCheckBoxState(searchRequestModel5.privateAd));
                return Unit.INSTANCE;
            }
            case 0: {
                final SearchRequestModel searchRequestModel6 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final SearchFiltersViewModel viewModel6 = this.viewModel;
                // Identical to kind 1, so both kinds produce the same two updates from the same
                // request.
                viewModel6.categoryTitleLiveData.l(new CompanyCheckBoxState(searchRequestModel6.companyAd));
                viewModel6.languageLiveData.l(new PrivateCheckBoxState(searchRequestModel6.privateAd));
                return Unit.INSTANCE;
            }
        }
    }
}
