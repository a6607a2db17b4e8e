/*
 * Holds a list of renderer names and writes it into a fresh JSON object under the key
 * plugin_renderers, using the toJSON helper inherited from BaseBid.
 */
package org.prebid.mobile.rendering.models.openrtb.bidRequests;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginRenderers extends BaseBid {
    public List<String> renderers;

    public PluginRenderers(List<String> renderers) {
        // Stores the given list reference as it is, so later changes to that list show up in the
        // next getJsonObject call.
        this.renderers = renderers;
    }

    public JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        toJSON(jsonObject, "plugin_renderers", renderers);
        return jsonObject;
    }

    public List<String> getRenderers() {
        return renderers;
    }
}
