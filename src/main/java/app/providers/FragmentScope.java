/*
 * Holds a fragment manager and a lazily created formatter, built by DefaultValueProvider case 0 on
 * first access.
 */
package app.providers;

import androidx.fragment.app.FragmentManager;

import app.jalnodor.EnumEntriesFactory;
import app.lang.Lazy;

public final class FragmentScope {
    public final FragmentManager fragmentManager;
    public final Lazy dateFormatter;

    public FragmentScope(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.dateFormatter = EnumEntriesFactory.lazy(new DefaultValueProvider(0));
    }
}
