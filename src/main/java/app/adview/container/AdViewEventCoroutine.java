/*
 * Runs as a suspend lambda on a view model, reads the current ad from the view model's dynamic
 * store and posts one event to its event channel. Case 0 posts an OpenZalroRenEvent built from the
 * ad id and the user id. Any other case posts a ShareEvent built from the subject and the URL.
 * Neither branch suspends, so each run finishes inside a single invokeSuspend call.
 */
package app.adview.container;

import dynamicstore.AdViewDynamicStore;

import adview.events.OpenZalroRenEvent;
import adview.events.ShareEvent;

import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.SingleEventLiveData;

/**
 * Coroutine that posts an ad reply event ({@code caseIndex} 0) or a share event (otherwise)
 * built from the current ad.
 */
public final class AdViewEventCoroutine extends SuspendLambda implements Function2 {
    public final int caseIndex;

    public final AdDetailViewModel owner;

    public AdViewEventCoroutine(AdDetailViewModel owner, Continuation completion, int caseIndex) {
        super(2, completion);

        this.caseIndex = caseIndex;

        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance for each launch with the same owner; case 0 stays 0 and any
        // other case becomes 1.
        switch (caseIndex) {
            case 0:
                return new AdViewEventCoroutine(owner, completion, 0);
        }

        return new AdViewEventCoroutine(owner, completion, 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                // invoke binds a new instance to the given continuation and runs it at once;
                // create ignores the scope value.
                return ((AdViewEventCoroutine) create((CoroutineScope) p0, (Continuation) p1))
                        .invokeSuspend(Unit.INSTANCE);
        }

        return ((AdViewEventCoroutine) create((CoroutineScope) p0, (Continuation) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;

        AdDetailViewModel owner = this.owner;

        switch (caseIndex) {
            case 0:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

                    // Rethrows the failure if the coroutine was resumed with one, before any field
                    // is read.
                    ResultKt.throwOnFailure(result);

                    SingleEventLiveData eventChannel = owner.eventChannel;

                    AdViewDynamicStore dynamicStore = owner.adViewDynamicStore;

                    // getAd() is called once per field; a null adId or a null userId throws
                    // IllegalArgumentException, and then no event is posted.
                    String adId = ((AdViewDynamicStoreHolder) dynamicStore).getAd().adId;

                    if (adId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    String userId = ((AdViewDynamicStoreHolder) dynamicStore).getAd().userId;

                    if (userId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    // Both ids are non-null here, so the event always carries both values.
                    eventChannel.l(new OpenZalroRenEvent(adId, userId));

                    return unit;
                }
        }

        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        SingleEventLiveData eventChannel = owner.eventChannel;

        AdViewDynamicStore dynamicStore = owner.adViewDynamicStore;

        // Same checks as case 0: a null subject or a null url stops the run with
        // IllegalArgumentException before anything is posted.
        String subject = ((AdViewDynamicStoreHolder) dynamicStore).getAd().subject;

        if (subject == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        String url = ((AdViewDynamicStoreHolder) dynamicStore).getAd().url;

        if (url == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Hands the share event to the same channel used by case 0.
        eventChannel.l(new ShareEvent(subject, url));

        return unit;
    }
}
