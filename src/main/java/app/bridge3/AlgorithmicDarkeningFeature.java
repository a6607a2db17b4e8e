/*
 * Algorithmic-darkening WebView capability: it is supported from API 33. It is enabled when the
 * shared advertised-feature check passes. Below API 29, the current WebView package must also
 * report a major version high enough.
 */
package app.bridge3;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.media3.MediaUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    /**
     * Captures the leading digits of a version name; for example, "105.0.5195.136" yields "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        PackageInfo appPackage;
        boolean enabled = super.isEnabled();
        if (enabled) {
            int i = Build.VERSION.SDK_INT;
            // From API 29 onward the inherited result is returned unchanged, and a false inherited
            // result always stays false.
            if (i < 29) {
                boolean ignored = t5.e_2.a;
                // API 26 to 28 read the current WebView package directly, while older levels call
                // t5.e_2.b(), where any reflective failure counts as no package.
                if (i >= 26) {
                    appPackage = MediaUtils.getCurrentWebViewPackage();
                } else {
                    try {
                        appPackage = t5.e_2.b();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        appPackage = null;
                    }
                }
                if (appPackage == null) {
                    return false;
                }
                // Only WebView builds with a major version of at least 105 qualify
                Matcher matcher = this.versionPattern.matcher(appPackage.versionName);
                // find() fails when the version name does not start with a digit, giving false;
                // "104.2" parses to 104 and also fails.
                return matcher.find() && Integer.parseInt(appPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return enabled;
    }
}
