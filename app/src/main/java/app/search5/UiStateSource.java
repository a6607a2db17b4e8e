/*
 * Abstract source whose subclasses must supply a Listing through getState.
 */
package app.search5;

import app.category3.Listing;

public abstract class UiStateSource {
    public abstract Listing getState();
}
