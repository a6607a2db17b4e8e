/*
 * Defines a FeatureFlag2 flag keyed upload_progress, held in one shared instance with class-based
 * identity methods.
 */
package app.featureflags;

public final class UploadProgressFlag extends FeatureFlag2 {
    public static final UploadProgressFlag INSTANCE = new UploadProgressFlag("upload_progress", "Enable upload progress of video");
    public UploadProgressFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Any UploadProgressFlag equals INSTANCE, whatever key was passed to its constructor.
        return this == other || other instanceof UploadProgressFlag;
    }

    @Override
    public final int hashCode() {
        return 1917316763;
    }

    @Override
    public final String toString() {
        return "UploadProgress";
    }
}
