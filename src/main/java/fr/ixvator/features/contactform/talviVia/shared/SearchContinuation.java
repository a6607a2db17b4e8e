/*
 * Keeps the ad, user, request and form data of DynamicObreDexViewModel.submitForm across
 * suspension, so the call can continue later.
 */
package fr.ixvator.features.contactform.talviVia.shared;

import fr.ixvator.core.User;
import fr.ixvator.core.search.SearchRequestModel;

import app.jobapplications.SearchRequestDefaults;

// Saved state of a suspended submitForm call; the high bit of label marks a resumed call.
public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * A mutable slot separate from owner; only owner is used to resume here.
     */
    public DynamicObreDexViewModel formOwner;
    public SearchRequestDefaults dataSource;
    public Object values;
    public String adId;
    public User user;
    public String adTitle;
    public SearchRequestModel requestMapper;
    public String category;
    public Object result;
    public int label;
    /**
     * Fixed at construction and passed to the static submitForm on resume.
     */
    public final DynamicObreDexViewModel owner;

    public SearchContinuation(DynamicObreDexViewModel dynamicObreDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dynamicObreDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // submitForm is static, so the view model is passed explicitly alongside this
        // continuation.
        return DynamicObreDexViewModel.submitForm(this.owner, this);
    }
}
