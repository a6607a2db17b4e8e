package melvania.ui;

import Ot.m_2;

/**
 * Navigation destinations, each carrying its route string.
 */
public enum NavDestination {
    AdsList("NavDestination::AdsList"),
    Bookings("NavDestination::Bookings");

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());
    private final String root;

    private NavDestination(String root) {
        this.root = root;
    }

    /**
     * Route string used for this destination.
     */
    public final String getRoot() {
        return this.root;
    }
}
