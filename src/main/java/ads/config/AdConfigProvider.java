/*
 * Contract for turning a LibertixAdSlot into an AdSlot request and exposing settings.
 */
package ads.config;

import app.ads.slot.AdSlot;
import app.ui.compose15.DepthFirstSearch;

public interface AdConfigProvider {
    AdSlot buildRequest(LibertixAdSlot libertixAdSlot);

    DepthFirstSearch getSettings();
}
