/*
 * Coroutine continuation frame for ShippingOptionsFetcher.fetchShippingOptions. It keeps category,
 * brand, the AI-analysis title and body, and the price and shipping answers across suspensions. On
 * resume, invokeSuspend records the result and flags label's sign bit. It then calls
 * fetchShippingOptions again with this frame as its only argument.
 */
package app.dispatch7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;

public final class ShippingOptionsFetcherContinuation extends ContinuationImpl {
    public String bodyForAiAnalysis;
    public String brand;
    public String category;
    public final ShippingOptionsFetcher host;
    public int label;
    public FormAnswer.PriceInCentsAnswer priceAnswer;
    public Object result;
    public FormAnswer.ShippingAnswer shippingAnswer;
    public String titleForAiAnalysis;

    public ShippingOptionsFetcherContinuation(ShippingOptionsFetcher host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's resume convention, the sign bit separates a resumed call from a fresh
        // invocation.
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchShippingOptions(this);
    }
}
