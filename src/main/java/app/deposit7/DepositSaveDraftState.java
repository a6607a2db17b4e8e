/*
 * Frame that refreshSuggestions saves its progress into when it suspends: a PaymentRepository, a
 * token, a title, MapState details and the page position. On resumption, invokeSuspend records the
 * value and calls the static form with the owner first.
 */
package app.deposit7;

import app.flow3.PaymentRepository;
import fr.ixvator.features.obvenex.ui.pages.location.MapState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.refreshSuggestions.
public final class DepositSaveDraftState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public PaymentRepository request;

    public Object token;

    public String title;

    public MapState details;

    public int pageIndex;

    public int pageCount;

    public DepositSaveDraftState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Marks the resumption through the sign bit of the label.
        stateFlags |= 0x80000000;
        return DynamicFormViewModel.refreshSuggestions(owner, this);
    }
}
