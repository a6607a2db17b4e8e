/*
 * Builds a SectorActivity from a sector JSON object, using its id, its name and a friendly name
 * with the HTML markup stripped; a null object yields null.
 */
package fr.ixvator.mappers;

import android.text.Html;

import fr.ixvator.entities.SectorActivity;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

public class SectorActivityEntityMapper extends AbstractEntityMapper<SectorActivity> {

    @Override
    protected SectorActivity process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected SectorActivity process(JSONObject... objects) throws LBCException {

        JSONObject sector = objects[0];

        SectorActivity sectorActivity = null;
        if (sector != null) {
            int id = getJsonIntegerForKey(sector, "id");
            String name = getJsonStringForKey(sector, "name");
            String friendlyName = getJsonStringForKey(sector, "friendly_name");
            // Html.fromHtml parses the markup and toString keeps only the text, so "<b>Auto</b>"
            // gives "Auto"; a null friendly name falls back to the plain name.
            String friendlyNameWithoutHtml = (friendlyName != null) ? Html.fromHtml(friendlyName).toString() : name;
            sectorActivity = new SectorActivity(id, name, friendlyNameWithoutHtml);
        }
        return sectorActivity;
    }

}
