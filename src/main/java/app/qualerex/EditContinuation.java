/*
 * Keeps the prices, services and activation method across the suspension points of
 * EditSummaryLoader.loadAdEdition, and resumes that method with itself as the continuation.
 */
package app.qualerex;

import ad.options2.ActivationMethod;
import ad.options2.AdOptionsPrices;
import ad.options2.AdOptionsServices;
import fr.ixvator.features.obvenex.ui.pages.edit.NoNbmForPartUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditContinuation extends ContinuationImpl {
    public AdOptionsPrices prices;
    public AdOptionsServices services;
    public ActivationMethod activation;
    public int label;
    public Object result;
    public final EditSummaryLoader owner;

    public EditContinuation(EditSummaryLoader $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) throws NoNbmForPartUser {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdEdition(null, this);
    }
}
