/*
 * Supplies a fresh empty ArrayList, typed as Any, on every call.
 */
package com.ralveza.speak.ui.view

val EmptyListFactory: () -> Any = { arrayListOf<Any>() }
