/*
 * Builds the list of search feature criteria for one category and ad type from a base data JSON
 * object. The names under categoriesCriterias, then the category, then the ad type, then
 * "search_features" are looked up in the "searchCriterias" object. Each field-type key inside a
 * criterion that is found becomes one FeatureCriterion. Its values come from a
 * FieldValueEntityMapper, and its order is the name's position in an order array. A missing
 * category or ad type gives an empty list, and other JSON read errors become an LBCException.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.FieldValue;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for feature criterion list.
 */
public class FeatureCriterionEntityListMapper extends AbstractEntityMapper<List<FeatureCriterion>> {
	
    /**
     * Log key.
     */
	private final static String LOG_KEY = FeatureCriterionEntityListMapper.class.getSimpleName();
	
	/**
	 * Category ID.
	 */
	private String mCategoryId;
    
    /**
     * Ad type value.
     */
    private String mCurrentAdType;
    
    /**
     * Default Constructor.
     * @param categoryId the categoryId currently used for
     * @param currentAdType the ad type: offer or demand
     */
    public FeatureCriterionEntityListMapper(final String categoryId, final String currentAdType) {
        mCategoryId = categoryId;
        mCurrentAdType = currentAdType;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected List<FeatureCriterion> process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected List<FeatureCriterion> process(final JSONObject... jsonObjects) throws LBCException {
        List<FeatureCriterion> featureCriterions = new ArrayList<FeatureCriterion>();
        // Only the first object passed is used.
        final JSONObject baseDataObject = jsonObjects[0];
        try {
            // All three levels are checked with has, so a missing category or ad type gives an
            // empty list rather than an exception.
            if (baseDataObject.has("categoriesCriterias")
                    && baseDataObject.getJSONObject("categoriesCriterias").has(mCategoryId)
                    && baseDataObject.getJSONObject("categoriesCriterias")
                    .getJSONObject(mCategoryId).has(mCurrentAdType)) {
                // "searchCriterias" is not checked first; if it is absent, getJSONObject throws
                // and the whole mapping fails with an LBCException.
                final JSONObject searchCriteriasObject = baseDataObject
                        .getJSONObject("searchCriterias");
                final JSONArray featureCriterionsArray = baseDataObject
                        .getJSONObject("categoriesCriterias").getJSONObject(mCategoryId)
                        .getJSONObject(mCurrentAdType).getJSONArray("search_features");
                JSONArray featureCriteriaOrderArray;
                try {
                	// Prefer the V3 order array, fall back to V2 when it can't be read
               		featureCriteriaOrderArray = baseDataObject.getJSONArray("searchCriteriasOrderV3");
                } catch (JSONException e) {
                	LBCLogger.w(LOG_KEY, "Error when reading searchCriteriasOrderV3 json object ---> get stable json object");
               		// If the V2 array cannot be read either, this JSONException leaves the inner
               		// catch and ends up as the outer LBCException.
               		featureCriteriaOrderArray = baseDataObject.getJSONArray("searchCriteriasOrderV2");
                }
                FieldValueEntityMapper fieldValueEntityMapper = null;
                FieldValue[] fieldValues = null;
                String currentFeature = null;
                String featureCriterionFieldType = null;
                JSONObject featureCriterionObject = null;
                FeatureCriterion featureCriterion = null;
                final int size = featureCriterionsArray.length();
                JSONArray fieldValuesArray;
                for (int i = 0; i < size; i++) {
                    currentFeature = getJsonStringForPosition(featureCriterionsArray, i);
                    // A name listed in search_features that has no entry in searchCriterias is
                    // skipped without any log.
                    if (searchCriteriasObject.has(currentFeature)) {
                        featureCriterionObject = getJsonObjectForKey(searchCriteriasObject,
                        		currentFeature);
                        final Iterator<?> featureCriterionObjectIterator = featureCriterionObject.keys();
                        // One mapper is reused for every field type of this criterion. It is built
                        // with no type, so setCriterionFieldType must run before each map call to
                        // choose which array gets mapped.
                        fieldValueEntityMapper = new FieldValueEntityMapper(null);
                        while (featureCriterionObjectIterator.hasNext()) {
                            featureCriterionFieldType = (String) featureCriterionObjectIterator.next();
                            fieldValueEntityMapper.setCriterionFieldType(featureCriterionFieldType);
                            fieldValues = fieldValueEntityMapper.map(featureCriterionObject);
                            featureCriterion = new FeatureCriterion(currentFeature,
                            		featureCriterionFieldType,
                                    fieldValues);
                            // Every FeatureCriterion built from the same feature name gets the
                            // same order value, because the position depends only on
                            // currentFeature.
                            featureCriterion.setOrder(findPositionInArray(currentFeature,
                            		featureCriteriaOrderArray));
                            fieldValuesArray = getJsonArrayForKey(featureCriterionObject,
                            		featureCriterionFieldType);
                            // The view class is taken from the first value object only; when the
                            // array is empty or that object has no "view_class", the field type is
                            // left as the constructor set it.
                            if (fieldValuesArray != null
                                    && fieldValuesArray.length() > 0) {
                                final JSONObject fieldValueObject = getJsonObjectForPosition(fieldValuesArray, 0);
                                if (fieldValueObject.has("view_class")) {
                                    featureCriterion.setFieldType(getJsonStringForKey(fieldValueObject,
                                            "view_class"));
                                }
                            }
                            featureCriterions.add(featureCriterion);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // The JSONException message is appended directly to the text, with no separator.
            throw new LBCException(ErrorType.ERROR_PROTOCOL,
                    "error in FeatureCriterionEntityMapper" + e.getMessage());
        }
        return featureCriterions;
    }
}
