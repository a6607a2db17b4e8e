/*
 * Serializable base for text resources that exposes one shared ResourceHelper.
 */
package app.text.resource;

import java.io.Serializable;

import helpers.ResourceHelper;

public abstract class TextResource implements Serializable {
    public static final ResourceHelper DEFAULT_INSTANCE = new ResourceHelper(24);
}
