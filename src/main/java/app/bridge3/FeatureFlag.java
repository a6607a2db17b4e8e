/*
 * Base for WebView capability flags: each flag keeps a name and a wire name and registers itself
 * in a static set. A flag counts as enabled when the provider's advertised features contain its
 * wire name.
 */
package app.bridge3;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureFlagSource {
    public static final HashSet<FeatureFlag> registry = new HashSet();
    public final String name;
    public final String wireName;

    public FeatureFlag(String name, String wireName) {
        this.name = name;
        this.wireName = wireName;
        registry.add(this);
    }

	public boolean isEnabled() {
        HashSet hashSet = WebViewFeatureSet.features;
        if (hashSet.contains(this.wireName)) {
            return true;
        }
        String str = Build.TYPE;
        // Only eng and userdebug builds also accept the wire name with a ":dev" suffix.
        if (!"eng".equals(str) && !"userdebug".equals(str)) {
            return false;
        }
        return hashSet.contains(this.wireName + ":dev");
    }

    public abstract boolean isSupported();
}
