/*
 * Keeps the suspended state of PubAdViewRequestMapper.toPubAdViewRequest. The ad, ad type, scope
 * config and scope result survive across suspension points, and label records the step to resume
 * at. On resumption, invokeSuspend stores the delivered value and re-enters the mapper with this
 * object.
 */
package app.search.category;

import ad.model.PubCategory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubAdViewRequestMapper;

public final class SponsoredScopeAdContinuation extends ContinuationImpl {
    public Ad ad;
    public Pair adType;
    public CategoryScopeLoadMapper scopeConfig;
    public PubCategory scopeResult;
    public Object result;
    public int label;
    public final PubAdViewRequestMapper mapper;

    public SponsoredScopeAdContinuation(PubAdViewRequestMapper pubAdViewRequestMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = pubAdViewRequestMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered function can tell a resumption from a fresh call;
        // the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.toPubAdViewRequest(null, this);
    }
}
