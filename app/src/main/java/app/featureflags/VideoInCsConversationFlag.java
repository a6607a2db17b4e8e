/*
 * Defines a FeatureFlag2 flag keyed video_in_cs, held in one shared instance.
 */
package app.featureflags;

public final class VideoInCsConversationFlag extends FeatureFlag2 {
    public static final VideoInCsConversationFlag INSTANCE = new VideoInCsConversationFlag("video_in_cs", "Enable video in CS conversation");
    public VideoInCsConversationFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VideoInCsConversationFlag;
    }

    @Override
    public final int hashCode() {
        return 1532465190;
    }

    @Override
    public final String toString() {
        // The label capitalises CS and drops the Flag suffix, so it differs from the class name.
        return "VideoInCSConversation";
    }
}
