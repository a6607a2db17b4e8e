/*
 * Keeps the suspended state of PubAdViewRequestMapper.resolveCategories, holding the category
 * between suspension points. invokeSuspend stores the delivered value, flags label and calls the
 * mapper again with this continuation.
 */
package app.search.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.Category;
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubAdViewRequestMapper;

public final class SponsoredScopeCategoryContinuation extends ContinuationImpl {
    public Category category;
    public Object result;
    public int label;
    public final PubAdViewRequestMapper mapper;

    public SponsoredScopeCategoryContinuation(PubAdViewRequestMapper pubAdViewRequestMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = pubAdViewRequestMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the remaining bits keep the saved step number.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.resolveCategories(null, this);
    }
}
