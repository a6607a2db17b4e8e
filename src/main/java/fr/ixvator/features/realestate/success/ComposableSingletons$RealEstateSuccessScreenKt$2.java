/*
 * Supplies the composable content that draws the close icon from SparkIcons, tinted with the
 * neutral colour read from SparkTheme for the current composition. A single shared INSTANCE is
 * wrapped by ComposableSingletons$RealEstateSuccessScreenKt into lambda_2, so every use shares the
 * same object. The untyped invoke adapts Function2 calls to the typed one.
 */
package fr.ixvator.features.realestate.success;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenlelia.spark.SparkTheme;
import com.fenlelia.spark.components.icons.IconsKt;
import com.fenlelia.spark.icons.SparkIcons;
import com.fenlelia.spark.icons.SparkIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ComposableSingletons$RealEstateSuccessScreenKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$RealEstateSuccessScreenKt$2 INSTANCE = new ComposableSingletons$RealEstateSuccessScreenKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the first argument to Composer and unboxes the second, so arguments of any other
        // type throw ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Close icon tinted with the neutral theme colour.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1656820420, changed, -1,
                        "fr.ixvator.features.realestate.success.ComposableSingletons$RealEstateSuccessScreenKt.lambda-2.<anonymous> (RealEstateSuccessScreen.kt:43)");
            }
            // Reads the neutral colour through this same composer, so the theme lookup happens
            // inside this group, not when the lambda object is created.
            IconsKt.Icon_uDo3WH8(SparkIconsKt.getClose(SparkIcons.INSTANCE), null, null,
                    SparkTheme.INSTANCE.getColors(composer, SparkTheme.$stable).getNeutral_0d7_KjU(), null, composer,
                    48, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$RealEstateSuccessScreenKt$2() {
        super(2);
    }
}
