/*
 * Wraps an already Base64-encoded image and the API key into an upload_image action request. The
 * image string passes through unchanged, so the caller must encode it before construction.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

public class UploadImageRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;

    /**
     * This field is not final, unlike mApiKey, but nothing in this class reassigns it after the
     * constructor.
     */
    @NonNull
    private String mBase64Image;

    public UploadImageRequestMapper(@NonNull final String apiKey, @NonNull final String base64Image) {
        mApiKey = apiKey;
        mBase64Image = base64Image;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>(4);
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        postParameters.put("action", "upload_image");
        // The whole encoded string becomes the image value.
        postParameters.put("image", mBase64Image);
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
