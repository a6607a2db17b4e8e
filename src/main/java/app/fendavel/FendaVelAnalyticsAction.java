/*
 * When invoked, sends one edit-profile step event to the scope's AnalyticsTracker; the index
 * chosen at construction decides which confirmation is reported. The mapping is 0 for deleting an
 * experience, 1 for adding one, 2 for editing one, 3 for adding a formation, and any other value
 * for editing a formation. Every branch passes a hyphenated screen key and a shorter event name,
 * leaves the next two arguments null, and passes 28. Each then returns Unit.
 */
package app.fendavel;

import kotlin.Unit;

import app.bundle.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

/**
 * Tracks one of the job profile editing confirmations, picked by index.
 */
public final class FendaVelAnalyticsAction implements Function0 {

    public final int index;
    public final ComposerScope scope;

    /**
     * scope must not be null, because its analyticsTracker field is read on each invoke rather
     * than captured here.
     */
    public FendaVelAnalyticsAction(ComposerScope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AnalyticsTracker analyticsTracker = this.scope.analyticsTracker;
                // getClass() throws NullPointerException when the tracker is null, so no event is
                // sent in that case.
                analyticsTracker.getClass();
                AnalyticsTracker.trackEditProfileStep(analyticsTracker, "job-profile_editing-experience_delete_confirmation", "delete_experience_confirmation", null, null, 28);
                return Unit.INSTANCE;
            case 1:
                AnalyticsTracker analyticsTracker2 = this.scope.analyticsTracker;
                analyticsTracker2.getClass();
                AnalyticsTracker.trackEditProfileStep(analyticsTracker2, "job-profile_editing-experience_add_confirmation", "add_experience_confirmation", null, null, 28);
                return Unit.INSTANCE;
            case 2:
                AnalyticsTracker analyticsTracker3 = this.scope.analyticsTracker;
                analyticsTracker3.getClass();
                AnalyticsTracker.trackEditProfileStep(analyticsTracker3, "job-profile_editing-edit_experience_confirmation", "edit_experience_confirmation", null, null, 28);
                return Unit.INSTANCE;
            case 3:
                AnalyticsTracker analyticsTracker4 = this.scope.analyticsTracker;
                analyticsTracker4.getClass();
                AnalyticsTracker.trackEditProfileStep(analyticsTracker4, "job-profile_editing-formation_add_confirmation", "add_formation_confirmation", null, null, 28);
                return Unit.INSTANCE;
            // The default covers index 4 and also any other value, including negatives.
            default:
                AnalyticsTracker analyticsTracker5 = this.scope.analyticsTracker;
                analyticsTracker5.getClass();
                AnalyticsTracker.trackEditProfileStep(analyticsTracker5, "job-profile_editing-edit_formation_confirmation", "edit_formation_confirmation", null, null, 28);
                return Unit.INSTANCE;
        }
    }
}
