package app.resources.providers;

import Hf0.d_2;

import L0.l;
import L0.w_2;

import Y0.r_2;

import ad.service.TravelTimes;

import app.camera.geometry.LocationSearchUi;

import app.ui.support.AddressSearchContent;

import he0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of two search composables with the same five arguments, picked by mode: 0 gives the
 * address search panel, any other value the travel input section.
 */
public final class ComposeActionHandler implements Function2 {
    public final int mode;
    public final k_2 state;
    public final k_2 onAction;
    public final d_2 items;
    public final TravelTimes travelTimes;
    public final r_2 navigator;

    /**
     * The changed argument is never stored, so it has no effect on either branch.
     */
    public ComposeActionHandler(k_2 state, k_2 onAction, d_2 items, TravelTimes travelTimes, r_2 navigator, int changed, int i) {
        this.mode = i;
        this.state = state;
        this.onAction = onAction;
        this.items = items;
        this.travelTimes = travelTimes;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; the changed flags passed on are always w_2.z(1),
        // not the caller's value.
        switch (this.mode) {
            case 0:
                l p0 = (l) obj;
                int i = w_2.z(1);
                AddressSearchContent.AddressSearchPanel(this.state, this.onAction, this.items, this.travelTimes, this.navigator, p0, i);
                return Unit.INSTANCE;
            default:
                l p02 = (l) obj;
                int i2 = w_2.z(1);
                LocationSearchUi.TravelInputSection(this.state, this.onAction, this.items, this.travelTimes, this.navigator, p02, i2);
                return Unit.INSTANCE;
        }
    }
}
