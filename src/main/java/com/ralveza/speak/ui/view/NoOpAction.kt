/*
 * Zero-argument function object that does nothing, for places requiring a () -> Unit.
 */
package com.ralveza.speak.ui.view

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
