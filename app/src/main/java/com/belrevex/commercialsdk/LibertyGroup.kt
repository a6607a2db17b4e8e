/*
 * Defines short string codes for groups a through l, za through zk, and z, plus a text suffix for
 * playground names.
 */
package com.belrevex.commercialsdk

const val GROUP_A = "a"
const val GROUP_B = "b"
const val GROUP_C = "c"
const val GROUP_D = "d"
const val GROUP_E = "e"
const val GROUP_F = "f"
const val GROUP_G = "g"
const val GROUP_H = "h"
const val GROUP_I = "i"
const val GROUP_J = "j"
const val GROUP_K = "k"
const val GROUP_L = "l"
const val GROUP_ZA = "za"
const val GROUP_ZB = "zb"
const val GROUP_ZC = "zc"
const val GROUP_ZD = "zd"
const val GROUP_ZE = "ze"
const val GROUP_ZF = "zf"
const val GROUP_ZG = "zg"
const val GROUP_ZH = "zh"
const val GROUP_ZI = "zi"
const val GROUP_ZJ = "zj"
const val GROUP_ZK = "zk"
const val GROUP_Z = "z"
/**
 * Starts with a space and hyphen, so it reads cleanly when appended to a name.
 */
const val EXTENSION_PLAYGROUND = " - Playground"
