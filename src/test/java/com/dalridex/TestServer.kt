package com.dalridex

import stubs.server.ReplacementServer
import java.io.File

/** The replacement server of a test class, with the app's server settings pointed at it. */
object TestServer {
    // The sign-in page's address is read once per process (AccountRepositoryImpl), so it is left as set.
    private val properties = listOf("dalridex.server").associateWith { System.getProperty(it) }
    private lateinit var server: ReplacementServer

    /** Call before the Application is created, whose component reads the server address. */
    fun start(data: File = File("stubs/data")): ReplacementServer {
        server = ReplacementServer(data)
        System.setProperty("dalridex.server", server.url())
        return server
    }

    fun stop() {
        server.stop()
        properties.forEach { (key, value) -> System.setProperty(key, value) }
    }
}
