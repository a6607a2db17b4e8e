/*
 * Environment profiles are resolved from an id string to a constant, each holding its own
 * Configuration instance. fromString is the public entry: it tries the given id, then falls back
 * to the id from a default string resource. It throws only if neither matches. Matching compares
 * the id with each Configuration's getEnvironnement value, ignoring case, in declaration order.
 */
package fr.ixvator.entities.enumeration;

import android.content.Context;

import fr.ixvator.R;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationCustomImpl;
import fr.ixvator.util.configurations.ConfigurationCyrilImpl;
import fr.ixvator.util.configurations.ConfigurationPawouImpl;
import fr.ixvator.util.configurations.ConfigurationPreProdImpl;
import fr.ixvator.util.configurations.ConfigurationProdImpl;
import fr.ixvator.util.configurations.ConfigurationQA0Impl;
import fr.ixvator.util.configurations.ConfigurationQA1Impl;
import fr.ixvator.util.configurations.ConfigurationQA2Impl;
import fr.ixvator.util.configurations.ConfigurationQA3Impl;
import fr.ixvator.util.configurations.ConfigurationQA4Impl;
import fr.ixvator.util.configurations.ConfigurationRahimImpl;
import fr.ixvator.util.configurations.ConfigurationSylvainImpl;

/**
 * Enum containing all the environments that user can set in various settings menu. Each enum is
 * associated with a Configuration object that provide all the available feature this environment can provide.
 *
 */
public enum ConfigurationProfil {
    /**
     * Each Configuration is created once, when the enum initialises, and shared by every caller of
     * getConfigurationManager.
     */
    PROD(new ConfigurationProdImpl()),
    PREPROD(new ConfigurationPreProdImpl()),
    QA_0(new ConfigurationQA0Impl()),
    QA_1(new ConfigurationQA1Impl()),
    QA_2(new ConfigurationQA2Impl()),
    QA_3(new ConfigurationQA3Impl()),
    QA_4(new ConfigurationQA4Impl()),
    PAWOU(new ConfigurationPawouImpl()),
    SYLVAIN(new ConfigurationSylvainImpl()),
    RAHIM(new ConfigurationRahimImpl()),
    CYRIL(new ConfigurationCyrilImpl()),
    CUSTOM(new ConfigurationCustomImpl());

    private final Configuration configurationManager;


    /**
     * Resolution runs in two steps. An unknown or null pProfilID gives null from getProfile, and
     * the default resource value is tried instead. A RuntimeException is thrown when the default
     * also fails to match. A Context is needed only for that fallback read.
     */
    public static ConfigurationProfil fromString(String pProfilID, Context pContext) {
        ConfigurationProfil configurationProfil = getProfile(pProfilID);

        if (configurationProfil == null) {
            configurationProfil = getProfile(pContext.getString(R.string.preference_app_env_value_default));
            if (configurationProfil == null) {
                throw new RuntimeException("No valid environment value");
            }
        }

        return configurationProfil;
    }

    /**
     * Returns the first constant, in declaration order, whose environment matches ignoring case.
     * It returns null when none matches, and also for a null id, since equalsIgnoreCase(null) is
     * false.
     */
    private static ConfigurationProfil getProfile(String pProfilID) {
        ConfigurationProfil retour = null;
        for (ConfigurationProfil configurationProfil : ConfigurationProfil.values()) {
            if (configurationProfil.getConfigurationManager().getEnvironnement().equalsIgnoreCase(pProfilID)) {
                retour = configurationProfil;
                break;
            }
        }

        return retour;
    }

    ConfigurationProfil(final Configuration pConfigurationManager) {
        configurationManager = pConfigurationManager;
    }

    public Configuration getConfigurationManager() {
        return configurationManager;
    }
}
