/*
 * Includes AutomaticFeedbackLegalModule in a module installed in SingletonComponent, so its
 * bindings become available application-wide.
 */
package com.fenlelia.features.feedbackautomaticlegal.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AutomaticFeedbackLegalModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = AutomaticFeedbackLegalModule.class)
public final class HiltWrapper_AutomaticFeedbackLegalModule {
}
