/*
 * Per-section result: a suggested score, its Word list and a recording path.
 */
package com.ralveza.speak.entity

data class ExamResultItem(
    val suggestedScore: Double,
    val wordList: List<Word>,
    val recordPath: String
)
