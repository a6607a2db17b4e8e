/*
 * Suspension state for SpotlightViewModel.updateSpotlightState. invokeSuspend sets only result and
 * label, marking label with its top bit, then re-enters updateSpotlightState with null and itself;
 * spotlight, handle and title are untouched here.
 */
package app.ui2;

import androidx.lifecycle.d0_2;

import fr.ixvator.features.discoveryp2pvehicle.model.SpotlightUi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpotlightLoadContinuation extends ContinuationImpl {
    public SpotlightUi spotlight;
    public d0_2 handle;

    public String title;
    public Object result;
    public int label;
    public final SpotlightViewModel owner;

    public SpotlightLoadContinuation(SpotlightViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SpotlightViewModel.updateSpotlightState(owner, null, this);
    }
}
