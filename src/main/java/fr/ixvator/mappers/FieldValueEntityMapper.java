/*
 * Turns the array stored under one field-type key of a criterion JSON object into an array of
 * FieldValue, one per element and in array order. Each element gives header, label, param and
 * datasource strings. It also gives either a flat "list" of index/label pairs or numbered
 * "list:1", "list:2"… arrays stored as dependent values, plus dependency, parent-dependency and
 * independent-index arrays. The field type comes from the constructor or setCriterionFieldType and
 * must be set before mapping, since process reads the array under it. Text fields that cannot be
 * read fall back to empty strings.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.FieldValue;
import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for list of field value.
 */
public class FieldValueEntityMapper extends AbstractEntityMapper<FieldValue[]> {
    
    /**
     * Field type to find.
     */
    private String mFeatureCriterionFieldType;
    
    /**
     * Default Constructor.
     * @param featureCriterionFieldType the field type name wanted
     */
    public FieldValueEntityMapper(final String featureCriterionFieldType) {
        mFeatureCriterionFieldType = featureCriterionFieldType;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected FieldValue[] process(final String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected FieldValue[] process(final JSONObject... jsonObjects) throws LBCException {
        // Only the first object passed is read.
        final JSONObject featureCriterionObject = jsonObjects[0];
        final JSONArray fieldValuesArray = getJsonArrayForKey(featureCriterionObject,
                mFeatureCriterionFieldType);
        // The result has one slot per array element, and the loop fills each slot in order.
        final FieldValue[] fieldValues = new FieldValue[fieldValuesArray.length()];
        JSONObject fieldValueObject = null;
        FieldValue fieldValue = null;
        JSONArray detailedFieldValuesArray = null;
        JSONArray dependentDetailedFieldValuesArray = null;
        JSONObject detailedFieldValueObject = null;
        JSONObject detailedInsertAdObject = null;
        IndexLabelPair[] leafList = null;
        int counter = 0;
        int dependentDetailedFieldCount = 0;
        IndexLabelPair[] dependentDetailedInsertAdValues = null;
        int detailedCount = 0;
        String[] dependencies;
        String[] dependenciesParent;
        int[] independencies;
        final int size = fieldValuesArray.length();
        for (int i = 0; i < size; i++) {
            fieldValueObject = getJsonObjectForPosition(fieldValuesArray, i);
            // These empty-string defaults stay in place when reading the matching key throws
            // LBCException; the error is only printed, and the next field is still tried.
            String header = "";
            String label = "";
            String param = "";
            String dataSource = "";
            try {
				header = convertHtml(getJsonStringForKey(fieldValueObject, "header"));
			} catch (LBCException e) {
				e.printStackTrace();
			}
	        try {
				label = convertHtml(getJsonStringForKey(fieldValueObject, "label"));
			} catch (LBCException e) {
				e.printStackTrace();
			}
	        try {
				param = getJsonStringForKey(fieldValueObject, "param");
			} catch (LBCException e) {
				e.printStackTrace();
			}
	        try {
				dataSource = getJsonStringForKey(fieldValueObject, "datasource");
			} catch (LBCException e) {
				e.printStackTrace();
			}
            // A "view_label" value, when present, replaces the "label" read just above.
            if (fieldValueObject.has("view_label")) {
                label = convertHtml(getJsonStringForKey(fieldValueObject, "view_label"));
            }
            // These are reset for each element, so a value or list from the previous element is
            // never reused and the catch below can tell whether a FieldValue was already built.
            fieldValue = null;
            leafList = null;
            dependencies = buildStringDependencies(fieldValueObject, "dependencies");
            dependenciesParent = buildStringDependencies(fieldValueObject, "dependencies_parent");
            independencies = buildIntDependencies(fieldValueObject, "independant_indexes");
            try {
                // A non-empty "list" gives leaf pairs from "index" and "value"; otherwise the
                // numbered lists are read, with pairs built from "index" and "label".
                if (fieldValueObject.has("list")
                        && fieldValueObject.getJSONArray("list").length() > 0) {
                    detailedFieldValuesArray = getJsonArrayForKey(fieldValueObject, "list");
                    detailedCount = detailedFieldValuesArray.length();
                    leafList = new IndexLabelPair[detailedCount];
                    for (int j = 0; j < detailedCount; j++) {
                        detailedFieldValueObject = getJsonObjectForPosition(detailedFieldValuesArray, j);
                        leafList[j] = new IndexLabelPair(getJsonStringForKey(detailedFieldValueObject, "index"),
                        		convertHtml(getJsonStringForKey(detailedFieldValueObject, "value")));
                    }
                    fieldValue = new FieldValue(header, label, param, dataSource, leafList);
                } else {
                    fieldValue = new FieldValue(header, label, param, dataSource, leafList);
                    // Numbered lists start at 1 and stop at the first missing number, so with
                    // "list:1" and "list:3" only "list:1" is read.
                    counter = 1;
                    while (fieldValueObject.has("list:" + counter)) {
                        dependentDetailedFieldValuesArray = getJsonArrayForKey(fieldValueObject, "list:" + counter);
                        dependentDetailedFieldCount = dependentDetailedFieldValuesArray.length();
                        dependentDetailedInsertAdValues = new IndexLabelPair[dependentDetailedFieldCount];
                        for (int j = 0; j < dependentDetailedFieldCount; j++) {
                            detailedInsertAdObject = getJsonObjectForPosition(dependentDetailedFieldValuesArray, j);
                            dependentDetailedInsertAdValues[j] = new IndexLabelPair(getJsonStringForKey(detailedInsertAdObject, "index"),
                            		convertHtml(getJsonStringForKey(detailedInsertAdObject, "label")));
                        }
                        fieldValue.getDependentValues().add(dependentDetailedInsertAdValues);
                        counter++;
                    }
                }
            } catch (JSONException e) {
                // If JSONException is thrown while "list" is read, the field value is built
                // without any list values.
                e.printStackTrace();
                // If the error came after the FieldValue was built, for example inside a numbered
                // list, the dependent lists already added are kept.
                if (fieldValue == null) {
                    fieldValue = new FieldValue(header, label, param, dataSource, null);
                }
            }
            // The dependency arrays are attached on every path, including after an error, and each
            // is null when its key is missing.
            fieldValue.setDependencies(dependencies);
            fieldValue.setDependenciesParent(dependenciesParent);
            fieldValue.setIndependantIndexes(independencies);
            fieldValues[i] = fieldValue;
        }
        return fieldValues;
    }
    /**
     * Set the field type name.
     * @param featureCriterionFieldType the field type name
     */
    public void setCriterionFieldType(final String featureCriterionFieldType) {
        mFeatureCriterionFieldType = featureCriterionFieldType;
    }
    
    /**
     * Build the dependencies values.
     * @param fieldValueObject the current field value
     * @param key the key of dependencies field
     * @return an array of dependencies
     * @throws LBCException LBCException
     */
    private String[] buildStringDependencies(final JSONObject fieldValueObject, final String key) throws LBCException {
        // Returns null when the key is absent and otherwise an array as long as the JSON array; an
        // entry whose getString fails stays null.
        String[] dependencies = null;
        if (fieldValueObject.has(key)) {
            final JSONArray dependenciesArray = getJsonArrayForKey(fieldValueObject, key);
            final int size = dependenciesArray.length();
            dependencies = new String[size];
            for (int j = 0; j < size; j++) {
                try {
                    dependencies[j] = dependenciesArray.getString(j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return dependencies;
    }
    
    /**
     * Build the dependencies integer value.
     * @param fieldValueObject the current field value
     * @param key the key of dependencies field
     * @return an array of dependencies
     * @throws LBCException LBCException
     */
    private int[] buildIntDependencies(final JSONObject fieldValueObject, final String key) throws LBCException {
        // Works like buildStringDependencies, but each entry is read as a string and parsed with
        // Integer.valueOf, so "3" gives 3; an entry whose getString fails stays 0.
        int[] dependencies = null;
        if (fieldValueObject.has(key)) {
            final JSONArray dependenciesArray = getJsonArrayForKey(fieldValueObject, key);
            final int size = dependenciesArray.length();
            dependencies = new int[size];
            for (int j = 0; j < size; j++) {
                try {
                    dependencies[j] = Integer.valueOf(dependenciesArray.getString(j));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return dependencies;
    }
}
