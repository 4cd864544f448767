/*
 * Translation response whose translateResult is a list of TranslateResult lists.
 */
package com.welvalia.imtokapp.bean

data class TranslateBean(
    val elapsedTime: Int,
    val errorCode: Int,
    val translateResult: List<List<TranslateResult>>,
    val type: String
)
