/*
 * Turns a configuration JSON document into one Config chosen for an app name and version. The root
 * object holds named blocks, and Gson maps each block onto Config.Builder, which is then built.
 * Blocks whose key starts with the app name are sorted by minVersion, highest first. The first
 * block whose minVersion does not exceed the version wins; otherwise the block under the default
 * key is used.
 */
package com.oblera.spt.tracking.sdk.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Responsible for parsing the configuration json file and turn it into a
 * Configuration entity.
 */
public class ConfigurationParser {
    public static final String DEFAULT_QUALIFIER = "default";
    private static final String TAG = ConfigurationParser.class.getName();
    private Gson gson;

    public ConfigurationParser() {
        gson = new Gson();
    }

    /**
     * Returns null when Gson yields no builder, for example when the object is null because a
     * qualifier key is absent from the root.
     */
    private Config createConfig(JsonObject jsonObject) {
        Config.Builder builder = gson.fromJson(jsonObject, Config.Builder.class);

        if (builder != null) {
            return builder.build();
        }

        return null;
    }

    private Config parseQualified(JsonObject root, String qualifiedName) {
        Config cfg;

        try {
            JsonObject jsonObject = root.getAsJsonObject(qualifiedName);
            cfg = createConfig(jsonObject);
        } catch (JsonSyntaxException e) {
            SPTLog.e(TAG, "Error parsing json configuration;"+e.getMessage());
            cfg = null;
        }

        return cfg;
    }

    private Config parseQualified(JsonObject root, String qualifiedName, int version) {
        List<Config> configs = qualifiedConfigurationsSortedDescendingVersion(root, qualifiedName);


        // Example: blocks with minVersion 300 and 100 are tried in that order. For version 200 the
        // 300 block is skipped and the 100 block is returned. For version 50 neither matches, and
        // the default block is parsed instead.
        for (Config config : configs) {
            if (config.minVersion <= version) {
                return config;
            }
        }

        return parseQualified(root, DEFAULT_QUALIFIER);
    }

    private List<Config> qualifiedConfigurationsSortedDescendingVersion(JsonObject root, String qualifiedName) {
        List<Config> configurations = new ArrayList<>();

        for (Map.Entry<String, JsonElement> qualifiedConfigEntry : root.entrySet()) {
            // Matching is by key prefix, so the name com.app also selects a key com.app.beta. A
            // null name selects every entry.
            if (qualifiedName == null || (qualifiedConfigEntry.getKey().startsWith(qualifiedName)
                    && qualifiedConfigEntry.getValue() instanceof JsonObject)) {
                configurations.add(createConfig((JsonObject) qualifiedConfigEntry.getValue()));
            }
        }

        Collections.sort(configurations, new Comparator<Config>() {
            @Override
            public int compare(Config o1, Config o2) {
                return -(o1.minVersion - o2.minVersion);
            }
        });

        return configurations;
    }

    /**
     * Parse a configuration Json structure into a proper configuration.
     * @param root JsonObject containing the JSON for the config file.
     * @param qualifiedName The qualified name of the app
     * @param appVersion The numeric version code
     * @return the matching configuration, or the default one if none matches
     */
    public Config parse(JsonObject root, String qualifiedName, int appVersion) {
        // parseQualified already falls back to the default block, so null is returned only when
        // neither a matching block nor the default block yields a Config.
        Config defaultConfig = parseQualified(root, DEFAULT_QUALIFIER);

        Config specificConfig = parseQualified(root, qualifiedName, appVersion);

        if (specificConfig == null) {
            specificConfig = defaultConfig;
        }

        return specificConfig;
    }
}
