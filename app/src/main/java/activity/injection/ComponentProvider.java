/*
 * Empty interface with no methods; ActivityInjector casts a generated component to it and then
 * only null-checks it.
 */
package activity.injection;

public interface ComponentProvider {
}
