package app.bridge3;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Read once when the class loads, so later provider changes are not seen.
 */
public abstract class WebViewFeatureSet {
    /**
     * Features reported as supported by the loaded WebView provider.
     */
    public static final HashSet<String> features =
            new HashSet<>(
                    Arrays.asList(WebViewProviderLoader.factory.getSupportedFeatures()));
}
