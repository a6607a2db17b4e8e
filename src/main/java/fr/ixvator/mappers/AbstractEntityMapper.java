/*
 * Base for mappers that turn a server response, given as a JSON string or as parsed JSONObjects,
 * into a value of type T. The public map overloads only forward to the matching abstract process
 * method, so each subclass decides which input form it supports. The protected helpers wrap
 * org.json lookups so that a missing key, a bad index or malformed text surfaces as an
 * LBCException of type ERROR_PROTOCOL instead of a JSONException, letting subclasses read fields
 * without their own try blocks.
 */
package fr.ixvator.mappers;

import android.text.Html;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEntityMapper<T> {

    public T map(final String entity) throws LBCException {
        return process(entity);
    }

    public T map(final JSONObject... objects) throws LBCException {
        return process(objects);
    }

    protected abstract T process(final String entity) throws LBCException;

    protected abstract T process(final JSONObject... objects) throws LBCException;

    /**
     * Parses the raw text and rejects it before any field is read when its top-level status equals
     * MAINTENANCE in any case; optString yields an empty string for an absent status, so responses
     * without one pass through.
     */
    protected JSONObject getJsonObject(final String jsonString) throws LBCException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            // The raw text is appended to the parser message so the protocol error shows what was
            // received.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage() + " - "
                    + jsonString);
        }
        final String status = jsonObject.optString("status");
        if (status != null && status.equalsIgnoreCase("MAINTENANCE")) {
            throw new LBCException(ErrorType.ERROR_MAINTENANCE, "");
        }
        return jsonObject;
    }

    /**
     * conversion des balises html en texte brut
     *
     * @param strToConvert :
     *                     texte a convertir
     * @return texte converti
     */
    public static String convertHtml(final String strToConvert) {
        String cleanedString = strToConvert;
        // Html.fromHtml treats plain newlines as whitespace, so they are turned into br tags first
        // to keep the line breaks in the returned text.
        cleanedString = cleanedString.replace("\n", "<br />");
        return Html.fromHtml(cleanedString).toString();
    }


    protected JSONObject getJsonObjectForKey(JSONObject jsonObject, String key) throws LBCException{
        JSONObject result;
        try {
            result = jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "key: " + key + " could not be found");
        }
        return result;
    }

    protected JSONObject getJsonObjectForPosition(JSONArray jsonArray, int position) throws LBCException{
        JSONObject result;
        try {
            result = jsonArray.getJSONObject(position);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "object at position: " + position + " could not be found");
        }
        return result;
    }


    protected String getJsonStringForKey(JSONObject jsonObject, String key) throws LBCException{
        String result;
        try {
            result = jsonObject.getString(key);
        }catch (JSONException e){
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "key: " + key + " could not be found");
        }
        return result;
    }


    protected String getJsonStringForPosition(JSONArray jsonArray, int position) throws LBCException{
        String result;
        try {
            result = jsonArray.getString(position);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "object at position: " + position + " could not be found");
        }
        return result;
    }


    /**
     * Any JSONException, whether the key is absent or its value cannot be read as an int, becomes
     * the same ERROR_PROTOCOL message.
     */
    protected Integer getJsonIntegerForKey(JSONObject jsonObject, String key) throws LBCException{
        Integer result;
        try {
            result = jsonObject.getInt(key);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "key: " + key + " could not be found");
        }
        return result;
    }


    protected JSONArray getJsonArrayForKey(JSONObject jsonObject, String key) throws LBCException{
        JSONArray result;
        try {
            result = jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "key: " + key + " could not be found");
        }
        return result;
    }


    /**
     * Returns the index of the first array element equal to the entry, or -1 when none matches; an
     * entry such as "price:asc" is cut at its first colon and searched as "price".
     */
    protected Integer findPositionInArray(String searchedEntry, JSONArray arrayToParse) throws LBCException{
        Integer result = -1;
        if(searchedEntry.contains(":")){
            searchedEntry = searchedEntry.split(":")[0];
        }
        int size = arrayToParse.length();
        String fieldName;

        for (int i=0; i<size; i++) {
            fieldName = getJsonStringForPosition(arrayToParse, i);
            if(fieldName.equals(searchedEntry)){
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Builds a field-to-message map from an error response, skipping the status key in any case. A
     * value containing the ERROR_TITLE_BLOCKED_SILENT: marker is itself the message: the marker is
     * removed and the rest converted from HTML. Any other value is taken as an error id and
     * replaced by the text the reference repository holds for it; for example
     * {"status":"KO","email":"ERROR_EMAIL"} gives email mapped to the repository message for
     * ERROR_EMAIL.
     */
    protected Map<String, String> createErrorsMapFromJsonObject(JSONObject jsonObject, ReferenceRepository referenceRepository) throws LBCException{
        Map<String, String> mapResult =  new HashMap<String, String>();
        Iterator<?> keysIterator = jsonObject.keys();

        while(keysIterator.hasNext()) {
            String key = (String) keysIterator.next();

            if(!"status".equalsIgnoreCase(key)){
                String jsonString = getJsonStringForKey(jsonObject, key);
                String value;
                if(jsonString.contains("ERROR_TITLE_BLOCKED_SILENT:")){
                    value = jsonString.replace("ERROR_TITLE_BLOCKED_SILENT:", "");
                    value = convertHtml(value);
                    mapResult.put(key, value);
                }
                else{
                    value = referenceRepository.getErrorMessageById(jsonString);
                    mapResult.put(key, value);
                }
            }
        }
        return mapResult;
    }

}
