// A stand-in for the Smart AdServer core SDK's configuration (com.smartadserver.android.coresdk), not the real
// library: no reachable registry serves it. It keeps the site id and options the app sets; it loads no remote
// configuration.
package com.smartadserver.android.coresdk.util;

import android.content.Context;

public class SCSConfiguration {

    /** Thrown when the SDK cannot be configured with the given values. */
    public static class ConfigurationException extends Exception {
        public ConfigurationException(String message) {
            super(message);
        }
    }

    private int siteId = -1;
    private boolean configured = false;
    private boolean loggingEnabled = false;
    private boolean automaticLocationDetectionAllowed = false;

    /** Configures the SDK for the given site id; a site id below 1 is refused. */
    public void configure(Context context, int siteId) throws ConfigurationException {
        if (context == null) {
            throw new ConfigurationException("Context must not be null");
        }
        if (siteId < 1) {
            throw new ConfigurationException("Invalid site id: " + siteId);
        }
        this.siteId = siteId;
        this.configured = true;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public void setAutomaticLocationDetectionAllowed(boolean allowed) {
        this.automaticLocationDetectionAllowed = allowed;
    }
}
