/*
 * Creates six ConfigKey objects by name when the class initialises and keeps no reference to them,
 * so any lasting effect comes from ConfigKey's constructor.
 */
package app.security.provider;

import config.ConfigKey;

public final class ProviderDefaults {
    static {
        new ConfigKey("threadLocalEcImplicitlyCa");
        new ConfigKey("ecImplicitlyCa");
        new ConfigKey("threadLocalDhDefaultParams");
        new ConfigKey("DhDefaultParams");
        new ConfigKey("acceptableEcCurves");
        new ConfigKey("additionalEcParameters");
    }
}
