/*
 * A compound view whose constructors only inflate its layout into itself. It keeps no binding and
 * exposes no methods, so all its content comes from the inflated layout.
 */
package fr.ixvator.features.login.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.login.databinding.LoginCreateAccountViewLayoutBinding

/**
 * Custom view allowing user to create a new account
 */
internal class LoginCreateAccountView : ConstraintLayout {
    
    /**
     * Each constructor inflates with attachToParent true, so the layout's root becomes a child of
     * this view. The returned binding is discarded.
     */
    constructor(context: Context): super(context, null) {
        LoginCreateAccountViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        LoginCreateAccountViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        LoginCreateAccountViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
