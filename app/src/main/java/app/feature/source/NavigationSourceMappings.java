/*
 * Fills, at class load, a table indexed by NavigationSource ordinal with case numbers: ADVIEW 1,
 * HOMEPAGE 2, PROFILE 3. A constant that fails to resolve is skipped, and its slot stays 0.
 */
package app.feature.source;

public abstract class NavigationSourceMappings {
    public static final int[] $SwitchMap$app$feature$source$NavigationSource;

    static {
        int[] sources = new int[NavigationSource.values().length];
        try {
            sources[NavigationSource.ADVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sources[NavigationSource.HOMEPAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sources[NavigationSource.PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$source$NavigationSource = sources;
    }
}
