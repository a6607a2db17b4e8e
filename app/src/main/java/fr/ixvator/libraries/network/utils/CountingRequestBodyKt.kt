package fr.ixvator.libraries.network.utils
