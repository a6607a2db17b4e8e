/*
 * Empty interface with no members; implementers share only this type.
 */
package app.tokens;

public interface Token {
}
