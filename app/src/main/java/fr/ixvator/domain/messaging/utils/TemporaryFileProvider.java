/*
 * Contract for creating temporary files named from either a MIME type or an extension.
 */
package fr.ixvator.domain.messaging.utils;

import java.io.File;
import java.io.IOException;

public interface TemporaryFileProvider {

    File provideTemporaryFileWithMimeType(String contentMediaType) throws IOException;

    File provideTemporaryFileWithExtension(String extension) throws IOException;
}
