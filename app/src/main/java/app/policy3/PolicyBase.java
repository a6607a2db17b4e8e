/*
 * Empty abstract base that policy types such as DefaultPolicy extend.
 */
package app.policy3;

public abstract class PolicyBase {

}
