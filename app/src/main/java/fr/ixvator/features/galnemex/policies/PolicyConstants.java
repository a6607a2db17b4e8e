/*
 * Declares a final class with no members, so it carries no state or behaviour.
 */
package fr.ixvator.features.galnemex.policies;

public final class PolicyConstants {
}
