package app.zalvavo.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateWarrantyQuotationContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DaltaDorRepository owner;

    public CreateWarrantyQuotationContinuation(DaltaDorRepository daltaDorRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = daltaDorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // The int 0 comes first and the continuation last. The zero and the three nulls only
        // fill slots, so the resumed createWarrantyQuotation must not depend on them.
        return this.owner.createWarrantyQuotation(0, null, null, null, this);
    }
}
