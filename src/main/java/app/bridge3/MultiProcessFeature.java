/*
 * Feature flag whose enabled check depends on a mode fixed at construction: mode 0 tests
 * multi-process, and any other mode tests multi-profile.
 */
package app.bridge3;

import app.ui4.FeatureSection;

public final class MultiProcessFeature extends EncryptedCardRequestSerializer {
    public final int multiProcessMode;

    @Override
    public final boolean isEnabled() {
        boolean isEnabled = false;
        switch (this.multiProcessMode) {
            case 0:
                // Mode 0 needs the advertised flag and the MULTI_PROCESS section before it asks
                // the provider's statics.
                if (super.isEnabled() && FeatureSection.isFeatureEnabled("MULTI_PROCESS")) {
                    boolean ignored = t5.e_2.a;
                    // A disabled BadgeBase.requiredFeature throws here instead of yielding false.
                    if (!BadgeBase.requiredFeature.isEnabled()) {
                        throw BadgeBase.unsupportedException();
                    }
                    if (WebViewProviderLoader.factory.getStatics().isMultiProcessEnabled()) {
                        isEnabled = true;
                        break;
                    }
                }
                break;
            default:
                // Other modes skip the provider query and only add the inherited check.
                if (FeatureSection.isFeatureEnabled("MULTI_PROFILE")) {
                    isEnabled = super.isEnabled();
                    break;
                }
                break;
        }
        return isEnabled;
    }

    public MultiProcessFeature(String name, String wireName, int multiProcessMode) {
        super(name, wireName, 2);
        this.multiProcessMode = multiProcessMode;
    }
}
