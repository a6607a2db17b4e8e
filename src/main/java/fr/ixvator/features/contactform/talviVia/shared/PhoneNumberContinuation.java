/*
 * Keeps the phone number and resume point of DynamicObreDexViewModel.sendMessageAsync while that
 * call is suspended.
 */
package fr.ixvator.features.contactform.talviVia.shared;

import fr.ixvator.features.contactform.ui.models.PhoneNumber;

import oe0.x_2;

// Saved state of a suspended sendMessageAsync call; the high bit of label marks a resumed call.
public final class PhoneNumberContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PhoneNumber phoneNumber;
    /**
     * View model whose sendMessageAsync is re-entered; set once in the constructor.
     */
    public final DynamicObreDexViewModel owner;
    public Object result;
    public int label;

    public PhoneNumberContinuation(DynamicObreDexViewModel dynamicObreDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dynamicObreDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        x_2[] kPropertyArr = DynamicObreDexViewModel.$$delegatedProperties;
        // Resumes by passing only this continuation; the value stored in result is there for the
        // resumed call to read.
        return this.owner.sendMessageAsync(this);
    }
}
