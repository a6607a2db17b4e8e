/*
 * Adapts a one-argument click handler into a no-argument callback by capturing the parcel
 * preparation it should receive. Calling invoke passes that stored preparation to the handler and
 * returns Unit.
 */
package adview.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState;

public final class ParcelPreparationCallback implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final ParcelPreparationViewModelUiState.ParcelPreparation preparation;

    public ParcelPreparationCallback(Function1 onClick, ParcelPreparationViewModelUiState.ParcelPreparation parcelPreparation, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.preparation = parcelPreparation;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any kind value, 0 or otherwise, forwards the stored
        // preparation unchanged.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.preparation);
                break;
            default:
                this.onClick.invoke(this.preparation);
                break;
        }
        return Unit.INSTANCE;
    }
}
