package app.forms.features;

/**
 * Represents a feature value.
 */
public abstract class FeatureValue {
}
