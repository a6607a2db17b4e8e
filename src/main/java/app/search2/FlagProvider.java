/*
 * Zero-argument function whose result depends on its kind and a captured boolean flag.
 */
package app.search2;

import androidx.fragment.app.Fragment;
import app.config5.BundleFactory;
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FlagProvider implements Function0 {
    /**
     * Kinds: 0 returns the flag, 2 builds a wallet cancel-wait fragment, and 3 maps true to 2 and
     * false to 1. Kinds 1, 4 and any other value pass the negated flag to f_2.j.
     */
    public final int kind;
    public final boolean flag;

    public FlagProvider(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.flag);
            case 1:
                return androidx.compose.runtime.f_2.j(Boolean.valueOf(!this.flag));
            case 2: {
                Fragment fragment = new WalletCancelWaitFragment();
                Pair[] pairs = new Pair[1];
                // The flag reaches the fragment under the argument key arg:is_reservation_paid.
                pairs[0] = new Pair("arg:is_reservation_paid", Boolean.valueOf(this.flag));
                fragment.setArguments(BundleFactory.bundleOf(pairs));
                return fragment;
            }
            case 3:
                // Example: a false flag yields 1.
                return Integer.valueOf(this.flag ? 2 : 1);
            case 4:
                return androidx.compose.runtime.f_2.j(Boolean.valueOf(!this.flag));
            default:
                return androidx.compose.runtime.f_2.j(Boolean.valueOf(!this.flag));
        }
    }
}
