/*
 * Holds preference keys: installationUuidKey is built from "INSTALLATION_UUID", and a second key
 * is created during class initialization.
 */
package app.datastore3;

import prefkeys.PrefKeyFactory;
import prefs.PrefKeyName;

public final class InstallationConstants {

    public static final InstallationConstants INSTANCE = new InstallationConstants();
    public static final PrefKeyName installationUuidKey = PrefKeyFactory.create("INSTALLATION_UUID");

    static {
        PrefKeyFactory.create("bing_client_id");
    }
}
