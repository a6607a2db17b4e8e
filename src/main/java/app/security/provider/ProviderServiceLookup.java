/*
 * Privileged action that finds a provider service by type and algorithm. When the service has a
 * class name, it stores the service in cachedServices under key and replaces its registration in
 * the registry.
 */
package app.security.provider;

import java.security.PrivilegedAction;
import java.security.Provider;

public final class ProviderServiceLookup implements PrivilegedAction {
    public final ProviderRegistry registry;
    public final String type;
    public final String algorithm;
    public final String key;

    public ProviderServiceLookup(ProviderRegistry registry, String type, String algorithm, String key) {
        this.registry = registry;
        this.type = type;
        this.algorithm = algorithm;
        this.key = key;
    }

    // Caches a found service under the key and registers it again with the registry.
    @Override
    public final Object run() {
        String type = this.type;
        String algorithm = this.algorithm;
        ProviderRegistry registry = this.registry;
        Provider.Service service = ProviderRegistry.findService(registry, type, algorithm);
        if (service != null && service.getClassName() != null) {
            registry.cachedServices.put(key, service);
            // Removes the entry named type.algorithm, for example "Cipher.AES", before
            // registerService runs, so the new registration goes in after the previous mapping is
            // gone.
            registry.remove(service.getType() + "." + service.getAlgorithm());
            ProviderRegistry.registerService(registry, service);
            return service;
        }
        // Returns null both when no service matches and when the match has no class name, and then
        // nothing is cached or re-registered.
        return null;
    }
}
