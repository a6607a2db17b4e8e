/*
 * Declares an empty interface that carries no methods or constants.
 */
package account.serializers2;

public interface AccountMarker {
}
