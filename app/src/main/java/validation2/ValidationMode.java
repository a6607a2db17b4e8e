/*
 * Two validation modes, strict and lenient, with no further behavior.
 */
package validation2;

public enum ValidationMode {
  STRICT,
  LENIENT
}
