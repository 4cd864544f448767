package com.welvalia.imtokapp.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One history record: type 1 text, 2 photo, 3 voice; path is the photo or recording, if any.
 */
@Entity(tableName = "translateresultbean")
data class TranslateResultBean @JvmOverloads constructor(
    val type: Int,
    val from: String?,
    val to: String?,
    val path: String? = null,
    val createTime: Date? = Date(),
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
