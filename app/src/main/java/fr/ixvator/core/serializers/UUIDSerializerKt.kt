package fr.ixvator.core.serializers
