/*
 * Abstract base that passes a name and description to FeatureFlag2.
 */
package app.featureflags;

public abstract class AbstractStringFlag extends FeatureFlag2 {

    public AbstractStringFlag(String name, String description) {
        super(name, description);
    }
}
