/*
 * Injection parameters that also carry a SavedStateHandle. Asking getOrNull for SavedStateHandle
 * returns the held handle, while any other class is resolved from the passed values by the
 * superclass.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import org.koin.core.error.DefinitionParameterException
import parameters.InjectionParameters

/**
 * 参数，其携带一个 [SavedStateHandle].
 */
class SavedStateParameters(
    val savedStateHandle: SavedStateHandle,
    values: List<Any?>,
) : InjectionParameters(values) {

    @Throws(DefinitionParameterException::class)
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return if (clazz == SavedStateHandle::class) {
            savedStateHandle as T
        } else {
            super.getOrNull(clazz)
        }
    }
}
