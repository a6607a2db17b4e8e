/*
 * Shared instance created at class load; its inherited delegate is set to an
 * EncryptedCardRequestSerializer built with 9 before the instance is published.
 */
package app.config2;

import date.BririVexRecompose;

import layout.EncryptedCardRequestSerializer;

public final class ConfigHolder extends BririVexRecompose {
    public static final ConfigHolder instance;

    static {
        EncryptedCardRequestSerializer serializer = new EncryptedCardRequestSerializer(9);
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.delegate = serializer;
        instance = configHolder;
    }
}
