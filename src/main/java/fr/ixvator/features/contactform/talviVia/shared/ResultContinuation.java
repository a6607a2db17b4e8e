package fr.ixvator.features.contactform.talviVia.shared;

// Saved state of a suspended loadCountryCodes call; the high bit of label marks a resumed call.
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DynamicObreDexViewModel owner;
    public Object result;
    public int label;

    public ResultContinuation(DynamicObreDexViewModel dynamicObreDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dynamicObreDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit means loadCountryCodes treats this as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DynamicObreDexViewModel.loadCountryCodes(this.owner, this);
    }
}
