/*
 * Converts a region JSON object into a Region. Its "departments" array is turned into Department
 * objects by a department mapper, and the region is then built from its id, label and channel.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.Department;
import fr.ixvator.entities.Region;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionEntityMapper extends AbstractEntityMapper<Region> {

    @Override
    protected Region process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected Region process(JSONObject... objects) throws LBCException {
        // region object passed as a parameter
        JSONObject region = objects[0];
        // build departments array
        Department[] departments = buildDepartments(getJsonArrayForKey(region, "departments"));
        // create built region object
        return new Region(getJsonStringForKey(region, "regionId"),
                          getJsonStringForKey(region, "regionLabel"),
                          getJsonStringForKey(region, "regionChannel"),
                          departments);
    }

    /**
     * Maps each element in order, so departments[i] comes from position i. An empty array yields
     * null rather than an empty array, and that null is what the Region constructor receives.
     */
    private Department[] buildDepartments(JSONArray departmentsArray) throws LBCException {
        int departementsCount = departmentsArray.length();
        Department[] departments = null;
        // no departments leaves the array null
        if (departementsCount > 0) {
            departments = new Department[departementsCount];
            // One mapper instance is created per call and reused for every element.
            DepartementEntityMapper departementMapper = new DepartementEntityMapper();
            for (int i = 0; i < departementsCount; i++) {
                JSONObject departmentObject = getJsonObjectForPosition(departmentsArray, i);
                Department department = departementMapper.map(departmentObject);
                departments[i] = department;
            }
        }
        return departments;
    }

}
