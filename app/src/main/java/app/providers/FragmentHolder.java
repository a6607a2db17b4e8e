/*
 * Immutable wrapper around one fragment manager supplied at construction.
 */
package app.providers;

import androidx.fragment.app.FragmentManager;

public final class FragmentHolder {
    public final FragmentManager fragmentManager;

    public FragmentHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
