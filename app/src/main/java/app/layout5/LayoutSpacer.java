/*
 * An empty abstract class; ColumnLayoutLambda keeps one as its content.
 */
package app.layout5;

public abstract class LayoutSpacer {
}
