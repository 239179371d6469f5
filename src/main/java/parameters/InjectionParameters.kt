package parameters

import org.koin.core.parameter.ParametersHolder

/**
 * Koin's injection parameters, built from a list of values.
 */
open class InjectionParameters(values: List<Any?>) : ParametersHolder(values.toMutableList())
