/*
 * Returns the CoreInfo given at construction, the same instance each time.
 */
package com.evlario.foundation.core.clean.repository.main

import com.evlario.foundation.core.http.ua.CoreInfo

class CoreInfoRepository(
    private val baseCoreInfo: CoreInfo,
) {

    fun getBaseCoreInfo(): CoreInfo {
        return baseCoreInfo
    }

}
