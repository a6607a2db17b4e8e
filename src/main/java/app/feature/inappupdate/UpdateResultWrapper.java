/*
 * Pairs an UpdateResult with an int code, and offers a parser that turns a version string into an
 * UpdateResult or a zeroed default.
 */
package app.feature.inappupdate;

import Qd0.m_2;

import app.ui2.ComposeUtils;
import app.user.serializer.UpdateResult;

import ads.followme.ParcelHelpers;

public final class UpdateResultWrapper {
    public final int code;
    public final UpdateResult result;

    public UpdateResultWrapper(UpdateResult updateResult, int code) {
        this.result = updateResult;
        this.code = code;
    }

    public static UpdateResult parseOrDefault(UpdateResultWrapper updateResultWrapper, String version) {
        Object parsed;
        try {
            // A null version is replaced by an empty string before parsing.
            parsed = ParcelHelpers.parseVersion(version != null ? version : "");
        } catch (Throwable th) {
            // Any throwable from parsing is converted by toFailure rather than propagated.
            parsed = ComposeUtils.toFailure(th);
        }
        Object outcome = parsed;
        // Outcomes that are not m_2 are cast to UpdateResult; an m_2 gives four zeros and a null
        // last field.
        if (!(outcome instanceof m_2)) {
            return (UpdateResult) outcome;
        }
        return new UpdateResult(0, 0, 0, 0, null);
    }
}
