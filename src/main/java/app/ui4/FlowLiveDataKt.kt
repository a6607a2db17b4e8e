/*
 * Extension helpers that convert LiveData to a Qf0.i_2 and back, test a declaration against
 * companion-object and annotation conditions, and turn slash-separated class names into class ids,
 * loaded classes or JVM names. loadClassId builds on toClassId. The other functions stand alone
 * and share no state.
 */
package app.ui4

import androidx.lifecycle.LiveData

fun LiveData<*>.asFlow(): Qf0.i_2<*> = Qf0.t_2.f(Qf0.t_2.g(a5.c_2(7, null, this)), -1)

fun <T> Qf0.i_2<T>.asLiveData(context: Wd0.h_2 = Wd0.i_2.a): androidx.lifecycle.g_2<T> {
    val liveData = FormViewModel.liveData(context, Qf0.s_2(this, null, 2))
    // A flow that already holds a value hands it to the LiveData at once
    if (this is Qf0.u0_2<T>) {
        // The current value goes through l when r.a_2.r().s() is true and through i otherwise.
        // Both paths return the same liveData.
        if (r.a_2.r().s()) {
            liveData.l(this.value)
            return liveData
        }
        liveData.i(this.value)
    }
    return liveData
}

/**
 * FAKE_OVERRIDE declarations are rejected first. A CLASS or ENUM_CLASS container can return true
 * early. Otherwise the result depends on the Ke0.x_2.a annotation.
 */
fun xe0.N_2.isClassCompanionObjectWithBackingFieldsInOuter(): Boolean {
    if (e() == xe0.c_2.FAKE_OVERRIDE) return false

    val containingDeclaration = h_4()

    if (df0.f_2.l(containingDeclaration)) {
        val kind = containingDeclaration.h_4()
        if (df0.f_2.m(kind, xe0.g_2.CLASS) || df0.f_2.m(kind, xe0.g_2.ENUM_CLASS)) {
            val companion = containingDeclaration as xe0.f_2
            if (!df0.f_2.l(companion)) {
                return true
            }

            val classId = hf0.d_2.f(companion)
            // A null classId passes null to the membership check.
            if (!Rd0.F_2.H(ue0.d_2.a, classId?.e())) return true
        }
    }

    val container = h_4()
    if (!df0.f_2.l(container)) return false

    val correspondingProperty = q0()
    // A null corresponding property counts as unannotated, so false comes back only when neither
    // it nor this declaration has Ke0.x_2.a.
    if (!(correspondingProperty != null && correspondingProperty.getAnnotations().H(Ke0.x_2.a)) &&
        !getAnnotations().H(Ke0.x_2.a)
    ) return false

    return true
}

/**
 * The name is parsed with toClassId before loading. A null result from re0.D0_2.i gives null.
 */
fun ClassLoader?.loadClassId(name: String): oe0.d_2? {
    val loadedClass = re0.D0_2.i(this, name.toClassId(), 0)
    if (loadedClass != null) {
        return cE.v_2.l(loadedClass)
    }
    return null
}

fun String.toClassId(): af0.b {
    var value = this
    // A leading dot marks a local class
    val isLocal = Df0.w_2.w(value, ".", false)
    // The leading dot is stripped before splitting, so only the isLocal flag records it.
    if (isLocal) {
        value = value.substring(1)
    }
    return af0.b(
        af0.c_2(Df0.w_2.t(Df0.z_2.e0('/', value, ""), '/', '.')),
        af0.c_2(Df0.z_2.a0('/', value, value)),
        isLocal
    )
}

fun String.toJvmClassName(): String {
    // Names starting with a dot, which toClassId treats as local, are rejected here.
    if (Df0.w_2.w(this, ".", false))
        throw IllegalArgumentException("Local class is not supported: $this")
    val afterSlash = Df0.z_2.a0('/', this, this)
    return Df0.z_2.a0('.', afterSlash, afterSlash)
}
