/*
 * Reads a version-check response whose "version" object holds an "android" child and an "api"
 * child. The application fields come from the first and the API and data versions from the second,
 * all copied into a new Version.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.Version;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

public class VersionMapper extends AbstractEntityMapper<Version> {

    @Override
    protected Version process(String jsonString) throws LBCException {

        JSONObject jsonObject = getJsonObjectForKey(getJsonObject(jsonString), "version");

        JSONObject androidJson = getJsonObjectForKey(jsonObject, "android");
        JSONObject apiJson = getJsonObjectForKey(jsonObject, "api");

        // create version object
        Version version = new Version();
        // set version attributes
        version.setApiVersion(getJsonStringForKey(apiJson, "api"));
        version.setApplicationVersion(getJsonStringForKey(androidJson, "appl"));
        // extdata is read from the api child, like the API version, not from the android one.
        version.setDataVersion(getJsonStringForKey(apiJson, "extdata"));
        // Mandatory is true only for the exact lowercase text "yes", so "YES" or "true" give
        // false.
        version.setMandatory(getJsonStringForKey(androidJson, "mandatory").equals("yes"));
        version.setApplicationLink(getJsonStringForKey(androidJson, "link"));
        version.setScvStr(getJsonStringForKey(androidJson, "scv_str"));
        version.setUpdateText(getJsonStringForKey(androidJson, "update_txt"));

        return version;
    }

    @Override
    protected Version process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }
}
