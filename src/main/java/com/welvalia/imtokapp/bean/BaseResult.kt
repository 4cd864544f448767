/*
 * Generic response wrapper; isSuccess counts only status 200 as success.
 */
package com.welvalia.imtokapp.bean

data class BaseResult<T>(val status: Int, val message: String, val datas:T) {
    fun code(): Int = status

    fun data(): T = datas

    fun isSuccess(): Boolean = status == 200

    fun msg(): String = message

}
