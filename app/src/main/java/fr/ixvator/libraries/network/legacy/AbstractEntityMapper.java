package fr.ixvator.libraries.network.legacy;

import android.text.Html;

import fr.ixvator.exceptions.LBCException;

import org.json.JSONObject;

/**
 * Generic parent class to be used when parsing json to java object. It takes a String or
 * JSONObjects as input and lets the implementations map the data to a specific entity.
 *
 * @param <T>: Generic result type
 */
public abstract class AbstractEntityMapper<T> {

    public static final String STATUS = "status";

    public static final String TRANS_OK = "TRANS_OK";

    public static final String TRANS_ERROR = "TRANS_ERROR";

    public static final String INVALID_ACCOUNT = "INACTIVE_ACCOUNT";

    /**
     * Implementations parse a raw JSON string into T, or signal a parse or status failure with
     * LBCException.
     */
    protected abstract T process(String aJsonString) throws LBCException;

    /**
     * The varargs form lets an implementation combine several JSON objects into one result. It may
     * be called with zero objects.
     */
    protected abstract T process(JSONObject... aJsonStrings) throws LBCException;

    public T map(String aJsonString) throws LBCException {
        return process(aJsonString);
    }

    public T map(JSONObject... aJsonSource) throws LBCException {
        return process(aJsonSource);
    }

    /**
     * Newlines become <br /> before HTML parsing, because Html.fromHtml would otherwise fold them
     * into spaces. A null text throws NullPointerException.
     */
    public static String convertHtml(String text) {
        return Html.fromHtml(text.replace("\n", "<br />")).toString();
    }
}
