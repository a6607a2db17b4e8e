/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.deposit3;

public interface DynamicFormItem {
}
