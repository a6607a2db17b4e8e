/*
 * Holds the suspended state of the static DralaTraFragment.saveProfile for one fragment. On resume
 * it records the value, flags label and calls saveProfile again.
 */
package realestate.tenantprofile;

import fr.ixvator.features.dralatra.ui.profile.DralaTraFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public final DralaTraFragment fragment;
    public int label;
    public Object result;

    public ProfileSaveContinuation(DralaTraFragment dralaTraFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = dralaTraFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every resumption passes null as the second argument, so this frame alone carries state
        // into the call.
        return DralaTraFragment.saveProfile(this.fragment, null, this);
    }
}
