/*
 * Shares the attachment id JSON key; Java sees it on AttachmentResponseKt.
 */
@file:JvmName("AttachmentResponseKt")

package fr.ixvator.repositories.attachment.entity

const val ATTACHMENT_ID = "attachment_id"
