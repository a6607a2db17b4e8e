/*
 * Empty interface; DefaultPolicyTag is the implementation shown here.
 */
package app.policy2;

public interface PolicyTag {
}
