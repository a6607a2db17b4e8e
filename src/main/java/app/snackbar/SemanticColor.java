/*
 * Names ten semantic colors and resolves each to a theme color, returned as a long, for light or
 * dark appearance. colorLight and colorDark both switch on the constant and open a replace group
 * under a key unique to that branch. They then read ThemeColors from the
 * ThemeColorsLocal.localColors composition local, call the matching getter, close the group and
 * return the value. Both need a composer that is a ComposerImpl, since every branch casts it, and
 * both must run during composition for consume to work.
 */
package app.snackbar;

import composeutil.ComposeErrors;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public enum SemanticColor {

    Success,
    Alert,
    Error,
    Info,
    Neutral,
    Main,
    Basic,
    Support,
    Accent,
    SurfaceInverse;

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries<SemanticColor> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Example: Error.colorLight opens group 1352197569, reads errorLight from the current
     * ThemeColors, closes the group and returns that long.
     */
    public final long colorLight(Composer composer) {
        // The switch lists all ten constants, so each declared value reaches exactly one branch.
        switch (this) {
            case Success:
                {
                    // Passing a Composer that is not a ComposerImpl fails here with
                    // ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch has its own group key so the composer can tell branches apart
                    // when the constant differs between compositions.
                    composerImpl.startReplaceGroup(1352194627);
                    // Consuming the local records a read, so providing different ThemeColors
                    // recomposes the caller and yields the new color.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).successLight();
                    // The group is closed before returning; leaving out endReplaceGroup would
                    // leave the composer's groups unbalanced.
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Alert:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Alert keeps the same start, consume, end order as Success; only the key and
                    // getter differ, and that order must hold in every branch.
                    composerImpl.startReplaceGroup(1352196129);
                    // No color is cached in the enum; each call reflects the ThemeColors currently
                    // provided.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).alertLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Error:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352197569);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).errorLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Info:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352198976);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).infoLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Neutral:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352200451);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).neutralLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Main:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352201920);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).mainLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Basic:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352203329);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).basicLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Support:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352204835);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).supportLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Accent:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352206370);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).accentLight();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case SurfaceInverse:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1352208138);
                    // SurfaceInverse has no light variant here; it returns the same surfaceInverse
                    // getter that colorDark uses.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).surfaceInverse();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            default:
                // The default handles any value outside the ten cases. The composer and a key
                // distinct from every branch key go to ComposeErrors.unexpectedBranch, and the
                // throwable it returns is thrown.
                throw ComposeErrors.unexpectedBranch((ComposerImpl) composer, 1352193361, false);
        }
    }

    /**
     * Mirrors colorLight with the dark getters and a separate set of negative group keys, so no
     * dark branch shares a key with a light one. Example: Alert.colorDark opens group -1707038630
     * and returns alertDark.
     */
    public final long colorDark(Composer composer) {
        switch (this) {
            case Success:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // As in colorLight, the group must be opened before consume and closed before
                    // return.
                    composerImpl.startReplaceGroup(-1707040420);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).successDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Alert:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707038630);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).alertDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Error:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707036902);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).errorDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Info:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707035207);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).infoDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Neutral:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707033444);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).neutralDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Main:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707031687);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).mainDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Basic:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707029990);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).basicDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Support:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707028196);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).supportDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case Accent:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707026373);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).accentDark();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case SurfaceInverse:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1707024326);
                    // Same surfaceInverse value as colorLight, though read under a different group
                    // key.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).surfaceInverse();
                    composerImpl.endReplaceGroup();
                    return color;
                }
            default:
                // Thrown for any value outside the ten cases, with a key distinct from all dark
                // branch keys.
                throw ComposeErrors.unexpectedBranch((ComposerImpl) composer, -1707041614, false);
        }
    }
}
