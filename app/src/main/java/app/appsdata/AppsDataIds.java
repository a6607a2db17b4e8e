/*
 * Checks that AppsData resource ids consist only of ASCII letters, digits and underscores.
 */
package app.appsdata;

import kotlin.text.Regex;

public abstract class AppsDataIds {

    public static final Regex RESOURCE_ID_PATTERN = new Regex("[a-zA-Z0-9_]+");

    public static void validateResourceId(String resourceId) {
        // Regex.matches needs the whole string to fit the pattern, so "a-b" fails, and so does an
        // empty id because the pattern needs one or more characters.
        if (!RESOURCE_ID_PATTERN.matches(resourceId)) {
            // A failing id raises IllegalArgumentException, and the message shows both the pattern
            // and the rejected value.
            throw new IllegalArgumentException(("AppsData resource id must be " + RESOURCE_ID_PATTERN + " but was " + resourceId).toString());
        }
    }
}
