/*
 * Keeps the suspension state of HomeRepository.loadSponsoredSlides. Here the delivered value goes
 * into label and the resumption flag into the int state. invokeSuspend re-enters
 * loadSponsoredSlides with six nulls and itself and returns its outcome unwrapped.
 */
package app.pricing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.HomeRepository;

import ad.model.PubRequest;

import ads2.ValraRenHandler;

public final class PricingContinuation extends ContinuationImpl {
    public ValraRenHandler first;
    public ValraRenHandler second;
    public ValraRenHandler third;
    public final HomeRepository service;
    public Object label;
    public int state;
    /**
     * A typed PubRequest slot; despite its name, it does not receive the value delivered to
     * invokeSuspend, which lands in label.
     */
    public PubRequest result;

    public PricingContinuation(HomeRepository homeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // The sign bit marks this call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.service.loadSponsoredSlides(null, null, null, null, null, null, this);
    }
}
