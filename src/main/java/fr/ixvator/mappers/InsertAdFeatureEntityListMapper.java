/*
 * Builds the ordered list of ad-insertion features for one category, ad type and user type from a
 * base data JSON object. It follows categoriesParams through the category, ad type and user type
 * to a list of feature names and resolves each name against "adParams". Each name found gives one
 * InsertAdFeature, carrying its label, suffix, cell type, header, field length, dependencies,
 * values and a position from "insertAdParamsOrderV3". Names containing "clothing_st" also collect
 * numbered "values:N" lists, "geolocation" gets a fixed placeholder entry, and the list is sorted
 * with InsertAdFeatureComparator. Any missing level of the path gives an empty list.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.entities.InsertAdFeature;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.utils.comparator.InsertAdFeatureComparator;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for a list of InsertAdFeature.
 */
public class InsertAdFeatureEntityListMapper extends AbstractEntityMapper<List<InsertAdFeature>> {
    
    /**
     * Log tag.
     */
    private final static String TAG = InsertAdFeatureEntityListMapper.class.getSimpleName();
    
    /**
     * InsertAdFeature entity mapper specific category id.
     */
    private String mCategoryId;
    
    /**
     * InsertAdFeature entity mapper specific ad type.
     */
    private String mCurrentAdType;
    
    /**
     * InsertAdFeature entity mapper specific user type.
     */
    private String mCurrentUserType;
    
