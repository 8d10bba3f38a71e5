package com.evlario.module

import java.util.HashMap

/**
 * Not thread-safe: the HashMap is unsynchronized, so register modules before concurrent lookups.
 */
class ModuleManager  {

    private val modules: HashMap<String, Any> = HashMap()

    fun registerModule(moduleName: String, module: Any) {
        // Registering the same name again silently replaces the earlier module.
        modules[moduleName] = module
    }

    fun getModule(moduleName: String): Any? {
        // Returns null when nothing is registered under the name.
        return modules[moduleName]
    }

    /**
     * The module registered under the simple name of T (the names equal the interfaces' names).
     */
    inline fun <reified T> getModule(): T? {
        return getModule(T::class.java.simpleName) as? T
    }
}
