/*
 * Builds the fragment for an ad options screen from its args. The args are normalized first, and
 * their subtype then picks either the view fragment or the Compose fragment. The normalized args
 * are stored in the new fragment's arguments.
 */
package cyrotro;

import androidx.fragment.app.Fragment;

import core.Pair;

import app.config5.BundleFactory;

import app.featureflags.AdActionMultipleNbm;
import app.featureflags.Flag;

import app.ui.support.AdoptionScreensKt;

import fr.ixvator.features.adoptions.AdActionMultipleArgs;
import fr.ixvator.features.adoptions.AdActionSimpleArgs;
import fr.ixvator.features.adoptions.AdLifeArgs;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment;
import fr.ixvator.features.adoptions.view.AdOptionsFragment;

import kotlin.NoWhenBranchMatchedException;

public final class AdOptionsFragmentFactory {
    public Fragment createFragment(AdOptionsArgs adOptionsArgs) {
        boolean z;
        AdOptionsArgs normalizeArgs = AdoptionScreensKt.normalizeArgs(adOptionsArgs);
        // AdActionMultipleArgs gets AdOptionsFragment only while the AdActionMultipleNbm flag is
        // enabled, and AdOptionsComposeFragment otherwise. AdLifeArgs and AdActionSimpleArgs
        // always get AdOptionsFragment.
        if (normalizeArgs instanceof AdActionMultipleArgs) {
            z = Flag.provider.isEnabled(AdActionMultipleNbm.INSTANCE);
        } else {
            // Any other subtype throws NoWhenBranchMatchedException.
            if (!(normalizeArgs instanceof AdLifeArgs) && !(normalizeArgs instanceof AdActionSimpleArgs)) {
                throw new NoWhenBranchMatchedException();
            }
            z = true;
        }
        Fragment newInstance = z ? new AdOptionsFragment() : new AdOptionsComposeFragment();
        newInstance.setArguments(BundleFactory.bundleOf(new Pair("ad_options_args_key", normalizeArgs)));
        return newInstance;
    }
}
