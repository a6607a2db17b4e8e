/*
 * Abstract SearchContext subclass that passes a feature, a string, a default value and a
 * serializer straight up.
 */
package app.rollout;

import search.SearchContext;

import java.io.Serializable;

public abstract class AbstractFeatureBase extends SearchContext {
    public AbstractFeatureBase(Object feature, String str, Serializable defaultValue, Object serializer) {
        super(feature, str, defaultValue, serializer);
    }
}
