/*
 * Two directions, IN and OUT, declared with no fields or methods.
 */
package app.chat2;

public enum Direction {
    IN,
    OUT;
}
