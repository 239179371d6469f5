/*
 * Serializable record of one exam paper's name and four section string values.
 */
package com.ralveza.speak.entity

import java.io.Serializable

data class ExamPaper(
    val paperName: String,
    val singleTone: String,
    val polyphonic: String,
    val read: String,
    val pointTalk: String
) : Serializable {
}
