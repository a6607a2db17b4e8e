package fr.ixvator.features.zalvavik.viewmodel
