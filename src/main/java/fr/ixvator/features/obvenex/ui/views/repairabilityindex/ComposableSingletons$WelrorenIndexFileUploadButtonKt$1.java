/*
 * Draws the delete-outline icon at medium size, tinted with the theme's neutral color, as a
 * composable body kept in one shared instance. The Object-typed invoke unboxes the composer and
 * change flags and forwards them to the typed invoke. The typed invoke either skips when nothing
 * changed or emits the icon between optional trace markers.
 * ComposableSingletons$WelrorenIndexFileUploadButtonKt wraps INSTANCE under the same key used for
 * tracing here.
 */
package fr.ixvator.features.obvenex.ui.views.repairabilityindex;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenlelia.spark.SparkTheme;
import com.fenlelia.spark.components.icons.IconSize;
import com.fenlelia.spark.components.icons.IconsKt;
import com.fenlelia.spark.icons.SparkIcons;
import com.fenlelia.spark.icons.SparkIconsKt;

import fr.ixvator.features.obvenex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ComposableSingletons$WelrorenIndexFileUploadButtonKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$WelrorenIndexFileUploadButtonKt$1 INSTANCE = new ComposableSingletons$WelrorenIndexFileUploadButtonKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts expect a Composer and a boxed Number; any other argument types throw
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // When the masked flag bits equal 2 and the composer reports skipping, the earlier output
        // is kept and the icon is not emitted again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one passed to composableLambdaInstance in
                // ComposableSingletons$WelrorenIndexFileUploadButtonKt, which ties the trace
                // section to that lambda.
                ComposerKt.traceEventStart(-1261562866, changed, -1,
                        "fr.ixvator.features.obvenex.ui.views.repairabilityindex.ComposableSingletons$WelrorenIndexFileUploadButtonKt.lambda-1.<anonymous> (WelrorenIndexFileUploadButton.kt:219)");
            }
            IconSize size = IconSize.Medium;
            // The localized delete string, resolved through the same composer, is passed along
            // with the icon.
            IconsKt.Icon_uDo3WH8(SparkIconsKt.getDeleteOutline(SparkIcons.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.obvenex_delete,
                    composer, 0), null,
                    SparkTheme.INSTANCE.getColors(composer, SparkTheme.$stable).getNeutral_0d7_KjU(), size, composer,
                    24576, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$WelrorenIndexFileUploadButtonKt$1() {
        // The arity of two matches the Composer and change-flag arguments of invoke.
        super(2);
    }
}
