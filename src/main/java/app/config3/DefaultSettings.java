/*
 * Shared default settings whose store is the FindLabelContinuation singleton, with the schema
 * version fixed at 2 for every instance.
 */
package app.config3;

import app.snackbar2.DashboardSearchMapperState;

public final class DefaultSettings {

    public static final DefaultSettings DEFAULT = new DefaultSettings();
    public final DashboardSearchMapperState store;
    public final int schemaVersion = 2;

    public DefaultSettings() {
        DashboardSearchMapperState settings = FindLabelContinuation.INSTANCE;
        this.store = settings;
    }
}
