package app.messaging.events

/**
 * An application level real time event of the messaging conversations (new message, typing,
 * blocked partner, ...).
 */
interface ConversationEvent
