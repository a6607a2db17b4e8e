package app.search5;

import app.listing.content.ComposeContentLambda;

/**
 * Built once at class load and shared by every user.
 */
public abstract class ConfigHolder {
    public static final T0.e_2 sharedConfig;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(27);
        sharedConfig = new T0.e_2(composeContentLambda, false, -30859503);
    }
}
