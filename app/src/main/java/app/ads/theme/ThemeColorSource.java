/*
 * Contract for reading a background colour and a matching content colour during composition.
 */
package app.ads.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public interface ThemeColorSource {
    long backgroundColor(ComposerImpl composerImpl);

    long contentColor(Composer composer);
}
