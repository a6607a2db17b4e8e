package fr.ixvator.features.pubmapcontent.ui
