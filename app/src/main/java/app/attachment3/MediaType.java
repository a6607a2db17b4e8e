/*
 * Pairs each media kind with a name prefix and a file extension, for example VIDEO with "VIDEO_"
 * and ".mp4"; both are read through getters.
 */
package app.attachment3;

public enum MediaType {
    IMAGE("JPEG_", ".jpg"),
    VIDEO("VIDEO_", ".mp4"),
    PDF("PDF_", ".pdf");

    private final String extension;

    private final String prefix;

    MediaType(String prefix, String extension) {
        this.prefix = prefix;
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getPrefix() {
        return this.prefix;
    }
}
