/*
 * Builds an OpenHelper from a CancellationStatus, the only input that create takes.
 */
package app.database;

import config.CancellationStatus;

public interface OpenHelperFactory {
    OpenHelper create(CancellationStatus configuration);
}
