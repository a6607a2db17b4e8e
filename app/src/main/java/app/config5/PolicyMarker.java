/*
 * Memberless marker interface that carries type information and nothing else.
 */
package app.config5;

public interface PolicyMarker {
}
