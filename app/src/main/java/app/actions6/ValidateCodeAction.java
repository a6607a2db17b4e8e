/*
 * Member-less marker type for validate-code actions; declares no methods or state.
 */
package app.actions6;

public interface ValidateCodeAction {
}
