/*
 * Builds a Department from the first JSON object passed, taking its id, label and channel strings
 * from "departmentId", "departmentLabel" and "departmentChannel". The string overload of process
 * is not supported and throws.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.Department;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

/**
 * Mapper for a department.
 */
public class DepartementEntityMapper extends AbstractEntityMapper<Department> {
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Department process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Department process(final JSONObject... jsonObjects) throws LBCException {
        final JSONObject city = jsonObjects[0];
        return new Department(getJsonStringForKey(city, "departmentId"),
                getJsonStringForKey(city, "departmentLabel"),
                getJsonStringForKey(city, "departmentChannel"));
    }
}
