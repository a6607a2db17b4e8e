/*
 * Declares an empty abstract base type with no members or behavior.
 */
package model;

public abstract class AbstractEntity {
}
