package fr.ixvator.common.utils;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

import fr.ixvator.common.logging.LBCLogger;

/**
 * Closes resources from finally blocks: a null resource is skipped and a failure to close is
 * logged, not thrown, so it never hides the outcome of the work before it.
 */
public class CloseableUtils {

    private CloseableUtils() {
        throw new UnsupportedOperationException();
    }

    public static void close(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LBCLogger.d(e, "A problem occurred while closing a resource");
        }
    }
}
