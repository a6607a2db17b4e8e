/*
 * Resumption frame for EstimationResultViewModel.loadEstimation. Its public fields are slots for
 * loadEstimation's own values; nothing in this class reads or writes them. On resume,
 * invokeSuspend stores the incoming result, sets the sign bit of resumeState and calls
 * loadEstimation again with this frame as the continuation, returning whatever that call returns.
 */
package app.estimation;

import fr.ixvator.usecases.garnotec.model.LocationModel;
import fr.ixvator.usecases.garnotec.model.OriginModel;
import fr.ixvator.usecases.garnotec.model.PriceRangeModel;

import app.ads.placement.AdClientHolder;

import fr.ixvator.usecases.garnotec.model.TemporalityModel;

import app.property.PropertyType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class PriceEstimationContinuation extends ContinuationImpl {
    public AdClientHolder estimateState;
    public Object savedResult;
    public String reference;
    public PriceRangeModel priceRange;
    public ArrayList comparables;
    public LocationModel location;
    public PropertyType priceTrend;
    public OriginModel origin;
    public String address;
    public TemporalityModel marketData;
    public String token;
    /**
     * index and count are never set here, so they start at 0.
     */
    public int index;
    public int count;
    public Object result;
    public int resumeState;
    public final EstimationResultViewModel viewModel;

    public PriceEstimationContinuation(EstimationResultViewModel estimationResultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = estimationResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the state number in the low 31 bits, so state 2 becomes
        // 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return EstimationResultViewModel.loadEstimation(this.viewModel, this);
    }
}
