/*
 * Holds the suspended state of AdOptionsFragmentViewModel.buildCartState: the fields keep the
 * price formatter, listings, last result and flags across a suspension. invokeSuspend resumes by
 * calling buildCartState again with this continuation.
 */
package app.adoptions5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ad.options2.AdOptionsPricing;

import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel;
import fr.ixvator.features.adoptions.view.mapper.NoAwarenessForClassicAdOptionPriceFormat;
import fr.ixvator.features.adoptions.view.usecase.description.UnsupportedListingTypeComputation;

import java.util.List;

public final class AdOptionsComputeContinuation extends ContinuationImpl {
    public AdOptionsPricing priceFormatter;
    public final AdOptionsFragmentViewModel viewModel;
    public Object result;
    public List listings;
    public int flags;

    public AdOptionsComputeContinuation(AdOptionsFragmentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoAwarenessForClassicAdOptionPriceFormat, UnsupportedListingTypeComputation {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the re-entered function can tell
        // it apart from a first call that passed a fresh continuation.
        this.flags |= 0x80000000;
        return AdOptionsFragmentViewModel.buildCartState(viewModel, null, this);
    }
}
