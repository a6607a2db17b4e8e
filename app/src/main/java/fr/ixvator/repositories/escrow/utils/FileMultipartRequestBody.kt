package fr.ixvator.repositories.escrow.utils
