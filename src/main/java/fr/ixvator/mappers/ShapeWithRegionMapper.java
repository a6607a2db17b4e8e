/*
 * Builds a Reverse from two sibling objects under carto: the geometry from shape, and the city,
 * region, department and zip code from full_location_data. Both objects must exist and both
 * statuses must be OK; otherwise the call ends with a protocol error and no partial Reverse is
 * returned.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.mappers.utils.JsonUtils;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShapeWithRegionMapper extends AbstractEntityMapper<Reverse> {

    @Override
    protected Reverse process(String jsonString) throws LBCException {

        final Reverse reverse = new Reverse();
        try {
            final JSONObject rootJson = new JSONObject(jsonString);


            final JSONObject cartoJson = rootJson.getJSONObject("carto");
            final JSONObject shapeJson = cartoJson.getJSONObject("shape");
            // Both objects are fetched before either status is checked, so a missing
            // full_location_data fails the call even when the shape is fine.
            final JSONObject locationJson = cartoJson.getJSONObject("full_location_data");

            final String shapeStatus = shapeJson.optString("status");

            if (shapeStatus != null && shapeStatus.equals("OK")) {
                // Unlike ReverseShapeMapper, the whole shape object, status included, is passed to
                // the geometry parser.
                reverse.setGeometry(JsonUtils.parseGeometry(shapeJson));
            } else {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "shape_with_region has return no results");
            }

            final String locationStatus = locationJson.optString("status");

            if (locationStatus != null && locationStatus.equals("OK")) {
                // Street and house number are not set here.
                reverse.setCity(locationJson.optString("city"));
                reverse.setRegion(locationJson.optString("region"));
                reverse.setDepartment(locationJson.optString("department"));
                reverse.setZipCode(locationJson.optString("zipcode"));
            } else {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "shape_with_region has return no results");
            }

        } catch (JSONException e) {
            // It's not a json request ???
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "shape_with_region has return no results");
        }
        return reverse;
    }

    @Override
    protected Reverse process(JSONObject... data) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
