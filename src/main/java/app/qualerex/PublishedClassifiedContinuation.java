/*
 * Resumption state for ObveNexMapper.fetchPublishedAd. It keeps the journey, a mapper, the
 * published and saved ad responses, a cached value and a loop index and count across suspensions.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishedClassifiedContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object cached;
    public DepositUserJourney journey;
    public ObveNexMapper mapper;
    public PublishedClassifiedResponse publishedAd;
    public PublishedClassifiedResponse savedAd;
    public int label;
    public Object result;
    public final ObveNexMapper owner;

    public PublishedClassifiedContinuation(ObveNexMapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the first argument here, followed by two nulls.
        Object objFetchPublishedAd = this.owner.fetchPublishedAd(this, null, null);
        // A suspension marker passes through untouched. A finished value is boxed in
        // kotlin.Result, so the completion always gets a Result object whether the call succeeded
        // or failed.
        if (objFetchPublishedAd == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchPublishedAd;
        }
        return new Result(objFetchPublishedAd);
    }
}
