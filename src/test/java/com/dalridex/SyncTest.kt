package com.dalridex

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background jobs of a connected cube: statistics upload and leaderboard sync, against the replacement server and the stand-in cube. */
@RunWith(RobolectricTestRunner::class)
class SyncTest : ServerTest() {
    @Test
    fun whileACubeIsConnectedItsIdVersionsAndAppStatisticsArePosted() {
        signIn("u1")
        connectCube()
        waitUntil(30000) { stored("statistics") != null }
        assertEquals("""[{"hwid":"C0BE00000001","cubeStats":"C1","firmware":"2.3.1","appStats":[{"appName":"Snake","stats":"best 120"}]}]""", stored("statistics"))
    }
}
