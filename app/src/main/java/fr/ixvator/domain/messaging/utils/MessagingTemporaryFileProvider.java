/*
 * Creates empty temporary files in a fixed directory with a fixed name prefix. A MIME type is
 * first mapped to an extension by the ContentTypeProvider, and that extension then becomes the
 * file suffix.
 */
package fr.ixvator.domain.messaging.utils;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.io.File;
import java.io.IOException;

public class MessagingTemporaryFileProvider implements TemporaryFileProvider {

    @NonNull
    public final File directory;
    @NonNull
    public final ContentTypeProvider contentTypeProvider;
    @NonNull
    public final String filePrefix;

    public MessagingTemporaryFileProvider(
            @NonNull File directory,
            @NonNull ContentTypeProvider contentTypeProvider,
            @NonNull String prefix) {

        this.directory = directory;
        this.contentTypeProvider = contentTypeProvider;
        this.filePrefix = prefix;
    }

    @Override
    public File provideTemporaryFileWithMimeType(String contentMediaType) throws IOException {
        String extension = contentTypeProvider.getExtensionFromMimeType(contentMediaType);

        return provideTemporaryFileWithExtension(extension);
    }

    @Override
    public File provideTemporaryFileWithExtension(String extension) throws IOException {

        // A bare extension gets a leading dot, so "pdf" becomes ".pdf" while ".pdf" is kept as it
        // is; an empty extension passes through unchanged.
        String suffix = MessagingExtensionsKt.isNotEmpty(extension) && !extension.startsWith(".") ? "." + extension : extension;

        // createTempFile rejects prefixes shorter than three characters and throws IOException
        // when the file cannot be created.
        return File.createTempFile(filePrefix, suffix, directory);
    }
}
