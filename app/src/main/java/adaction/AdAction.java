/*
 * Empty abstract base that the ad detail, toggle and keyword action classes extend.
 */
package adaction;

public abstract class AdAction {
}
