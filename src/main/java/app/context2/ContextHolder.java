package app.context2;

import android.content.Context;

import lombok.RequiredArgsConstructor;

/**
 * Holder class for an Android Context.
 */
@RequiredArgsConstructor
public final class ContextHolder {
    /**
     * Set once through the generated constructor and never replaced.
     */
    public final Context context;
}
