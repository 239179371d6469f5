/*
 * Formats scores with two decimals in the default locale, e.g. 3.456 gives "3.46".
 */
package com.ralveza.speak.databinding

object DataBindingUtil {

    fun formatScore(score: Double): String {
        if (score == 0.0){
            return "0.00"
        }
        return String.format("%.2f", score)
    }
}
