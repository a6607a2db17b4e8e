/*
 * Empty marker interface; it declares no members and only tags types.
 */
package adview.awareness2;

public interface ContentMarker {
}
