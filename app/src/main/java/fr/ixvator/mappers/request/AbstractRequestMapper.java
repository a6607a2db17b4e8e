package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;

import java.util.Map;

/**
 * The abstract mapper class that builds the request parameters
 *
 */
public abstract class AbstractRequestMapper
{

    public static final String KEY_API_KEY = "key";

    public static final String KEY_APP_ID = "app_id";
    
    /**
     * Subclasses build the full set of POST parameters.
     */
    protected abstract Map<String, String> process() throws LBCException;

    /**
     * Builds the request parameters by delegating to {@link #process()}, which the
     * inheriting child classes implement and which may throw if anything goes wrong
     */
    public Map<String, String> map() throws LBCException {
        // Every call builds a new parameter map.
        return process();
    }
}
