package app.snackbar;

import composeutil.ComposeErrors;
import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

/**
 * Declaration order sets the ordinals used by SemanticColorMapping; reordering the constants
 * changes which slot each one fills.
 */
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

    private static final EnumEntries<SemanticColor> entries = EnumEntriesFactory.entriesOf(values());

    /**
     * Reads the light theme colour from the current composition, so it may only be called while
     * composing.
     */
    public final long colorLight(Composer composer) {
        switch (this) {
            case Success:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens its own group with a fixed key and closes it with
                    // q(false); the start and end calls must stay paired, or the composer's group
                    // structure breaks.
                    composerImpl.e0(1352194627);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).successLight();
                    composerImpl.q(false);
                    return color;
                }
            case Alert:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352196129);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).alertLight();
                    composerImpl.q(false);
                    return color;
                }
            case Error:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352197569);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).errorLight();
                    composerImpl.q(false);
                    return color;
                }
            case Info:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352198976);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).infoLight();
                    composerImpl.q(false);
                    return color;
                }
            case Neutral:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352200451);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).neutralLight();
                    composerImpl.q(false);
                    return color;
                }
            case Main:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352201920);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).mainLight();
                    composerImpl.q(false);
                    return color;
                }
            case Basic:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352203329);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).basicLight();
                    composerImpl.q(false);
                    return color;
                }
            case Support:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352204835);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).supportLight();
                    composerImpl.q(false);
                    return color;
                }
            case Accent:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352206370);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).accentLight();
                    composerImpl.q(false);
                    return color;
                }
            case SurfaceInverse:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(1352208138);
                    // SurfaceInverse has no separate light or dark variant; both methods return
                    // the same theme colour.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).surfaceInverse();
                    composerImpl.q(false);
                    return color;
                }
            default:
                // Reached only if a constant is added without its own branch; it reports the
                // branch through the composer and does not return a default colour.
                throw ComposeErrors.unexpectedBranch((ComposerImpl) composer, 1352193361, false);
        }
    }

    /**
     * Dark counterpart of colorLight, with its own group keys; the two sets of keys must not
     * collide.
     */
    public final long colorDark(Composer composer) {
        switch (this) {
            case Success:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707040420);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).successDark();
                    composerImpl.q(false);
                    return color;
                }
            case Alert:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707038630);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).alertDark();
                    composerImpl.q(false);
                    return color;
                }
            case Error:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707036902);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).errorDark();
                    composerImpl.q(false);
                    return color;
                }
            case Info:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707035207);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).infoDark();
                    composerImpl.q(false);
                    return color;
                }
            case Neutral:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707033444);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).neutralDark();
                    composerImpl.q(false);
                    return color;
                }
            case Main:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707031687);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).mainDark();
                    composerImpl.q(false);
                    return color;
                }
            case Basic:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707029990);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).basicDark();
                    composerImpl.q(false);
                    return color;
                }
            case Support:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707028196);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).supportDark();
                    composerImpl.q(false);
                    return color;
                }
            case Accent:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707026373);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).accentDark();
                    composerImpl.q(false);
                    return color;
                }
            case SurfaceInverse:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.e0(-1707024326);
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).surfaceInverse();
                    composerImpl.q(false);
                    return color;
                }
            default:
                throw ComposeErrors.unexpectedBranch((ComposerImpl) composer, -1707041614, false);
        }
    }
}
