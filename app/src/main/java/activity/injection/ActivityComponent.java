/*
 * Empty interface that declares no methods and serves only as a type.
 */
package activity.injection;

public interface ActivityComponent {
}
