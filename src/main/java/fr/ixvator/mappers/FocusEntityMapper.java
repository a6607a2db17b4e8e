/*
 * Turns the first JSON object passed into an AccountFocus, pairing its "focusId" with the
 * "focusChoice" text passed through convertHtml. Parsing from a raw string is not supported and
 * throws UnsupportedOperationException.
 */
package fr.ixvator.mappers;

import fr.ixvator.entities.AccountFocus;
import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

/**
 * Mapper for focus choice.
 */
public class FocusEntityMapper extends AbstractEntityMapper<AccountFocus> {
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected AccountFocus process(String jsonString) throws LBCException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected AccountFocus process(final JSONObject... jsonObjects) throws LBCException {
        final JSONObject categoryObject = jsonObjects[0];
        return new AccountFocus(getJsonStringForKey(categoryObject, "focusId"),
                convertHtml(getJsonStringForKey(categoryObject, "focusChoice")));
    }
}
