/*
 * Signals that a conversation request cannot be resolved and carries that request for the handler
 * to inspect. It either wraps a failure from a public constructor or, through createWrongRequest,
 * builds a message that names the request, the message text and the subject.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public class ConversationDoesNotExistException extends MessagingException {

    /**
     * Neither constructor checks this for null.
     */
    private final ConversationRequest request;

    public ConversationDoesNotExistException(ConversationRequest request, Throwable throwable) {
        super(throwable);
        this.request = request;
    }

    /**
     * Private, so instances built from a message alone come only from createWrongRequest.
     */
    private ConversationDoesNotExistException(ConversationRequest request, String message) {
        super(message);
        this.request = request;
    }

    public ConversationRequest getRequest() {
        return request;
    }

    /**
     * A request that names no conversation: no item type, item id or partner id to find or create
     * it with.
     */
    public static ConversationDoesNotExistException createWrongRequest(ConversationRequest request, String message, String subject) {
        return new ConversationDoesNotExistException(request, "Wrong request " + request + " for message " + message + " with subject " + subject);
    }
}
