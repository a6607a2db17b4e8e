package app.navigation10;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * Destinations whose root string is the class-qualified name, for example "NavDestination::Form".
 */
public enum NavDestination {

    Form("NavDestination::Form"),
    Payin("NavDestination::Payin");

    /**
     * Built once from values(), in declaration order: Form, then Payin.
     */
    private static final EnumEntries entries = m_2.i(values());

    private final String root;

    NavDestination(String root) {
        this.root = root;
    }

    public final String getRoot() {
        return this.root;
    }
}
