/*
 * Interface for the factories that ScopedProvider.of wraps; it adds no members to Provider2.
 */
package di;

public interface ScopedProviderType extends Provider2{}
