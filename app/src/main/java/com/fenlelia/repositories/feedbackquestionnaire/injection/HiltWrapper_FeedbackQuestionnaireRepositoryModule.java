/*
 * Pulls FeedbackQuestionnaireRepositoryModule into Hilt's SingletonComponent through an empty
 * Dagger module that only includes it, exposing its bindings from that component.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = FeedbackQuestionnaireRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackQuestionnaireRepositoryModule.class
)
public final class HiltWrapper_FeedbackQuestionnaireRepositoryModule {
}
