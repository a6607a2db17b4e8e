/*
 * Member-less marker type for validate-code effects; declares no methods or state.
 */
package app.actions6;

public interface ValidateCodeEffect {
}
