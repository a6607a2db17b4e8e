/*
 * An empty final class that declares no fields, constructors or methods.
 */
package media;

public final class BannerTypeUtils {}
