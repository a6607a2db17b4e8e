/*
 * Empty interface, implemented by StepA through StepE; it declares no methods.
 */
package app.security;

public interface Step2 {

}
