package fr.ixvator.features.forgotpassword

/**
 * Intent extra key under which createIntent stores the ForgotPasswordArgs passed to the forgot
 * password activity.
 */
internal const val FORGOT_PASSWORD_ARGS_KEY = "intent:forgotPasswordArgs"

/**
 * Intent extra key holding the optional secure login cookie returned by the forgot password flow.
 * When present, the result is a success with auto login.
 */
internal const val SECURE_LOGIN_INTENT_KEY = "intent:secureLoginCookie"
