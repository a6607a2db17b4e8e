/*
 * Extracts a geocoding result from the carto.geocode object of a JSON reply into a Geocode, or
 * throws an LBCException. Only a status of exactly "OK" fills the provider, source and
 * coordinates; any other status, and any JSON structure error, ends in an exception.
 */
package fr.ixvator.mappers;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONException;
import org.json.JSONObject;

public class GeocodeMapper
    extends AbstractEntityMapper<Geocode> {

    @Override
    protected Geocode process(String rawJson) throws LBCException {
        Geocode geocode = new Geocode();

        try {
            // A missing carto or geocode object throws JSONException, which the catch below turns
            // into a protocol error.
            JSONObject json = new JSONObject(rawJson).getJSONObject("carto").getJSONObject("geocode");

            String status = json.optString("status");
            // Status matching is case-sensitive, unlike the ad mappers.
            if (status != null && "OK".equals(status)) {
                // Coordinates stay strings, and optString gives an empty string for any missing
                // field.
                geocode.setGeoProvider(json.optString("geo_provider"));
                geocode.setGeoSource(json.optString("geo_source"));
                geocode.setLatitude(json.optString("latitude"));
                geocode.setLongitude(json.optString("longitude"));
            } else {
                String error = json.optString("ERROR");
                // A NO_RESULTS value under the uppercase "ERROR" key gets its own error type so
                // callers can tell an empty result from a broken reply.
                if (error != null && "NO_RESULTS".equals(error)) {
                    throw new LBCException(ErrorType.ERROR_REVERSE_GEOCODE_NO_RESULTS, "geocode has return no results");
                } else {
                    throw new LBCException(ErrorType.ERROR_PROTOCOL, "geocode has return no results");
                }
            }
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "geocode has return no results");
        }

        return geocode;
    }

    @Override
    protected Geocode process(JSONObject... jsonObject) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
