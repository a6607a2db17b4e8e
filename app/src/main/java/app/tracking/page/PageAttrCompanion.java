/*
 * Declares an empty final class that PageAttr exposes as its single shared Companion instance.
 */
package app.tracking.page;

public final class PageAttrCompanion {}
