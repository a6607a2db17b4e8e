package app.security

/**
 * Common type of EmailChannel, SmsChannel and VoiceChannel.
 */
interface ChannelIdentifier
