/*
 * Creates uniquely named empty files in a fixed directory, named with a fixed prefix and an
 * extension that is given directly or looked up from a MIME type by contentTypeProvider.
 */
package com.oblera.domain.messaging.utils;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;

import java.io.File;
import java.io.IOException;

public class MessagingTemporaryFileProvider implements TemporaryFileProvider {

    @NonNull
    private final File                 directory;
    @NonNull
    private final ContentTypeProvider   contentTypeProvider;
    @NonNull
    private final String filePrefix;

    public MessagingTemporaryFileProvider( @NonNull final File directory,
                                           @NonNull final ContentTypeProvider contentTypeProvider,
                                           @NonNull final String filePrefix ) {
        this.directory = directory;
        this.contentTypeProvider = contentTypeProvider;
        this.filePrefix = filePrefix;
    }

    @Override
    public File provideTemporaryFileWithMimeType( String mimeType )
            throws IOException {
        final String extension = contentTypeProvider.getExtensionFromMimeType( mimeType );
        return provideTemporaryFileWithExtension( extension );
    }

    @Override
    public File provideTemporaryFileWithExtension( String extension ) throws IOException {
        String ext = extension;
        // Adds the leading dot that createTempFile expects: "pdf" becomes ".pdf", ".pdf" is kept,
        // and an empty extension is left as is.
        if (MessagingExtensionsKt.isNotEmpty(ext) && !ext.startsWith(".")) {
            ext = "." + ext;
        }
        // createTempFile requires a prefix of at least three characters and throws IOException if
        // the file can't be created.
        return File.createTempFile( filePrefix, ext, directory );
    }
}
