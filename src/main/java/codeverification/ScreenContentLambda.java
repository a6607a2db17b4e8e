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

    public ScreenContentLambda(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8, String str9, String str10, Function1 function1, Modifier modifier, String str11, int i2, int i3) {
        this.$phoneNumber = str;
        this.$countryCode = str2;
        this.$title = str3;
        this.$subtitle = str4;
        this.$hint = str5;
        this.$errorMessage = str6;
        this.$buttonLabel = str7;
        this.$maxLength = i;
        this.$keyboardType = str8;
        this.$prefix = str9;
        this.$inputMode = str10;
        this.$onSubmit = function1;
        this.$modifier = modifier;
        this.$tag = str11;
        // Changed-flag bitmasks of the first call, kept so that the re-invocation can reuse the
        // caller's stability information.
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.$phoneNumber;
        String str2 = this.$countryCode;
        // Bit 1 is OR-ed into the first mask to force this recomposition to run. The second mask
        // passes through updateChangedFlags without extra bits.
        TrackingCards.RenteMexCard(str, str2, this.$title, this.$subtitle, this.$hint, this.$errorMessage, this.$buttonLabel, this.$maxLength, this.$keyboardType, this.$prefix, this.$inputMode, this.$onSubmit, this.$modifier, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
