/*
 * Data holder pairing the cnInfo and enInfo texts under an integer id.
 */
package com.welvalia.imtokapp.bean

data class OnDayStudy(
    val cnInfo: String,
    val enInfo: String,
    val id: Int
)
