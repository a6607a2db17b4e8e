/*
 * Reads one ad-type description from a base data JSON object and fills a CustomAdType with its
 * default value, its parameter name and a label-to-value map of choices. The description is found
 * by the category id and the ad-type key given at construction. Only the JSONObject overload of
 * process does any work, and the string overload always throws UnsupportedOperationException. When
 * the category or the ad-type key is absent, an empty CustomAdType is returned instead of an
 * error.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.CustomAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for custom ad type.
 */
public class CustomAdTypeMapper extends AbstractEntityMapper<CustomAdType> {
    
    /**
     * Category ID.
     */
    private String mCategoryId;
    
    /**
     * Ad type value.
     */
    private String mAdTypeValue;
    
    /**
     * Default Constructor.
     * @param categoryId the categoryId currently used for
     * @param adTypeValue the ad_type param name
     */
    public CustomAdTypeMapper(final String categoryId, final String adTypeValue) {
        mCategoryId = categoryId;
        mAdTypeValue = adTypeValue;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected CustomAdType process(String jsonString) throws LBCException {
        // Parsing from a raw string is not supported by this mapper, so callers must pass
        // JSONObjects.
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected CustomAdType process(final JSONObject... jsonObjects) throws LBCException {
        CustomAdType customAdType = new CustomAdType();
        // Only the first object is read and any extra objects are ignored; calling with no object
        // at all fails on this index.
        final JSONObject baseDataObject = jsonObjects[0];
        try {
            // A missing "categoriesTypes" object makes getJSONObject throw JSONException, which
            // becomes an LBCException below, while a missing category id only skips the filling.
            if (baseDataObject.getJSONObject("categoriesTypes").has(mCategoryId)) {
                final JSONObject categoryObject = baseDataObject.getJSONObject("categoriesTypes").getJSONObject(mCategoryId);
                if (categoryObject.has(mAdTypeValue)) {
                    final JSONObject customAdTypeObject = categoryObject.getJSONObject(mAdTypeValue);
                    customAdType.setDefaultValue(getJsonStringForKey(customAdTypeObject,
                            "default_type"));
                    customAdType.setName(getJsonStringForKey(customAdTypeObject, "param"));
                    // The map is keyed by label, so when two types share a label only the last
                    // value read is kept.
                    final HashMap<String, String> types = new HashMap<String, String>();
                    final JSONArray typesArray = getJsonArrayForKey(customAdTypeObject, "types");
                    final int size = typesArray.length();
                    JSONObject typeObject = null;
                    for (int i = 0; i < size; i++) {
                        typeObject = getJsonObjectForPosition(typesArray, i);
                        types.put(getJsonStringForKey(typeObject, "label"),
                                getJsonStringForKey(typeObject, "value"));
                    }
                    customAdType.setTypes(types);
                }
            }
        } catch (JSONException e) {
            // The JSONException and its message are dropped here, and only the protocol error type
            // and a fixed message reach the caller.
            throw new LBCException(ErrorType.ERROR_PROTOCOL,
                    "error building custom ad type entity");
        }
        return customAdType;
    }
}
