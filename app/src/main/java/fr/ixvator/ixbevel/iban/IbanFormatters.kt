package fr.ixvator.ixbevel.iban
