/*
 * Result variant with no fields, unlike AdTypeResult, which carries a list.
 */
package app.category2;

public final class NoAdTypes extends AdTypeResultBase {
}