    /**
     * Default constructor.
     * @param categoryId
     *            the category id used to retrieve the features from the json.
     * @param currentAdType
     *            the ad type used to retrieve the features from the json.
     * @param currentUserType
     *            the user type used to retrieve the features from the json.
     */
    public InsertAdFeatureEntityListMapper(final String categoryId, final String currentAdType, final String currentUserType) {
        mCategoryId = categoryId;
        mCurrentAdType = currentAdType;
        mCurrentUserType = currentUserType;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected List<InsertAdFeature> process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected List<InsertAdFeature> process(final JSONObject... jsonObjects) throws LBCException {
        // This list is returned as it stands, and stays empty when any level of the path or the
        // "features" key is missing.
        List<InsertAdFeature> insertAdFeatures = new ArrayList<InsertAdFeature>();
        // retrieve the base data object
        final JSONObject baseDataObject = jsonObjects[0];
        
        try {
            
            // Each level is checked with has before it is read, so only the nested path decides
            // whether anything is built; JSON errors past this point become an LBCException.
            if (baseDataObject.has("categoriesParams")) {
                final JSONObject categoryParamsJson = baseDataObject
                        .getJSONObject("categoriesParams");
                if (categoryParamsJson.has(mCategoryId)) {
                    final JSONObject categoryJson = categoryParamsJson
                            .getJSONObject(mCategoryId);
                    if (categoryJson.has(mCurrentAdType)) {
                        final JSONObject adTypeJson = categoryJson
                                .getJSONObject(mCurrentAdType);
                        if (adTypeJson.has(mCurrentUserType)) {
                            final JSONObject userTypeJson = adTypeJson
                                    .getJSONObject(mCurrentUserType);
                            if (userTypeJson.has("features")) {
                                // Once "features" exists, "adParams" and "insertAdParamsOrderV3"
                                // are read without a has check, so if either is absent getJSON*
                                // throws and the whole mapping fails. No fallback order array is
                                // tried.
                                final JSONObject adParamsObject = baseDataObject
                                        .getJSONObject("adParams");
                                final JSONArray insertAdParamsOrderArray = baseDataObject
                                        .getJSONArray("insertAdParamsOrderV3");
                                final JSONArray featuresArray = userTypeJson
                                        .getJSONArray("features");
                                InsertAdFeature insertAdFeature = null;
                                String currentFeatureName;
                                boolean isRevertMode = false;
                                JSONObject currentFeatureObject;
                                JSONArray detailedInsertAdArray;
                                JSONObject detailedInsertAdObject;
                                IndexLabelPair detailedFieldValue;
                                int detailedCount;
                                IndexLabelPair[] values = null;
                                String[] dependencies = null;
                                IndexLabelPair[] dependentDetailedInsertAdValues = null;
                                // Names are handled in the order given by "features", but the
                                // final order comes from the sort below.
                                for (int i = 0; i < featuresArray.length(); i++) {
                                    currentFeatureName = getJsonStringForPosition(featuresArray, i);
                                    // The flag is reset for every name, so a previous regdate
                                    // feature never passes its reverse flag on.
                                    isRevertMode = false;
                                    
                                    // "mileage:N" features are mapped to the plain "mileage" feature
                                    if (currentFeatureName.contains("mileage:")) {
                                        // Keeps only the text before the first colon, so
                                        // "mileage:2" becomes "mileage", and that name is then
                                        // looked up in adParams.
                                        currentFeatureName = currentFeatureName.split(":")[0];
                                    }
                                    // regdate values are listed in reverse order
                                    if (currentFeatureName.contains("regdate")) {
                                        // Any name containing "regdate" gets its "values" reversed
                                        // by buildDetailedInsertAdValues.
                                        isRevertMode = true;
                                    }
                                    
                                    // The match is by substring, so every name containing
                                    // "clothing_st" takes this branch; such names that are absent
                                    // from adParams are skipped.
                                    if (currentFeatureName.contains("clothing_st")) {
                                        if (adParamsObject.has(currentFeatureName)) {
                                        	LBCLogger.d(TAG, currentFeatureName);
                                            currentFeatureObject = getJsonObjectForKey(
                                                    adParamsObject, currentFeatureName);
                                            values = null;
                                            dependencies = null;
                                            if (currentFeatureObject.has("dependencies")) {
                                                dependencies = buildDependencies(currentFeatureObject);
                                            }
                                            if (currentFeatureObject.has("values")) {
                                                values = buildDetailedInsertAdValues(currentFeatureObject,
                                                        isRevertMode);
                                                // The flag is cleared after the main values, so the
                                                // numbered "values:N" lists below keep their JSON
                                                // order.
                                                isRevertMode = false;
                                            }
                                                
                                            insertAdFeature = buildInsertAdFeature(currentFeatureObject, currentFeatureName,
                                                    insertAdParamsOrderArray, dependencies, values);
                                            
                                            if (currentFeatureObject.has("independant_indexes")) {
                                                // Independent indexes are set only when the key
                                                // exists; otherwise the feature keeps whatever its
                                                // constructor set.
                                                insertAdFeature.setIndependantIndexes(buildIndependencies(currentFeatureObject));
                                            }
                                                            
                                            // Numbered lists are read from 1 upward until the
                                            // first missing number, and each one becomes one
                                            // dependent array of "index"/"label" pairs.
                                            int counter = 1;
                                            while (currentFeatureObject.has("values:" + counter)) {
                                                detailedInsertAdArray = getJsonArrayForKey(
                                                        currentFeatureObject,
                                                        "values:" + counter);
                                                detailedCount = detailedInsertAdArray.length();
                                                dependentDetailedInsertAdValues = new IndexLabelPair[detailedCount];
                                                                
                                                for (int j = 0; j < detailedCount; j++) {
                                                    detailedInsertAdObject = getJsonObjectForPosition(
                                                            detailedInsertAdArray, j);
                                                    final String index = getJsonStringForKey(
                                                            detailedInsertAdObject, "index");
                                                    final String label = convertHtml(getJsonStringForKey(
                                                            detailedInsertAdObject, "label"));
                                                    detailedFieldValue = new IndexLabelPair(index, label);
                                                    // The flag is only still true here when the name
                                                    // contains "regdate" and the object had no "values"
                                                    // key, because otherwise it was cleared above.
                                                    if (isRevertMode) {
                                                        dependentDetailedInsertAdValues[detailedInsertAdArray
                                                                .length() - j - 1] = detailedFieldValue;
                                                    } else {
                                                        dependentDetailedInsertAdValues[j] = detailedFieldValue;
                                                    }
                                                }   
                                                // Each numbered list is appended in turn, so the
                                                // first dependent array added is the one from
                                                // "values:1".
                                                insertAdFeature.getDependentValues()
                                                        .add(dependentDetailedInsertAdValues);
                                                counter++;       
                                            }
                                            insertAdFeatures.add(insertAdFeature);
                                        }
                                    } else if (currentFeatureName.equals("geolocation")) {
                                        // A geolocation feature needs no entry in adParams. It
                                        // gets empty label, suffix, cell type and header, a field
                                        // length of -1, no dependencies and no values, and only
                                        // its order position is looked up.
                                        insertAdFeature = new InsertAdFeature(
                                                currentFeatureName,
                                                "",
                                                "",
                                                "",
                                                "",
                                                findPositionInArray(currentFeatureName,
                                                        insertAdParamsOrderArray),
                                                -1, new String[0], new IndexLabelPair[0]);
                                        insertAdFeatures.add(insertAdFeature);
                                    } else if (adParamsObject.has(currentFeatureName)) {
                                        currentFeatureObject = getJsonObjectForKey(
                                                adParamsObject, currentFeatureName);
                                        values = null;
                                        dependencies = null;
                                        if (currentFeatureObject.has("dependencies")) {
                                            dependencies = buildDependencies(currentFeatureObject);
                                        }
                                        if (currentFeatureObject.has("values")) {
                                            values = buildDetailedInsertAdValues(currentFeatureObject,
                                                    isRevertMode);
                                        }
                                        insertAdFeature = buildInsertAdFeature(currentFeatureObject,
                                                currentFeatureName, insertAdParamsOrderArray,
                                                dependencies, values);
                                        if (currentFeatureObject.has("independant_indexes")) {
                                            insertAdFeature.setIndependantIndexes(buildIndependencies(currentFeatureObject));
                                        }
                                           
                                        insertAdFeatures.add(insertAdFeature);
                                    } 
                                    // The list is sorted again after each name is handled, so it
                                    // is in comparator order when it is returned.
                                    Collections.sort(insertAdFeatures, new InsertAdFeatureComparator());
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONException message is carried into the LBCException.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, e.getMessage());
        }
        return insertAdFeatures;
    }

    /**
     * Copies the "dependencies" array as strings in order; a read failure throws JSONException,
     * which process turns into an LBCException.
     */
    private String[] buildDependencies(JSONObject currentFeatureObject) throws LBCException,
            JSONException {
        final JSONArray dependenciesInsertAdArray = getJsonArrayForKey(currentFeatureObject,
                "dependencies");
        final int dependenciesCount = dependenciesInsertAdArray.length();
        final String[] dependencies = new String[dependenciesCount];
        for (int j = 0; j < dependenciesCount; j++) {
            dependencies[j] = dependenciesInsertAdArray.getString(j);
        }
        return dependencies;
    }

    /**
     * Builds index/label pairs from "values" and passes each label through convertHtml. In reverse
     * mode the last JSON entry comes first, so with 3 entries j = 0 goes to slot 2 and entries A,
     * B, C give C, B, A.
     */
    private IndexLabelPair[] buildDetailedInsertAdValues(final JSONObject currentFeatureObject,
            final boolean isRevertMode) throws LBCException {
        IndexLabelPair[] values;
        final JSONArray detailedInsertAdArray = getJsonArrayForKey(currentFeatureObject, "values");
        final int detailedCount = detailedInsertAdArray.length();
        values = new IndexLabelPair[detailedCount];
        
        for (int j = 0; j < detailedCount; j++) {
            final JSONObject detailedInsertAdObject = getJsonObjectForPosition(
                    detailedInsertAdArray, j);
            final IndexLabelPair detailedFieldValue = new IndexLabelPair(getJsonStringForKey(
                    detailedInsertAdObject, "index"), convertHtml(getJsonStringForKey(
                    detailedInsertAdObject, "label")));
            if (isRevertMode) {
                values[detailedCount - j - 1] = detailedFieldValue;
            } else {
                values[j] = detailedFieldValue;
            }
        }
        return values;
    }

    /**
     * Parses each "independant_indexes" entry with Integer.valueOf on its string form and keeps
     * their order, so ["1","4"] gives {1, 4}.
     */
    private int[] buildIndependencies(JSONObject currentFeatureObject) throws LBCException,
            JSONException {
        final JSONArray independentInsertAdArray = getJsonArrayForKey(currentFeatureObject, "independant_indexes");
        final int independentCount = independentInsertAdArray.length();
        final int[] independencies = new int[independentCount];
        for (int j = 0; j < independentCount; j++) {
            independencies[j] = Integer.valueOf(independentInsertAdArray.getString(j));
        }
        return independencies;
    }

    /**
     * Optional fields use optString and optInt, so a missing "paramLabel", "paramSuffix",
     * "cellType" or "paramHeader" gives an empty string and a missing "fieldLength" gives 0
     * instead of an error. Label and header also pass through convertHtml.
     */
    private InsertAdFeature buildInsertAdFeature(final JSONObject currentFeatureObject,
            final String currentFeatureName, final JSONArray insertAdParamsOrderArray, final String[] dependencies,
            IndexLabelPair[] values) throws LBCException {
        return new InsertAdFeature(
                currentFeatureName,
                convertHtml(currentFeatureObject.optString("paramLabel")),
                currentFeatureObject.optString("paramSuffix"),
                currentFeatureObject.optString("cellType"),
                convertHtml(currentFeatureObject.optString("paramHeader")),
                findPositionInArray(currentFeatureName, insertAdParamsOrderArray),
                currentFeatureObject.optInt("fieldLength"), dependencies, values);
    }
}
