// A stand-in for the Adyen Checkout SDK's payment method details (com.adyen.checkout components-core 5),
// not the real library: no reachable registry serves it, and payments are not rebuilt. The app only
// builds these from a parcel (app.parcel6.ModelParcelCreator); each keeps the fields it was given, in order.
package com.adyen.checkout.components.core.paymentmethod

class ACHDirectDebitPaymentMethod(vararg val fields: String?)

class BacsDirectDebitPaymentMethod(vararg val fields: String?)

class BlikPaymentMethod(vararg val fields: String?)

class CardPaymentMethod(vararg val fields: String?)

class CashAppPayPaymentMethod(vararg val fields: String?)

class ConvenienceStoresJPPaymentMethod(vararg val fields: String?)

class DotpayPaymentMethod(vararg val fields: String?)

class EPSPaymentMethod(vararg val fields: String?)

class EntercashPaymentMethod(vararg val fields: String?)

class GenericPaymentMethod(vararg val fields: String?)

class GiftCardPaymentMethod(vararg val fields: String?)

class GooglePayPaymentMethod(vararg val fields: String?)

class IdealPaymentMethod(vararg val fields: String?)

class MBWayPaymentMethod(vararg val fields: String?)

class MolpayPaymentMethod(vararg val fields: String?)

class OnlineBankingCZPaymentMethod(vararg val fields: String?)

class OnlineBankingJPPaymentMethod(vararg val fields: String?)

class OnlineBankingPLPaymentMethod(vararg val fields: String?)

class OnlineBankingSKPaymentMethod(vararg val fields: String?)
