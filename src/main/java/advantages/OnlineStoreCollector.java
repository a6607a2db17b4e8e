/*
 * Receives Outcome values from a flow and passes a non-empty item collection from a successful
 * store result to the view model's holder. A Success without a business activity, a null or empty
 * item collection, and a Failure are all ignored. Any other Outcome subtype throws
 * NoWhenBranchMatchedException. Returning Unit lets the flow keep collecting.
 */
package advantages;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.outcome.Outcome.Failure;
import app.outcome.Outcome;
import app.outcome.Outcome.Success;

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

public final class OnlineStoreCollector implements FlowCollector {
    public final DynamicStoreViewModel owner;

    public OnlineStoreCollector(DynamicStoreViewModel dynamicStoreViewModel) {
        this.owner = dynamicStoreViewModel;
    }

    @Override // app.flow3.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Success) {
            OnlineStore.BusinessActivity businessActivity = ((OnlineStore) ((Success) outcome).value).businessActivity;
            if (businessActivity != null) {
                Collection collection = businessActivity.items;
                if (collection != null) {
                    // An empty collection is turned into null so that it never overwrites items
                    // already in the holder.
                    if (collection.isEmpty()) {
                        collection = null;
                    }
                    if (collection != null) {
                        this.owner.getCoroutineHolder().setItems(collection);
                    }
                }
            }
        } else if (!(outcome instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
