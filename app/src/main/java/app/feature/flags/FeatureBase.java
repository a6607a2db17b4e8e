/*
 * Declares an empty abstract class that subclasses extend without inheriting any behaviour.
 */
package app.feature.flags;

public abstract class FeatureBase {
}
