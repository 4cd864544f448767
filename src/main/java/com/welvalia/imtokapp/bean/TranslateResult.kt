/*
 * One source-to-target pair: src holds the input and tgt the output.
 */
package com.welvalia.imtokapp.bean

data class TranslateResult(
    val src: String,
    val tgt: String
)
