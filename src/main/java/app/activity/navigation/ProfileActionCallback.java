/*
 * No-argument callback that opens the profile activity's modification screen in a creation mode.
 * It builds the candidate from the profile state when it is invoked, not when the callback is
 * made.
 */
package app.activity.navigation;

import androidx.compose.runtime.State;

import app.serialization4.NegotiationComposablesKt;

import fr.ixvator.quadera.modification.Modification;
import fr.ixvator.features.jobapplication.models.Profile;
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProfileActionCallback implements Function0 {
    public final int kind;
    public final JobApplicationProfileActivity activity;
    public final State profileState;

    public ProfileActionCallback(JobApplicationProfileActivity activity, State profileState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.profileState = profileState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 opens experience creation, and every other kind, not only 1, opens qualification
        // creation. Both pass null for the experience and the qualification to edit.
        switch (this.kind) {
            case 0:
                int i = JobApplicationProfileActivity.stable;
                this.activity.openModification(Modification.EXPERIENCE_CREATION, NegotiationComposablesKt.toCandidate((Profile) this.profileState.getValue()), null, null);
                return Unit.INSTANCE;
            default:
                int i2 = JobApplicationProfileActivity.stable;
                this.activity.openModification(Modification.QUALIFICATION_CREATION, NegotiationComposablesKt.toCandidate((Profile) this.profileState.getValue()), null, null);
                return Unit.INSTANCE;
        }
    }
}
