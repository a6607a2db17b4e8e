/*
 * Callback that takes a list index and opens the profile activity's modification screen to edit an
 * existing entry of the current profile. Kind 0 edits an experience and any other kind edits a
 * qualification. The candidate and the entry both come from the profile state read at call time.
 */
package app.activity.navigation;

import androidx.compose.runtime.State;

import app.serialization4.NegotiationComposablesKt;

import fr.ixvator.core.job.Candidate;
import fr.ixvator.core.job.Experience;
import fr.ixvator.quadera.modification.Modification;
import fr.ixvator.core.job.Qualification;
import fr.ixvator.features.jobapplication.models.Profile;
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProfileItemCallback implements Function1 {
    public final int kind;
    public final JobApplicationProfileActivity activity;
    public final State profileState;

    public ProfileItemCallback(JobApplicationProfileActivity activity, State profileState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.profileState = profileState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer: a null fails on unboxing and any other type
        // fails on the cast.
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                int i = JobApplicationProfileActivity.stable;
                Candidate candidate = NegotiationComposablesKt.toCandidate((Profile) this.profileState.getValue());
                List experiences = ((Profile) this.profileState.getValue()).experiences;
                // A profile with no experience list fails here with an IllegalArgumentException
                // rather than a NullPointerException from get.
                if (experiences == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // For example, index 2 passes the third experience and a null qualification. An
                // index outside the list throws from List.get.
                this.activity.openModification(Modification.EXPERIENCE_UPDATE, candidate, (Experience) experiences.get(index), null);
                return Unit.INSTANCE;
            default:
                int i2 = JobApplicationProfileActivity.stable;
                Candidate candidate2 = NegotiationComposablesKt.toCandidate((Profile) this.profileState.getValue());
                List qualifications = ((Profile) this.profileState.getValue()).qualifications;
                if (qualifications == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Mirrors the experience branch, but the entry goes in the fourth argument and the
                // experience slot is null.
                this.activity.openModification(Modification.QUALIFICATION_UPDATE, candidate2, null, (Qualification) qualifications.get(index));
                return Unit.INSTANCE;
        }
    }
}
