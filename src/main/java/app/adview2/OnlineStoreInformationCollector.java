/*
 * Receives Outcome values from a flow and copies a store description into the view model. On
 * Success it unwraps an OnlineStore and forwards information.description to
 * viewModel.description.l, but only when both information and description are non-null. A Failure
 * leaves the current description as it was. Any other Outcome throws NoWhenBranchMatchedException.
 */
package app.adview2;

import app.outcome.Outcome.Failure;
import app.outcome.Outcome;
import app.outcome.Outcome.Success;

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStoreInformationCollector implements FlowCollector {
    public final DaldaVelCompanyDescriptionViewModel viewModel;

    public OnlineStoreInformationCollector(DaldaVelCompanyDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Success) {
            OnlineStore.Information information = ((OnlineStore) ((Success) outcome).value).information;
            if (information != null) {
                String description = information.description;
                if (description != null) {
                    this.viewModel.description.l(description);
                }
            }
        } else if (!(outcome instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
