/*
 * Holds one word's text, a correctness flag and two pronunciation scores.
 */
package com.ralveza.speak.entity

data class Word(
    val original: String,
    val isCorrect: Boolean,
    val pronAccuracy: Double,
    val pronFluency: Double
)
