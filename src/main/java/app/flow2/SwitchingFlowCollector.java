/*
 * Wraps a flow so that each collection passes through a SearchEventCollector built from three
 * stored arguments, with kind choosing the argument types. Kind 0 casts the arguments to PageType,
 * k_2 and PreferenceEntry, builds variant 2 and collects the delegate as a W4.j_2. Any other kind
 * casts them to ListingConfiguration, gd0.j_2 and SearchResults and builds variant 7.
 */
package app.flow2;

import adview.profile.ui.SearchEventCollector;

import ads.config.PageType;

import ranges.k_2;

import app.hub.PreferenceEntry;

import kotlin.Unit;

import Qf0.i_2;
import Qf0.j_2;

import fr.ixvator.listingmodel.ListingConfiguration;
import fr.ixvator.search.model.SearchResults;

public final class SwitchingFlowCollector implements i_2 {
    public final int kind;
    public final i_2 delegate;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored untyped, so a wrong type fails with ClassCastException only when b
     * runs.
     */
    public SwitchingFlowCollector(i_2 flow, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.delegate = flow;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object b(j_2 collector, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                Object result = ((W4.j_2) delegate).b(new SearchEventCollector(collector, (PageType) arg1, (k_2) arg2, (PreferenceEntry) arg3, 2), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any
                // other completion value becomes Unit.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default: {
                SearchEventCollector searchCollector = new SearchEventCollector(collector, (ListingConfiguration) arg1, (gd0.j_2) arg2, (SearchResults) arg3, 7);
                // Here the delegate is used as a plain i_2 without the extra cast done for kind 0.
                Object result2 = delegate.b(searchCollector, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            }
        }
    }
}
