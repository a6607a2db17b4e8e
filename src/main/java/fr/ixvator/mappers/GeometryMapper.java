/*
 * Extracts the shape under carto in a JSON reply and turns it into a Geometry through
 * JsonUtils.parseGeometry. Any JSONException, whether from a missing carto or shape object or
 * raised inside the parse, is reported as a protocol error.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.Geometry;
import fr.ixvator.mappers.utils.JsonUtils;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class GeometryMapper
        extends AbstractEntityMapper<Geometry> {

    @Override
    protected Geometry process(String rawJson) throws LBCException {
        Geometry geometry;

        try {
            JSONObject json = new JSONObject(rawJson).getJSONObject("carto").getJSONObject("shape");
            // Which geometry types are understood is decided by JsonUtils, not here.
            geometry = JsonUtils.parseGeometry(json);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "Unable to parse this WKT type");
        }

        return geometry;
    }

    @Override
    protected Geometry process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
