package app.ui.layout2;

import app.jalnodor.EnumEntriesFactory;

import app.background2.Orientation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import coroutines.ElementComposer;
import coroutines.internal.ComposerCoroutineScope;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import saveable.Saver;

import ui.density.ConstraintsFactory;
import ui.density.Density;

public abstract class LayoutDefaults {
    public static final ComposerScope defaultConfig;

    static {
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        Orientation orientation = Orientation.Vertical;
        ComposerCoroutineScope composerCoroutineScope = ElementComposer.createScope(EmptyCoroutineContext.INSTANCE);
        Density density = EnumEntriesFactory.defaultDensity();
        long constraints = ConstraintsFactory.createDefault(0, 0, 0, 15);
        // Shared starting configuration: vertical orientation, an empty measure result, a scope on
        // an empty coroutine context, default density and constraints, an empty item list and zero
        // counts.
        defaultConfig = new ComposerScope(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, composerCoroutineScope, density, constraints, EmptyList.INSTANCE, 0, 0, 0, false, orientation, 0, 0);
    }

    /**
     * Bit 0 of defaults set means the caller left the start index out, so 0 is used instead.
     */
    public static final CloseButtonContent rememberIndexedPage(int startIndex, int defaults, Composer composer) {
        if ((defaults & 1) != 0) {
            startIndex = 0;
        }
        Object[] inputs = new Object[0];
        Saver saver = CloseButtonContent.saver;
        // The second changed call compares a constant 0, so only a change in startIndex can make this true.
        boolean changed = ((ComposerImpl) composer).changed(startIndex) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object factory = composerImpl.rememberedValue();
        // The factory is created again only when the start index changed or nothing was remembered yet.
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new DownloadDeliveryNoteContinuation(startIndex);
            composerImpl.updateRememberedValue(factory);
        }
        // The factory only builds the first value; after that rememberSaveable restores the state
        // through CloseButtonContent.saver.
        return (CloseButtonContent) EnumEntriesFactory.rememberSaveable(inputs, saver, (Function0) factory, composerImpl, 0, 4);
    }
}
