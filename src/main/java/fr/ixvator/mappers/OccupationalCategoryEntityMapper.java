/*
 * Builds one occupational category from a JSON object by pairing its id with its choice label,
 * which goes through convertHtml; the raw-string entry point is not supported.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.AccountOccupationalCategory;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

public class OccupationalCategoryEntityMapper extends AbstractEntityMapper<AccountOccupationalCategory> {

    @Override
    protected AccountOccupationalCategory process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected AccountOccupationalCategory process(JSONObject... objects) throws LBCException {
        // Only the first object is read; extra arguments are ignored, and a call with no arguments
        // fails on the array index.
        JSONObject object = objects[0];
        return new AccountOccupationalCategory(getJsonStringForKey(object, "occupationalCategoryId"),
                convertHtml(getJsonStringForKey(object, "occupationalCategoryChoice")));
    }

}
