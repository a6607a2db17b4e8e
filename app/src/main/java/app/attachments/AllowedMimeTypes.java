/*
 * Holds a fixed list of three accepted attachment MIME types: PNG, PDF and JPEG.
 */
package app.attachments;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AllowedMimeTypes {
    public static final List allowedMimeTypes = CollectionsKt.listOf(new String[]{"image/png", "application/pdf", "image/jpeg"});
}
