package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

// Uses TEXT as the fallback question type
internal object QuestionTypeSerializer : KSerializer<Question.Type> by FallbackEnumSerializer(
    Question.Type.serializer(),
    Question.Type.TEXT,
)
