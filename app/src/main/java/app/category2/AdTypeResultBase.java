/*
 * Memberless abstract parent shared by AdTypeResult and NoAdTypes.
 */
package app.category2;

public abstract class AdTypeResultBase {
}
