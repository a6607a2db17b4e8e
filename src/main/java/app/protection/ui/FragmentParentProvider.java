/*
 * Supplies the traveller protection fragment only after AndroidX requireParentFragment confirms it
 * is nested. That call throws IllegalStateException when there is no parent, so callers never get
 * a detached fragment.
 */
package app.protection.ui;

import androidx.fragment.app.Fragment;
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment;
import kotlin.jvm.functions.Function0;

/** Returns the fragment after checking that it has a parent fragment. */
public final class FragmentParentProvider implements Function0 {
    public final int kind;
    public final AdViewTravellerProtectionFragment fragment;

    /**
     * kind is stored but only chooses between two identical branches, so it never changes the
     * result.
     */
    public FragmentParentProvider(AdViewTravellerProtectionFragment adViewTravellerProtectionFragment, int kind) {
        this.kind = kind;
        this.fragment = adViewTravellerProtectionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment parentChecked = this.fragment;
                // The parent is fetched only for the check; its value is discarded.
                parentChecked.requireParentFragment();
                return parentChecked;
            }
            default: {
                Fragment parentChecked = this.fragment;
                parentChecked.requireParentFragment();
                return parentChecked;
            }
        }
    }
}
