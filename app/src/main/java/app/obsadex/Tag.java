/*
 * Empty interface; the activity injector casts one generated component to it.
 */
package app.obsadex;

public interface Tag {
}
