/*
 * Wraps a User parse failure with its handler; the message always names the ParserHandler class,
 * never the instance's subtype.
 */
package fr.ixvator.repositories.user.parserhandler

import fr.ixvator.repositories.user.parserhandler.ParserHandler

internal data class ParsingException(
    override val cause: Throwable,
    val parserHandler: ParserHandler
) : Throwable("${ParserHandler::class.simpleName}: fail to parse User", cause)
