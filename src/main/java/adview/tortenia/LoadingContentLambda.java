/*
 * Composable content blocks for a listing screen, with the body picked by variant. Variant 0 shows
 * up to two texts for real-estate sale listings. Variant 1 shows the publication date in the
 * accent style with the theme text color. Any other value shows the date in the default style.
 * Each body first asks the composer whether it must run, and skips its group when it need not. All
 * data comes from the EltaVanState captured at construction.
 */
package adview.tortenia;

import androidx.compose.runtime.ComposerImpl;
import app.core.Pair2;
import kotlin.Unit;
import app.fenlelio.AppBarContent;
import app.notificationpreferences.ui.TextComponent;
import app.resources.StringResources;
import app.tags.IntentTone;
import app.text.CharSequenceText;
import app.text.TextStyle2;
import app.ui.compose15.IconResolver;
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram;
import kotlin.jvm.functions.Function2;
import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;
import util.checks.Preconditions;

public final class LoadingContentLambda implements Function2 {
    /**
     * Chooses the body that invoke runs: 0, 1, or any other value for the third.
     */
    public final int variant;
    public final EltaVanState state;

    public LoadingContentLambda(EltaVanState eltaVanState, int variant) {
        this.variant = variant;
        this.state = eltaVanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                // changed packs the caller's change flags. (changed & 3) != 2 treats the inputs as
                // possibly changed, and bit 0 is passed along as a separate flag. For example,
                // changed = 2 passes false, so the composer may skip the whole group.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    EltaVanState eltaVanState = this.state;
                    if (eltaVanState.isRealEstatesSalesAndExclusive) {
                        // Each branch opens a replace group with its own key, and both branches
                        // share the endReplaceGroup below. The group structure stays balanced
                        // whichever branch runs; the else branch opens an empty group.
                        composer.startReplaceGroup(-1932057304);
                        AppBarContent.showMainText(StringResources.stringResource(2132083978, composer), null, IntentTone.Main, null, null, composer, 384, 58);
                    } else {
                        composer.startReplaceGroup(-1934305393);
                    }
                    composer.endReplaceGroup();
                    if (eltaVanState.isRealEstatesSalesAndNew) {
                        composer.startReplaceGroup(-1931809862);
                        ProgramState programState = eltaVanState.programState;
                        RealEstateProgram realEstateProgram = null;
                        // Only a ProgramLoaded state carries a program. Any other state leaves
                        // realEstateProgram null, which leads to the fallback text.
                        ProgramLoaded programLoaded = programState instanceof ProgramLoaded ? (ProgramLoaded) programState : null;
                        if (programLoaded != null) {
                            realEstateProgram = programLoaded.program;
                        }
                        CharSequenceText text = null;
                        if (realEstateProgram != null) {
                            Integer num = realEstateProgram.availabilityYear;
                            Integer num2 = realEstateProgram.availabilityTrim;
                            // Both trim and year must be non-null. Each is passed as a string
                            // under the key "trim" or "year"; for example, trim 3 becomes "3". If
                            // either is null, the text without them is used.
                            if (num2 != null && num != null) {
                                composer.startReplaceGroup(-1931599217);
                                text = IconResolver.resolveWithArgs(2132084039, Preconditions.buildWith(new Pair2("trim", String.valueOf(num2)), new Pair2("year", String.valueOf(num))), composer);
                                composer.endReplaceGroup();
                            } else {
                                // Uses the same group key as the fallback for a missing program,
                                // because both branches emit the same content.
                                composer.startReplaceGroup(-1931190234);
                                text = IconResolver.resolve(2132084040, 0, composer);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1931190234);
                            text = IconResolver.resolve(2132084040, 0, composer);
                            composer.endReplaceGroup();
                        }
                        // Shown for every new listing. It uses the fallback text when there is no
                        // program or no availability data.
                        AppBarContent.showNeutralText(text, null, IntentTone.Neutral, composer, 384, 58);
                    } else {
                        composer.startReplaceGroup(-1934305393);
                    }
                    // Closes whichever group was opened for the new-listing block.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    String publicationDate = this.state.publicationDate;
                    // The style comes from the fonts composition local and the color from the
                    // colors local. Reading them through consume ties this text to those theme
                    // values.
                    TextStyle2 accentTextStyle = ((ThemeColors3) composer2.consume(AppTypography.fontFamilies)).accentTextStyle;
                    TextComponent.Text(publicationDate, null, ThemeColorsLocal.resolveColor(((ThemeColors) composer2.consume(ThemeColorsLocal.colors)).getTextColor(), composer2), 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, accentTextStyle, composer2, 0, 3120, 55290);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Shows the same date as variant 1, but passes 0L where variant 1 passes a
                    // resolved color, and uses the default text style.
                    TextComponent.Text(this.state.publicationDate, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, ((ThemeColors3) composer3.consume(AppTypography.fontFamilies)).defaultTextStyle, composer3, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
        }
    }
}
