/*
 * Converts a raw forms structure into a FormsStructure. mapStructure pulls the version, the
 * feature list and the multi-value map out of the nullable FFormsV3 chain, and uses empty defaults
 * where a link is null. mapFeatures turns features into FormFeature trees: it indexes every
 * feature by name and then calls mapFeature on each one. mapFeature follows conditional feature
 * names through that index and recurses with one visited-name set per top-level feature. mapValue
 * walks nested FeatureMap and FeatureList values and hands lists back to mapFeatures, so the two
 * mapping paths call into each other.
 */
package fr.ixvator.repositories.formsstructure.mappers;

import app.form2.FormFeature;
import forms.FormValue;
import forms.FormValueList;
import forms.FormValueMap;
import app.form2.FormsStructure;

import features.FeatureMap;
import app.forms.features.FeatureValue;

import app.welletra.r0_2;

import app.lanmetra.creation.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class FeatureMapper {
    /**
     * Builds the FormFeature for one feature, with its resolved conditional features as
     * dependencies in their listed order. One set is shared by the whole recursion from a
     * top-level feature and is never emptied, so a name reached twice, even along two branches
     * without a cycle, is mapped only the first time. Example: A lists B and B lists A. A is
     * added, then B is mapped and added. B's reference to A is found in the set and dropped, so
     * the result is A depending on B, and B has no dependencies.
     */
    public static final FormFeature mapFeature(FFormsV3.Value.Forms.Feature feature, LinkedHashMap<String, FFormsV3.Value.Forms.Feature> map, LinkedHashSet<String> set) {
        String type = feature.getType();
        String name = feature.getName();
        // The name is marked before its dependencies are resolved, so a dependency that points
        // back at this feature is caught instead of recursing without end.
        set.add(name);
        Iterable<String> conditionalFeatures = feature.getConditionalFeatures();
        List<FormFeature> mapNotNull = null;
        if (conditionalFeatures != null) {
            ArrayList<FormFeature> resolvedFeatures = new ArrayList<>();
            for (String dependencyName : conditionalFeatures) {
                FFormsV3.Value.Forms.Feature dependency = map.get(dependencyName);
                // An unknown name passes a FeatureDependencyNotFound to r0_2.t().b. It then falls
                // through to a null result and is left out of the dependency list.
                if (dependency == null) {
                    r0_2.t().b(new FeatureDependencyNotFound(feature, dependencyName));
                }
                FormFeature formFeature;
                if (dependency != null) {
                    // a dependency already visited is reported and skipped
                    boolean alreadyVisited = set.contains(dependency.getName());
                    if (alreadyVisited) {
                        r0_2.t().b(new FeatureDependencyRecursion(feature, dependency));
                    }
                    if (alreadyVisited) {
                        dependency = null;
                    }
                    if (dependency != null) {
                        formFeature = mapFeature(dependency, map, set);
                    } else {
                        formFeature = null;
                    }
                } else {
                    formFeature = null;
                }
                if (formFeature != null) {
                    resolvedFeatures.add(formFeature);
                }
            }
            mapNotNull = resolvedFeatures;
        }
        // A feature with no conditional feature list gets an empty list, never null.
        List<FormFeature> dependencies = mapNotNull == null ? CollectionsKt.<FormFeature>emptyList() : mapNotNull;
        return new FormFeature(type, name, dependencies);
    }

    /**
     * The output has one entry per input feature, in input order, including features that also
     * appear nested as dependencies of others.
     */
    public static final ArrayList<FormFeature> mapFeatures(List<FFormsV3.Value.Forms.Feature> list) {
        // Sizes the index from the list length with a floor of 16, so an empty list still gets
        // capacity 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap<String, FFormsV3.Value.Forms.Feature> featuresByName = new LinkedHashMap<>(capacity);
        Iterator<FFormsV3.Value.Forms.Feature> iterator = list.iterator();
        while (iterator.hasNext()) {
            FFormsV3.Value.Forms.Feature feature = iterator.next();
            // With duplicate names, the later feature replaces the earlier one in the index, so
            // dependency lookups see only the last one; both are still mapped below.
            featuresByName.put(feature.getName(), feature);
        }
        ArrayList<FormFeature> formFeatures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<FFormsV3.Value.Forms.Feature> iterator1 = list.iterator();
        while (iterator1.hasNext()) {
            // Each top-level feature gets a fresh set, so names visited while mapping one root do
            // not hide features from the next root.
            formFeatures.add(mapFeature(iterator1.next(), featuresByName, new LinkedHashSet<>()));
        }
        return formFeatures;
    }

    /**
     * Each of the three parts calls getFforms again and tolerates a null at any level.
     */
    public static final FormsStructure mapStructure(RawFormsStructure structure) {
        FFormsV3 fforms = structure.getFforms();
        List mapFeatures = CollectionsKt.emptyList();
        String version = null;
        FFormsV3.Value value;
        FFormsV3.Value.Forms forms;
        List list;
        // Features stay an empty list when fforms, its value, its forms or its features are null.
        if (fforms != null && (value = fforms.getValue()) != null && (forms = value.getForms()) != null) {
            List<FFormsV3.Value.Forms.Feature> features = forms.getFeatures();
            if (features != null) {
                list = mapFeatures(features);
            } else {
                list = null;
            }
            if (list == null) {
                list = mapFeatures;
            }
        } else {
            list = null;
        }
        if (list != null) {
            mapFeatures = list;
        }
        FFormsV3 fforms1 = structure.getFforms();
        FFormsV3.Value value1;
        FeatureMap multi;
        Map multiValues;
        if (fforms1 != null && (value1 = fforms1.getValue()) != null && (multi = value1.getMulti()) != null) {
            LinkedHashMap entries = multi.map;
            Map mappedValues = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                mappedValues.put(entry.getKey(), mapValue((FeatureValue) entry.getValue()));
            }
            // The mapped multi values keep the source keys and iteration order, and they pass
            // through r_2.M before going into the result.
            multiValues = r_2.M(mappedValues);
        } else {
            multiValues = null;
        }
        // A missing multi map becomes an empty map, so FormsStructure always gets a non-null map
        // and non-null features; only the version may be null.
        if (multiValues == null) {
            multiValues = MapsKt.emptyMap();
        }
        FFormsV3 fforms2 = structure.getFforms();
        if (fforms2 != null) {
            FFormsV3.Value value2 = fforms2.getValue();
            if (value2 != null) {
                version = value2.getVersion();
            }
        }
        return new FormsStructure(version, mapFeatures, multiValues);
    }

    /**
     * Maps nested values to any depth: map entries keep their keys and insertion order, and each
     * value is mapped recursively.
     */
    public static final FormValue mapValue(FeatureValue featureValue) {
        if (featureValue instanceof FeatureMap) {
            Map map = (Map) featureValue;
            LinkedHashMap mappedValues = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                mappedValues.put(entry.getKey(), mapValue((FeatureValue) entry.getValue()));
            }
            return new FormValueMap(mappedValues);
        }
        // Any value that is neither a FeatureMap nor a FeatureList, null included, throws
        // NoWhenBranchMatchedException.
        if (!(featureValue instanceof FeatureList)) {
            throw new NoWhenBranchMatchedException();
        }
        // List elements are mapped as features, so their dependency names are resolved against an
        // index built only from this list.
        return new FormValueList(mapFeatures((List) featureValue));
    }
}
