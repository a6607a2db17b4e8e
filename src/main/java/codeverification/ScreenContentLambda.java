/*
 * Holds sixteen captured values, fourteen call arguments plus two changed-flag words, and on
 * invoke with a Composer forwards them to TrackingCards.RenteMexCard in constructor order. The
 * constructor only copies references, so any object captured here is shared with the original
 * call.
 */
package codeverification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.TrackingCards;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart block for a composition: it captures every argument so that RenteMexCard can be
 * re-invoked with the same values when its scope is invalidated.
 */
public final class ScreenContentLambda implements Function2 {
    public final String $buttonLabel;
    /**
     * Changed-flag words from the original call; both are normalised through updateChangedFlags
     * before being passed on.
     */
    public final int $changed;
    public final int $changed1;
    public final String $countryCode;
    public final String $errorMessage;
    public final String $hint;
    public final String $inputMode;
    public final String $keyboardType;
    public final int $maxLength;
    public final Modifier $modifier;
    public final Function1 $onSubmit;
    public final String $phoneNumber;
    public final String $prefix;
    public final String $subtitle;
    public final String $tag;
    public final String $title;

    public ScreenContentLambda(String phoneNumber, String countryCode, String title, String subtitle, String hint, String errorMessage, String buttonLabel, int maxLength, String keyboardType, String prefix, String inputMode, Function1 onSubmit, Modifier modifier, String tag, int changed, int changed1) {
        this.$phoneNumber = phoneNumber;
        this.$countryCode = countryCode;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$hint = hint;
        this.$errorMessage = errorMessage;
        this.$buttonLabel = buttonLabel;
        this.$maxLength = maxLength;
        this.$keyboardType = keyboardType;
        this.$prefix = prefix;
        this.$inputMode = inputMode;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
        this.$tag = tag;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first two values get locals; the rest are read from the fields inline.
        String str = this.$phoneNumber;
        String str2 = this.$countryCode;
        // The lowest bit is set on the first flag word only, so for $changed = 0 the value given
        // to updateChangedFlags is 1, while $changed1 passes unchanged.
        TrackingCards.RenteMexCard(str, str2, this.$title, this.$subtitle, this.$hint, this.$errorMessage, this.$buttonLabel, this.$maxLength, this.$keyboardType, this.$prefix, this.$inputMode, this.$onSubmit, this.$modifier, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
