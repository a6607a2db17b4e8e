/*
 * Replays one of eight composables that take an int, a Function0 and a String, with the Composer
 * taken from the first argument. $r8$classId picks the callee: 0 openFileLink, 1 FileOpenDialog, 2
 * renderNotice, 3 CategoryPickerKt.ActionButton, 4 an inline text button, 5 ReviewActionButton, 6
 * AccountFormComposables2.ActionButton, and any other value ContentRow. Three constructors fix the
 * classId (5, 1 and 4) and a fourth takes it as an argument.
 */
package app.attachment2;

import cyrenex.ui.AccountFormComposables2;
import cyrenex.ui.PersonalInformationScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.coroutines15.CategoryPickerKt;
import app.zallelia.AdParamComposables;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;
import app.ui.support.ReviewContent;
import app.ui4.ShippingComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class TitledContentLambda implements Function2 {
    public final Function0 $content;
    public final String $text;
    /**
     * Serves as a string resource argument for cases 4 and 5, and as the caller's changed flags
     * for every other case.
     */
    public final int $titleRes;
    public final int $r8$classId;

    /**
     * Fixes classId 5, so invoke forwards to ReviewActionButton.
     */
    public TitledContentLambda(int titleRes, Function0 content, String text, int i2) {
        this.$r8$classId = 5;
        this.$titleRes = titleRes;
        this.$content = content;
        this.$text = text;
    }

    /**
     * Fixes classId 1 (FileOpenDialog), where titleRes is read as the changed flags.
     */
    public TitledContentLambda(String text, Function0 content, int titleRes) {
        this.$r8$classId = 1;
        this.$text = text;
        this.$content = content;
        this.$titleRes = titleRes;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // titleRes | 1 sets the lowest flag bit before updateChangedFlags; cases 1 to 3, 6
                // and 7 follow the same pattern.
                JobApplyScreenKt.openFileLink(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer, this.$content, this.$text);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdParamComposables.FileOpenDialog(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer2, Modifier.Companion.defaultModifier, this.$content, this.$text);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShippingComposablesKt.renderNotice(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer3, this.$content, this.$text);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryPickerKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer4, this.$content, this.$text);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Unlike the other cases, the int argument is read here: z is false only when its
                // low two bits are exactly 2. For example, 2 gives z false and i 0, while 3 gives
                // z true and i 1; both values go to shouldExecute, which decides whether to draw
                // or skip.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute(z, i)) {
                    Modifier modifier2 = androidx.compose.foundation.layout.e_2.d(Modifier.Companion.defaultModifier, 1.0f);
                    ButtonIntent buttonStyle = ButtonIntent.Main;
                    int titleRes = this.$titleRes;
                    // Resolves the string resource with two format arguments, titleRes and text,
                    // so the label embeds both values.
                    String string2 = StringResources.getString(2131951750, titleRes, new Object[]{titleRes, this.$text}, composerImpl);
                    // content becomes the button's first argument and the Main intent is applied;
                    // the remaining optional slots are passed as null or false together with fixed
                    // mask values.
                    ButtonsKt.TextButtonWithIcon(this.$content, string2, modifier2, null, null, buttonStyle, false, null, null, null, composerImpl, 196992, 4056);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd leaves the previously
                    // emitted group in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here titleRes is passed as a real argument, and the flags are fixed at 1.
                ReviewContent.ReviewActionButton(this.$titleRes, this.$content, this.$text, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountFormComposables2.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer7, this.$content, this.$text);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                PersonalInformationScreenKt.ContentRow(RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1), composer8, this.$content, this.$text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId 4, the inline button case.
     */
    public TitledContentLambda(int titleRes, String text, Function0 content) {
        this.$r8$classId = 4;
        this.$titleRes = titleRes;
        this.$text = text;
        this.$content = content;
    }

    /**
     * General form: the caller picks any classId, including 0, 2, 3, 6 or 7, none of which another
     * constructor sets.
     */
    public TitledContentLambda(String text, Function0 content, int titleRes, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
        this.$content = content;
        this.$titleRes = titleRes;
    }
}
