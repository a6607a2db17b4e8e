/*
 * Subclasses turn a deep-link Uri plus a NavigationPayload into a NavigationFlow.
 */
package actions3;

import android.net.Uri;
import app.flow4.NavigationFlow;
import app.navigation3.NavigationPayload;

public abstract class DeepLinkParser {
    public abstract NavigationFlow parse(Uri deepLink, NavigationPayload payload);
}
