package app.parcel.model;

/**
 * Empty abstract class that serves as a supertype for item features.
 */
public abstract class ItemFeature {
}
