/*
 * Final class that implements PolicyTag and adds no members of its own.
 */
package app.policy2;

public final class DefaultPolicyTag implements PolicyTag {
}
