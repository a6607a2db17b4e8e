/*
 * Creates at class load one shared ConfigProvider named "Auth.GOOGLE_SIGN_IN_API" from a
 * ClientBuilder and a DeliveryAddressSerializer.
 */
package app.auth4;

import app.config4.DeliveryAddressSerializer;

import app.core2.ConfigProvider;

import signin.ClientBuilder;

public abstract class SignInApiHolder {
    public static final ConfigProvider signInApi;

    static {
        DeliveryAddressSerializer clientKey = new DeliveryAddressSerializer(20);
        ClientBuilder clientBuilder = new ClientBuilder(7);
        signInApi = new ConfigProvider("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
