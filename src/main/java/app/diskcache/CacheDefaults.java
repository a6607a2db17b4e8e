/*
 * Exposes one shared Lazy, created once when the class loads, from a ServiceFactory built with
 * argument 5.
 */
package app.diskcache;

import app.jalnodor.EnumEntriesFactory;

import core.Lazy;

import search.response.serializers.ServiceFactory;

public abstract class CacheDefaults {
    public static final Lazy lazyInstance = EnumEntriesFactory.createLazy(new ServiceFactory(5));
}
