/*
 * Declares a source-only int enum of highlight kinds, with UNDEFINED at -1 and the real kinds
 * numbered 0 to 3, and one method that returns an optional HighlightModel.
 */
package com.oblera.domain.messaging.utils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.model.HighlightModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MessagingHighlightProvider {

    /**
     * Can return one of the following {@code HighlightType}
     */
    @IntDef ( {
            HighlightType.UNDEFINED,
            HighlightType.PHOTOS_AND_DOCUMENTS,
            HighlightType.LOCATION,
            HighlightType.CAMERA,
            HighlightType.INTEGRATION
    } )
    @Retention( RetentionPolicy.SOURCE )
    @interface HighlightType {
        // Kept outside 0 to 3 so it can't collide with a real kind.
        int UNDEFINED = -1;
        int PHOTOS_AND_DOCUMENTS = 0;
        int LOCATION = 1;
        int CAMERA = 2;
        int INTEGRATION = 3;
    }

    @Nullable
    HighlightModel getHighlightModel();
}
