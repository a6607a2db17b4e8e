package adview.clickandcollect;

import androidx.fragment.app.Fragment;

import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment;

import kotlin.jvm.functions.Function0;

/**
 * Returns the parent fragment for id 0 and the fragment itself for any other id, failing when the
 * fragment has no parent fragment.
 */
public final class ParentFragmentProvider implements Function0 {
    public final int id;
    public final AdViewClickAndCollectFragment fragment;

    public ParentFragmentProvider(AdViewClickAndCollectFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both variants require the fragment to be attached to a parent
        switch (id) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    // Throws when the fragment has no parent, so callers never receive a detached
                    // fragment.
                    return fragment.requireParentFragment();
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    fragment.requireParentFragment();
                    return fragment;
                }
        }
    }
}
