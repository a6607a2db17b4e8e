/*
 * Maps an integer code to one of several operations run against whatever object invoke receives.
 * Database codes cast it to a_2, prepare fixed SQL, bind the captured Long at position 1, and then
 * either turn the rows into MessageEntity or AttachmentEntity values or run a delete, closing the
 * statement in finally. Drawing codes cast it to d_2 and make one d_2 call with the Long as
 * colour, building points through the private packFloats, sizeWidth and sizeHeight helpers. Code 5
 * returns the Long and code 6 writes it to a PreferenceRepository, so the caller must pass the
 * receiver that matches queryType.
 */
package app.settings

import Os.f_2
import Xe.L3_2
import a3.PreferenceRepository
import ad.util.AccessToken
import android.graphics.DashPathEffect
import app.attachments2.AttachmentRepository
import app.entity.AttachmentStatus
import app.entity.MessageEntity
import app.entity.MessageStyle2
import app.entity.MessageType
import di.DateConverter
import e1.e_2
import f1.k_2
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import app.sqlite.a_2
import h1.d_2
import h1.h_2
import java.time.LocalDateTime

// Runs one Room query or Compose drawing call, chosen by queryType, with the captured argument.
// In the drawing branches the argument is the colour and the last value passed is the default-argument mask.
class MessagingQueryDispatcher(
    val argument: Long,
    val queryType: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes queryType at 18, the single-message lookup. The repository is not kept, because branch
     * 18 reaches statusFromString through the AttachmentRepository type itself, so the instance
     * passed here does not change the result.
     */
    constructor(argument: Long, repository: AttachmentRepository) : this(argument, 18)

    /**
     * No field changes between calls, so one instance can be invoked many times and each call
     * reruns its branch. A receiver of the wrong type for queryType fails with ClassCastException
     * at the cast, before any statement is prepared.
     */
    override fun invoke(p1: Any?): Any? {
        return when (queryType) {
            18 -> {
                val connection = p1 as a_2

                // At most one MessageEntity comes back, because only the first row is read and an
                // empty result gives null.
                val sql = "SELECT * from messages WHERE id = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    val _columnIndexOfId = f_2.l(statement, "id")
                    val _columnIndexOfServerId = f_2.l(statement, "serverId")
                    val _columnIndexOfConversationId =
                        f_2.l(statement, "conversationId")
                    val _columnIndexOfDate = f_2.l(statement, "date")
                    val _columnIndexOfText = f_2.l(statement, "text")
                    val _columnIndexOfIsDirectionIn =
                        f_2.l(statement, "isDirectionIn")
                    val _columnIndexOfType = f_2.l(statement, "type")
                    val _columnIndexOfImage = f_2.l(statement, "image")
                    val _columnIndexOfStyle = f_2.l(statement, "style")
                    val _columnIndexOfLink = f_2.l(statement, "link")
                    val _columnIndexOfLinkLabel = f_2.l(statement, "linkLabel")
                    val _columnIndexOfSubText = f_2.l(statement, "subText")
                    val _columnIndexOfHeader = f_2.l(statement, "header")
                    val _columnIndexOfSubType = f_2.l(statement, "subType")
                    val _columnIndexOfTemplateId = f_2.l(statement, "templateId")
                    val _columnIndexOfStatus = f_2.l(statement, "status")
                    val _result: MessageEntity?
                    if (statement.D0()) {
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpServerId: String?
                        if (statement.isNull(_columnIndexOfServerId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = statement.s0(_columnIndexOfServerId)
                        }
                        val _tmpConversationId: Long
                        _tmpConversationId = statement.getLong(_columnIndexOfConversationId)
                        val _tmpDate: LocalDateTime
                        val _tmp: Long?
                        if (statement.isNull(_columnIndexOfDate)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getLong(_columnIndexOfDate)
                        }
                        // A NULL date column reaches the converter as null. If the converter
                        // returns null, error throws IllegalStateException and the finally block
                        // still closes the statement.
                        val _tmp_1 = DateConverter.fromTimestamp(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                        } else {
                            _tmpDate = _tmp_1
                        }
                        val _tmpText: String
                        _tmpText = statement.s0(_columnIndexOfText)
                        val _tmpIsDirectionIn: Boolean
                        // Any nonzero stored integer counts as true: 1 or 2 give true, and only 0
                        // gives false.
                        _tmpIsDirectionIn = statement.getLong(_columnIndexOfIsDirectionIn).toInt() != 0
                        val _tmpType: MessageType
                        // The stored text must match a MessageType constant name exactly.
                        // Otherwise valueOf throws IllegalArgumentException and the whole lookup
                        // is aborted.
                        _tmpType = MessageType.valueOf(statement.s0(_columnIndexOfType))
                        val _tmpImage: String?
                        if (statement.isNull(_columnIndexOfImage)) {
                            _tmpImage = null
                        } else {
                            _tmpImage = statement.s0(_columnIndexOfImage)
                        }
                        val _tmpStyle: MessageStyle2?
                        val _tmp_2: String?
                        if (statement.isNull(_columnIndexOfStyle)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = statement.s0(_columnIndexOfStyle)
                        }
                        // A NULL style stays null and never reaches valueOf, but a non-null
                        // unknown name throws the same way as the type column.
                        _tmpStyle = _tmp_2?.let { MessageStyle2.valueOf(it) }
                        val _tmpLink: String?
                        if (statement.isNull(_columnIndexOfLink)) {
                            _tmpLink = null
                        } else {
                            _tmpLink = statement.s0(_columnIndexOfLink)
                        }
                        val _tmpLinkLabel: String?
                        if (statement.isNull(_columnIndexOfLinkLabel)) {
                            _tmpLinkLabel = null
                        } else {
                            _tmpLinkLabel = statement.s0(_columnIndexOfLinkLabel)
                        }
                        val _tmpSubText: String?
                        if (statement.isNull(_columnIndexOfSubText)) {
                            _tmpSubText = null
                        } else {
                            _tmpSubText = statement.s0(_columnIndexOfSubText)
                        }
                        val _tmpHeader: String?
                        if (statement.isNull(_columnIndexOfHeader)) {
                            _tmpHeader = null
                        } else {
                            _tmpHeader = statement.s0(_columnIndexOfHeader)
                        }
                        val _tmpSubType: String?
                        if (statement.isNull(_columnIndexOfSubType)) {
                            _tmpSubType = null
                        } else {
                            _tmpSubType = statement.s0(_columnIndexOfSubType)
                        }
                        val _tmpTemplateId: String?
                        if (statement.isNull(_columnIndexOfTemplateId)) {
                            _tmpTemplateId = null
                        } else {
                            _tmpTemplateId = statement.s0(_columnIndexOfTemplateId)
                        }
                        val _tmpStatus: AttachmentStatus
                        // Status text goes through AttachmentRepository.statusFromString rather
                        // than an enum valueOf, so that call decides how unknown values are
                        // handled.
                        _tmpStatus = AttachmentRepository.statusFromString(statement.s0(_columnIndexOfStatus))
                        // Argument order must follow the MessageEntity constructor. Neighbouring
                        // String? values such as link, linkLabel and subText would swap silently
                        // if reordered.
                        _result = MessageEntity(
                            _tmpId, _tmpServerId, _tmpConversationId, _tmpDate,
                            _tmpText, _tmpIsDirectionIn, _tmpType, _tmpImage, _tmpStyle, _tmpLink,
                            _tmpLinkLabel, _tmpSubText, _tmpHeader, _tmpSubType, _tmpTemplateId,
                            _tmpStatus
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement both on a normal return and on any
                    // exception thrown by the mapping above.
                    statement.close()
                }
            }

            17 -> {
                val connection = p1 as a_2

                // Returns the attachments of every message in the conversation given by argument.
                // DISTINCT keeps an attachment from appearing more than once should the join match
                // it to several message rows.
                val sql = "SELECT DISTINCT attachments.* from attachments INNER JOIN messages ON messages.id = attachments.messageId WHERE messages.conversationId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    val _columnIndexOfId = f_2.l(statement, "id")
                    val _columnIndexOfMessageId = f_2.l(statement, "messageId")
                    val _columnIndexOfRemotePath =
                        f_2.l(statement, "remotePath")
                    val _columnIndexOfContentType =
                        f_2.l(statement, "contentType")
                    val _columnIndexOfLocalPath = f_2.l(statement, "localPath")
                    // An empty list, not null, is returned when no attachment matches.
                    val _result: MutableList<AttachmentEntity> = mutableListOf<AttachmentEntity>()
                    while (statement.D0()) {
                        val _item: AttachmentEntity
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpMessageId: Long
                        _tmpMessageId = statement.getLong(_columnIndexOfMessageId)
                        val _tmpRemotePath: String?
                        if (statement.isNull(_columnIndexOfRemotePath)) {
                            _tmpRemotePath = null
                        } else {
                            _tmpRemotePath = statement.s0(_columnIndexOfRemotePath)
                        }
                        val _tmpContentType: String
                        // contentType is read without a null check, unlike remotePath and
                        // localPath.
                        _tmpContentType = statement.s0(_columnIndexOfContentType)
                        val _tmpLocalPath: String?
                        if (statement.isNull(_columnIndexOfLocalPath)) {
                            _tmpLocalPath = null
                        } else {
                            _tmpLocalPath = statement.s0(_columnIndexOfLocalPath)
                        }
                        _item = AttachmentEntity(
                            _tmpId,
                            _tmpMessageId,
                            _tmpRemotePath,
                            _tmpContentType,
                            _tmpLocalPath
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }

            0 -> {
                val connection = p1 as a_2

                // Deletes every row whose id is strictly below argument. For example, argument 10
                // removes ids 1 to 9 and keeps 10 and above.
                val sql = "DELETE from AdObreRiaTable WHERE id < ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    // The branch's value is whatever L3_2.b returns, since that call is the last
                    // expression of the try block, whereas the other delete branches yield Unit.
                    L3_2.b(connection)
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val connection = p1 as a_2

                // Removes all location rows for the request id held in argument.
                val sql = "DELETE FROM SearchRequestLocationTable WHERE requestId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val connection = p1 as a_2

                // Runs the same delete as code 1, so either code clears the locations of one
                // request.
                val sql = "DELETE FROM SearchRequestLocationTable WHERE requestId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val connection = p1 as a_2

                // Deletes only the request row whose id equals argument. Its location rows are
                // removed by codes 1 and 2 in this class.
                val sql = "DELETE FROM SearchRequestTable WHERE id = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            16 -> {
                val connection = p1 as a_2

                // Clears every integration tied to the conversation id in argument.
                val sql = "DELETE FROM integrations WHERE  conversationId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            15 -> {
                val connection = p1 as a_2

                // Here argument is an integration id, not a conversation id as in codes 14, 16 and
                // 20.
                val sql = "DELETE FROM integration_actions WHERE integrationId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            14 -> {
                val connection = p1 as a_2

                val sql = "DELETE FROM conversation_integrations WHERE conversationId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            20 -> {
                val connection = p1 as a_2

                // Removes all suggestion messages of the conversation given by argument.
                val sql = "DELETE FROM suggestion_messages WHERE conversationId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    statement.D0()
                    Unit
                } finally {
                    statement.close()
                }
            }

            19 -> {
                val connection = p1 as a_2

                // Lists the attachments of one message, mapped the same way as code 17 but without
                // a join or DISTINCT. It returns an empty list when none match.
                val sql = "SELECT * from attachments WHERE messageId = ?"
                val statement = connection.H0(sql)
                try {
                    statement.d(1, argument)
                    val _columnIndexOfId = f_2.l(statement, "id")
                    val _columnIndexOfMessageId = f_2.l(statement, "messageId")
                    val _columnIndexOfRemotePath =
                        f_2.l(statement, "remotePath")
                    val _columnIndexOfContentType =
                        f_2.l(statement, "contentType")
                    val _columnIndexOfLocalPath = f_2.l(statement, "localPath")
                    val _result: MutableList<AttachmentEntity> = mutableListOf<AttachmentEntity>()
                    while (statement.D0()) {
                        val _item: AttachmentEntity
                        val _tmpId: Long
                        _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpMessageId: Long
                        _tmpMessageId = statement.getLong(_columnIndexOfMessageId)
                        val _tmpRemotePath: String?
                        if (statement.isNull(_columnIndexOfRemotePath)) {
                            _tmpRemotePath = null
                        } else {
                            _tmpRemotePath = statement.s0(_columnIndexOfRemotePath)
                        }
                        val _tmpContentType: String
                        _tmpContentType = statement.s0(_columnIndexOfContentType)
                        val _tmpLocalPath: String?
                        if (statement.isNull(_columnIndexOfLocalPath)) {
                            _tmpLocalPath = null
                        } else {
                            _tmpLocalPath = statement.s0(_columnIndexOfLocalPath)
                        }
                        _item = AttachmentEntity(
                            _tmpId,
                            _tmpMessageId,
                            _tmpRemotePath,
                            _tmpContentType,
                            _tmpLocalPath
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }

            4 -> {
                val scope = p1 as d_2
                // Unlike code 7, the radius comes from the scope rather than a fixed number: the
                // l0 value for 2f added to e_2.c of scope.d().
                val fromSize = e_2.c(scope.d())
                val radius = scope.l0(2f) + fromSize
                // The 0L passed here equals packFloats(0f, 0f), because the raw bits of 0.0f are
                // zero.
                d_2.c0(scope, argument, radius, 0L, null, 124)
                Unit
            }

            13 -> {
                val scope = p1 as d_2
                val strokeWidth = scope.l0(1f)
                // Draws from 0L, which is the packed point (0, 0), to x = 0 at the height unpacked
                // from scope.d(). For example, a size 40 high ends the line at (0, 40).
                val end = packFloats(0.0f, sizeHeight(scope.d()))
                d_2.y(scope, argument, 0L, end, strokeWidth, 0, null, 496)
                Unit
            }

            7 -> {
                val scope = p1 as d_2
                // The value 8.0f is passed as it stands, not through l0 as in code 4.
                d_2.c0(scope, argument, 8.0f, 0L, null, 124)
                Unit
            }

            8 -> {
                val scope = p1 as d_2
                val x = 12f
                // Both ends share the x that l0 gives for 12f, so the line is vertical, running
                // from y = 0 to the y that l0 gives for 16f.
                val start = packFloats(scope.l0(x), 0.0f)
                val endX = scope.l0(x)
                val endY = scope.l0(16f)
                val end = packFloats(endX, endY)
                val strokeWidth = scope.l0(1f)
                d_2.y(scope, argument, start, end, strokeWidth, 1, null, 480)
                Unit
            }

            10 -> {
                val scope = p1 as d_2
                // Runs diagonally between opposite corners of the size from scope.d(). For a size
                // of 100 by 40 it goes from (0, 40) to (100, 0).
                val start = packFloats(0.0f, sizeHeight(scope.d()))
                val end = packFloats(sizeWidth(scope.d()), 0.0f)
                val strokeWidth = scope.l0(1f)
                d_2.y(scope, argument, start, end, strokeWidth, 0, null, 496)
                Unit
            }

            11 -> {
                val scope = p1 as d_2
                val half = 2f
                // Horizontal line at half the height, from x = 4 (a raw value, not passed through
                // l0) to the full width. For a height of 40 it sits at y = 20.
                val start = packFloats(4.0f, sizeHeight(scope.d()) / half)
                val end = packFloats(sizeWidth(scope.d()), sizeHeight(scope.d()) / half)
                val strokeWidth = scope.l0(3f)
                d_2.y(scope, argument, start, end, strokeWidth, 1, null, 480)
                Unit
            }

            12 -> {
                val scope = p1 as d_2
                val half = 2f
                // Same midline as code 11, but starting at x = 0.
                val start = packFloats(0.0f, sizeHeight(scope.d()) / half)
                val end = packFloats(sizeWidth(scope.d()), sizeHeight(scope.d()) / half)
                val strokeWidth = scope.l0(3f)
                // DashPathEffect alternates 6 units drawn with 12 skipped, starting at phase 0,
                // and is wrapped in k_2 before being passed on.
                val effect = DashPathEffect(floatArrayOf(6.0f, 12.0f), 0.0f)
                d_2.y(scope, argument, start, end, strokeWidth, 1, k_2(effect), 448)
                Unit
            }

            9 -> {
                val scope = p1 as d_2
                // The corner radius uses the same l0 value on both axes, packed into one Long.
                val corner = scope.l0(8f)
                val cornerRadius = packFloats(corner, corner)
                // Dashes alternate 4 units drawn and 4 skipped, and the effect reaches the d_2
                // call through k_2 and h_2.
                val effect = DashPathEffect(floatArrayOf(4.0f, 4.0f), 0.0f)
                val stroke = h_2(8.0f, 0.0f, 0, 0, k_2(effect), 14)
                d_2.X(scope, argument, 0L, 0L, cornerRadius, stroke, 230)
                Unit
            }

            // Returns the captured Long itself, boxed, without using p1.
            5 -> argument

            // Writes argument under AccessToken.preferenceKey in the PreferenceRepository passed
            // as p1, and returns null rather than Unit.
            6 -> {
                (p1 as PreferenceRepository).set(AccessToken.preferenceKey, argument)
                null
            }

            else -> {
                // Every queryType not matched above, such as 21 or a negative value, lands here
                // and casts p1 to d_2. Its start is packed from (0, 0), which equals 0L, so it
                // draws the same line as code 13.
                val scope = p1 as d_2
                val start = packFloats(0.0f, 0.0f)
                val end = packFloats(0.0f, sizeHeight(scope.d()))
                val strokeWidth = scope.l0(1f)
                d_2.y(scope, argument, start, end, strokeWidth, 0, null, 496)
                Unit
            }
        }
    }
}

// Packs two floats into one Long, the first in the high 32 bits, as offsets and corner radii are stored.
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

// Width and height stored in a packed size.
private fun sizeWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

/**
 * Taking the low 32 bits reads the second value that packFloats stored. A size packed from (100f,
 * 40f) gives 40f here and 100f from sizeWidth. The mask in packFloats keeps a negative second
 * value, whose raw bits sign-extend when widened, from spilling ones into the first half.
 */
private fun sizeHeight(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
