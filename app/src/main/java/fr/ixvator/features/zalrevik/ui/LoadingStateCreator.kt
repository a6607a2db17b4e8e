package fr.ixvator.features.zalrevik.ui
