package unnamed

/**
 * Stands in for kotlin.jvm.functions.Function1 (a one-argument function type), the name the first
 * commit gives the interface SettingsChangeHandler implements.
 */
typealias ValueHandler = (Any?) -> Unit
