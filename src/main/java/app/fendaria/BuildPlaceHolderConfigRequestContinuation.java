/*
 * Keeps the classified value and items list of
 * PlaceHolderConfigUseCase.buildPlaceHolderConfigRequest across suspensions. On resume it records
 * the delivered value in result, sets the sign bit of label and calls
 * buildPlaceHolderConfigRequest again with a null argument.
 */
package app.fendaria;

import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class BuildPlaceHolderConfigRequestContinuation extends ContinuationImpl {
    public PlaceHolderConfigRequest.Classified classified;
    public ArrayList items;
    public Object result;
    public int label;
    public final PlaceHolderConfigUseCase this$0;

    public BuildPlaceHolderConfigRequestContinuation(PlaceHolderConfigUseCase placeHolderConfigUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = placeHolderConfigUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildPlaceHolderConfigRequest(null, this);
    }
}
