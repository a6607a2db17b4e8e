package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.ui.adapters.Section;

/**
 * A simple callback to have an navigation action
 */
public interface NavigationListener {

    /**
     * A simple callback to have an navigation action
     *
     * @param section target section
     */
    void onNavigate(final Section section);
}
