/*
 * Exposes a LinkedHashMap of String keys to FeatureValue entries as a read-only Map. Being a
 * FeatureValue itself, it can be nested as a value inside another such map. Every query method
 * delegates to the backing map after a type check on its argument, and every mutating method
 * throws UnsupportedOperationException. The backing map is stored by reference, so its insertion
 * order and any later changes made by the code that built it show through.
 */
package app.forms.features;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyFeatureMap extends FeatureValue implements Map, KMappedMarker {
    /**
     * Keeps the insertion order of the map passed in. Values are expected to be FeatureValue,
     * because get casts them.
     */
    public final LinkedHashMap features;

    public ReadOnlyFeatureMap(LinkedHashMap map) {
        this.features = map;
    }

    @Override
    public final void clear() {
        // Like every mutator here, rejects the call outright rather than altering the backing map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys other than String, including null, return false without touching the backing map.
        if (!(obj instanceof String)) {
            return false;
        }
        return this.features.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only FeatureValue arguments are looked up; anything else, including null, yields false.
        if (!(obj instanceof FeatureValue)) {
            return false;
        }
        return this.features.containsValue((FeatureValue) obj);
    }

    @Override
    public final Set entrySet() {
        // Returns the backing map's own view, so it reflects the current backing contents and
        // iterates in insertion order.
        return this.features.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another ReadOnlyFeatureMap with equal backing contents; a plain Map
            // holding the same entries compares unequal.
            if (!(obj instanceof ReadOnlyFeatureMap) || !this.features.equals(((ReadOnlyFeatureMap) obj).features)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        // Non-String keys yield null, the same result as an absent key. The cast on the return
        // requires stored values to be FeatureValue.
        if (!(obj instanceof String)) {
            return null;
        }
        return (FeatureValue) this.features.get((String) obj);
    }

    @Override
    public final int hashCode() {
        // Uses the backing map's hash, so two instances with equal contents hash alike, as equals
        // requires.
        return this.features.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.features.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.features.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.features.size();
    }

    @Override
    public final String toString() {
        // Labels the output MapFeaturesContainer rather than the class name, followed by the
        // backing map's own text.
        return "MapFeaturesContainer(features=" + this.features + ")";
    }

    @Override
    public final Collection values() {
        return this.features.values();
    }
}
