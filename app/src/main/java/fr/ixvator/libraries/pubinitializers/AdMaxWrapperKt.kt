package fr.ixvator.libraries.pubinitializers
