/*
 * Extracts an attachment file from an activity result and checks it against the current
 * configuration. execute fetches a fresh Configuration as a Single, then maps it through a
 * function that asks the AttachmentProvider for the file and validates its path, first by MIME
 * type and then by extension. An unsupported file makes the Single fail with
 * FileNotSupportedException, and a missing file gives an empty Optional.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNotEmpty;
import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNotNull;

@AutoValue
public abstract class ValidateAttachments {

    public static ValidateAttachments create(@NonNull final ConfigurationAgent configurationAgent, @NonNull final ContentTypeProvider contentTypeProvider) {
        return new AutoValue_ValidateAttachments(configurationAgent, contentTypeProvider);
    }

    private Function<Configuration, Optional<File>> validateAttachmentMap(final AttachmentProvider attachmentProvider, final Context context, final Intent data) {
        return configuration -> {
            // Extraction runs inside the map, so it happens only after the configuration arrives,
            // on the thread that emits it.
            final File attachmentFile = attachmentProvider.extractAttachment(context, data);
            if (isNotNull(attachmentFile)) {
                validateSupportedFiles(attachmentFile.getAbsolutePath(), configuration);
            }
            // A null file skips validation and comes out as an empty Optional.
            return Optional.ofNullable(attachmentFile);
        };
    }

    public Single<Optional<File>> execute(final AttachmentProvider attachmentProvider, final Context context, final Intent data) {
        // Nothing runs until the Single is subscribed. An exception thrown in the map, including
        // FileNotSupportedException, reaches subscribers as onError.
        return getConfigurationAgent()
                .freshConfigurationSingle()
                .map(validateAttachmentMap(attachmentProvider, context, data));
    }

    private void validateSupportedFiles(final String localUrl, final Configuration config) {
        // An empty path is accepted without any checks.
        if (!isNotEmpty(localUrl)) {
            return;
        }

        // The file starts out rejected. If the configuration lists no MIME types and no
        // extensions, or neither value can be derived from the path, any non-empty path throws.
        boolean fileIsSupported = false;
        final List<String> contentTypes = config.getMimeTypes();
        final List<String> extensions = config.getExtensions();
        // The MIME type and the extension are both derived from the path string.
        final String mimeType = getContentTypeProvider().getMimeTypeFromExtension(localUrl);
        final String extension = getContentTypeProvider().getFileExtension(localUrl);

        // Check contentType
        if (isNotEmpty(contentTypes) && isNotEmpty(mimeType)) {
            // Matching ignores case, so image/PNG matches image/png.
            for (String contentType : contentTypes) {
                if (mimeType.equalsIgnoreCase(contentType)) {
                    fileIsSupported = true;
                    break;
                }
            }
        }
        // Check Extension
        if (!fileIsSupported && isNotEmpty(extensions) && isNotEmpty(extension)) {
            // The extension list is used only when no MIME type matched. For example, with MIME
            // types [image/png] and extensions [pdf], a.pdf fails the first check and passes here.
            for (String extFilename : extensions) {
                if (extension.equalsIgnoreCase(extFilename)) {
                    fileIsSupported = true;
                    break;
                }
            }
        }

        // A file matching neither a content type nor an extension fails the validation
        if (!fileIsSupported) {
            throw new FileNotSupportedException();
        }
    }

    @NonNull
    abstract ConfigurationAgent getConfigurationAgent();

    @NonNull
    abstract ContentTypeProvider getContentTypeProvider();
}
