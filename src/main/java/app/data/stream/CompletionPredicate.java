/*
 * Function1 predicate that returns true only for UploadedText instances; null and every other type
 * give false.
 */
package app.data.stream;

import kotlin.jvm.functions.Function1;

import app.form.UploadedText;

public final class CompletionPredicate implements Function1 {
    public static final CompletionPredicate INSTANCE = new CompletionPredicate();

    @Override
    public final Object invoke(Object object) {
        return object instanceof UploadedText;
    }
}
