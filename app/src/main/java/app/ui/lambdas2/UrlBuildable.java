/*
 * Empty interface with no members; implementers gain only the type.
 */
package app.ui.lambdas2;

public interface UrlBuildable {
}
