/*
 * Contract for objects that expose a string id through getId().
 */
package app.chat2;

public interface Identifiable {
    String getId();
}
