/*
 * Stores the suspended state of AdLifeArgsFactory.buildAdLifeArgs. The L$ fields keep its locals
 * of many types, Z$0 keeps a boolean, label marks the point to resume at, and result holds the
 * value delivered on resumption. The owner is fixed at construction, and invokeSuspend sends
 * control back into buildAdLifeArgs with this object.
 */
package app.lorbenix;

import app.deposit.answers.DeliveryAnswerMapper;

import fr.ixvator.core.Price;
import fr.ixvator.core.categories.AdType;
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.libraries.dalrotix.core.ClassifiedData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassifiedSubmitContinuation extends ContinuationImpl {
    public LorbeNixClassifiedData L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public FormAnswer.ImageAnswer L$4;
    public Price L$5;
    public Price L$6;
    public String L$7;
    public String L$8;
    public String L$9;
    public String L$10;
    public String L$11;
    public Object L$12;
    public ClassifiedData L$13;
    public AdType L$14;
    public Object L$15;
    public Object L$16;
    public Price L$17;
    public DeliveryAnswerMapper L$18;
    public boolean Z$0;
    public int label;
    public final AdLifeArgsFactory owner;
    public Object result;

    public ClassifiedSubmitContinuation(AdLifeArgsFactory adLifeArgsFactory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adLifeArgsFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label while keeping its low bits, so label 2 becomes
        // -2147483646, and clearing the bit again gives 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAdLifeArgs(null, null, null, null, this);
    }
}
