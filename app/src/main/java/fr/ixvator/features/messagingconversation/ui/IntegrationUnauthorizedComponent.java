package fr.ixvator.features.messagingconversation.ui;

/**
 * Declares a method-less interface that the Hilt base dialog fragment casts its generated
 * component to.
 */
public interface IntegrationUnauthorizedComponent {
}
