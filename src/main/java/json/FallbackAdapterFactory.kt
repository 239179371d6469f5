package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Gives Kotlin classes (the entity data classes) Moshi's reflective Kotlin adapter; for every
 * other type it answers null, so Moshi falls back to its built-in adapters.
 */
class FallbackAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
