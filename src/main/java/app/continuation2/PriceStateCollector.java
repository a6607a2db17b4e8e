/*
 * Pushes flow values into DynamicFormPriceViewModel._uiState, with variant choosing the mapping.
 * Variant 0 replaces the state with a RealEstateVeldeDex built from the sale fees. Variant 1 sets
 * the first value of a RealEstateRentControl and variant 2 sets its second value. Any other
 * variant stores the emitted ContentState unchanged. Each update loops on compareAndSet, so a
 * concurrent write causes a retry against the fresh value.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.MutableStateFlow2;
import kotlin.Unit;
import app.deposit.state.ContentState;
import app.deposit.state.RealEstateVeldeDex;
import app.deposit.state.RealEstateRentControl;

import fr.ixvator.core.Price;

import realestate2.RealEstateSaleFees;

/**
 * Writes collected values into the view model's UI state; the variant selects the update.
 */
public final class PriceStateCollector implements FlowCollector {
    public final int variant;
    public final DynamicFormPriceViewModel viewModel;

    public PriceStateCollector(DynamicFormPriceViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (variant) {
            case 0: {
                RealEstateSaleFees saleFees = (RealEstateSaleFees) p1;
                MutableStateFlow2 stateFlow = this.viewModel._uiState;
                Object previous;
                // previous is read only for compareAndSet, so this is an unconditional replacement
                // that retries until no other writer slips in between the read and the set.
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(previous,
                        new RealEstateVeldeDex(saleFees.fees, saleFees.rateAndCommission)));
                return Unit.INSTANCE;
            }
            case 1: {
                // The emitted integer is multiplied by 100 before it becomes a Price, so 850
                // becomes Price(85000). Inputs above 21,474,836 wrap in this int multiply.
                int value = ((Number) p1).intValue();
                MutableStateFlow2 stateFlow = this.viewModel._uiState;
                Object previous;
                RealEstateRentControl rentAndCharges;
                // The new object is built inside the loop because it depends on previous, so a
                // retry after a lost race keeps the latest rentAndCharges.
                do {
                    previous = stateFlow.getValue();
                    if (previous instanceof RealEstateRentControl) {
                        RealEstateRentControl current = (RealEstateRentControl) previous;
                        Price price = new Price(value * 100);
                        rentAndCharges = new RealEstateRentControl(price, current.rentAndCharges);
                    } else {
                        rentAndCharges = new RealEstateRentControl(new Price(value * 100), null);
                    }
                } while (!stateFlow.compareAndSet(previous, rentAndCharges));
                return Unit.INSTANCE;
            }
            case 2: {
                int value = ((Number) p1).intValue();
                MutableStateFlow2 stateFlow = this.viewModel._uiState;
                Object previous;
                RealEstateRentControl rentControl;
                do {
                    previous = stateFlow.getValue();
                    // Mirror of variant 1: keeps the current rentControl and replaces the second
                    // value; starting from any other state, rentControl is null.
                    if (previous instanceof RealEstateRentControl) {
                        RealEstateRentControl current = (RealEstateRentControl) previous;
                        Price price = new Price(value * 100);
                        rentControl = new RealEstateRentControl(current.rentControl, price);
                    } else {
                        rentControl = new RealEstateRentControl(null, new Price(value * 100));
                    }
                } while (!stateFlow.compareAndSet(previous, rentControl));
                return Unit.INSTANCE;
            }
            default: {
                // Throws ClassCastException if the flow emits anything other than a ContentState.
                ContentState newState = (ContentState) p1;
                MutableStateFlow2 stateFlow = this.viewModel._uiState;
                Object previous;
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(previous, newState));
                return Unit.INSTANCE;
            }
        }
    }
}
