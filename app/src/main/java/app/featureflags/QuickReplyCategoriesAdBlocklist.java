/*
 * Feature setting whose value is a list of strings, empty by default, with a kotlinx.serialization
 * list serializer built once when the class loads.
 */
package app.featureflags;

public final class QuickReplyCategoriesAdBlocklist extends FeatureSetting {
    public static final QuickReplyCategoriesAdBlocklist INSTANCE;

    static {
        // Builds the List<String> serializer from the built-in String serializer; it must exist
        // before INSTANCE is constructed on the next line.
        kotlinx.serialization.KSerializer stringListType = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        // The default is an empty list and the description is null; serializer and trailing int go
        // unchanged to FeatureSetting.
        INSTANCE = new QuickReplyCategoriesAdBlocklist("quick_replies_categories_ad_blocklist", kotlin.collections.CollectionsKt.emptyList(), null, stringListType, 4);
    }

    public QuickReplyCategoriesAdBlocklist(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickReplyCategoriesAdBlocklist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 602167650;
    }

    @Override
    public final String toString() {
        return "QuickReplyCategoriesAdBlocklist";
    }
}
