/*
 * Interface exposing the shared InstallationConstants singleton through its INSTANCE constant.
 */
package app.datastore3;

public interface ConstantsHolder {

    InstallationConstants INSTANCE = InstallationConstants.INSTANCE;
}
