/*
 * Returns the iteacher.server URL, starting a StubServer on a free port the first time;
 * @Synchronized keeps two concurrent first calls from starting two servers.
 */
package com.evlario.foundation.core

import com.meldelin.stubserver.StubServer

/**
 * The stand-in server of the tests, started once per JVM on a free port and named by the
 * iteacher.server property (the foundation's Retrofits keep the first base URL they are built with).
 */
object TestServer {
    @Synchronized
    fun url(): String = System.getProperty("iteacher.server")
        ?: StubServer.start(0).baseUrl().also { System.setProperty("iteacher.server", it) }
}
