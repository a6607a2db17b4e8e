package app.adview.location;

import androidx.fragment.app.Fragment;

import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class ParentFragmentProvider implements Function0 {
    public final int index;
    public final AdViewBdcLocationFragment fragment;

    public ParentFragmentProvider(AdViewBdcLocationFragment adViewBdcLocationFragment, int index) {
        this.index = index;
        this.fragment = adViewBdcLocationFragment;
    }

    @Override
    public final Object invoke() {
        // Both index values call requireParentFragment, which throws IllegalStateException when
        // there is no parent. Index 0 returns the parent fragment, any other index the fragment.
        switch (this.index) {
            case 0:
                {
                    Fragment fragment = this.fragment;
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
