/*
 * Robolectric tests of consent settings read from bundles and compact strings, of a proxy that
 * forwards each call made here to a stub service, of a version check on the installed store
 * package, and of tasks run on the app scheduler. Effects are checked through logger lines, the
 * stub's recorded calls and unbound service connections.
 */
package app.measurement

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import app.measurement.ConsentType.ANALYTICS_STORAGE
import app.measurement.ConsentType.AD_STORAGE
import ipc.InstallReferrerService
import ipc.MeasurementServiceStub
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val app = AppService(ctx)
    private fun bundle(vararg kv: Pair<String, String>) = Bundle().apply { kv.forEach { putString(it.first, it.second) } }
    /**
     * c parses a compact consent string and k prints one back, so settings compare as short text.
     */
    private fun c(s: String) = ConsentSettings.parse(s)
    private val ConsentSettings.k get() = toCompactString()

    @Test
    fun consentFromBundle() {
        val s = ConsentSettings.fromBundle(bundle("ad_storage" to "granted", "analytics_storage" to "denied"))
        assertEquals("settings: AD_STORAGE=granted, ANALYTICS_STORAGE=denied", s.toString())
        // c("G1") equals EMPTY yet allows AD_STORAGE, so a type with no setting counts as allowed.
        assertTrue(s.isAllowed(AD_STORAGE) && !s.isAllowed(ANALYTICS_STORAGE) && c("G1").isAllowed(AD_STORAGE))
        // s adds a denial compared with EMPTY but none compared with the settings parsed from
        // G1-0.
        assertTrue(s.hasAnyNewDenial(ConsentSettings.EMPTY) && !s.hasAnyNewDenial(c("G1-0")))
        assertFalse(s.hasNewDenial(ConsentSettings.EMPTY, AD_STORAGE))
        // A null bundle returns the EMPTY instance itself, not an equal copy.
        assertSame(ConsentSettings.EMPTY, ConsentSettings.fromBundle(null))
        // An unrecognised value such as yes leaves the type unset, so the result equals EMPTY.
        assertEquals(ConsentSettings.EMPTY, ConsentSettings.fromBundle(bundle("ad_storage" to "yes")))
        assertTrue(c("G1") == ConsentSettings.EMPTY && c("G1").hashCode() == ConsentSettings.EMPTY.hashCode() && c("G1-0") != c("G1--"))
    }

    @Test
    fun consentRules() {
        // Well-formed strings print back unchanged, while xy10 comes back as G110 and the short
        // G11 is padded to G11-.
        listOf("G10-", "G1-1").forEach { assertEquals(it, c(it).k) }
        assertEquals("G110 G11-", "${c("xy10").k} ${c("G11").k}")
        assertEquals("G101", ConsentSettings(true, null).intersect(ConsentSettings(false, true)).k)
        assertEquals("G110", ConsentSettings(null, false).withDefaultsFrom(ConsentSettings(true, true)).k)
    }

    /**
     * Renders each record as slash-joined fields, arrays with spaces and lists with commas, so a
     * whole call log compares as one string.
     */
    private fun str(o: Any?): String = when (o) {
        is AppMetadata -> o.packageName
        is EventParcel -> "${o.name}/${str(o.params)}/${o.origin}/${o.timestamp}"
        is ReferrerRequest2 -> "${o.name}/${o.value}/${o.origin}"
        is ConditionalUserProperty -> "${o.packageName}/${o.origin}/${str(o.property)}"
        is Bundle -> o.getString("k").toString()
        is Array<*> -> o.joinToString(" ") { str(it) }
        is List<*> -> o.joinToString(",") { str(it) }
        else -> o.toString()
    }

    @Test
    fun proxyCallsReachTheService() {
        val stub = MeasurementServiceStub()
        val up = ReferrerRequest2("n", "v", "o")
        stub.userProperties += up
        stub.conditionalProperties += ConditionalUserProperty("p", "o", ReferrerRequest2("a", "b", "c"))
        stub.payload = byteArrayOf(1, 2)
        stub.appInstanceId = "id"
        // Each query returns what the stub holds: the user property for the first three, the
        // conditional property for the next two, then the payload bytes and the id.
        val p = MeasurementServiceProxy(stub)
        val m = AppMetadata("pkg")
        val e = EventParcel("ev", bundle("k" to "x"), "app", 5)
        val out = listOf(p.queryUserProperties("a", "o", "n", true), p.queryEvents("a", "o", false, m), p.fetchUserProperties(m, true),
            p.queryConditionalEvents("a", "o", "c"), p.queryConditionalProperties("a", "o", m),
            p.exportPayload(e, "s")!!.toList(), p.getAppInstanceId(m))
        assertEquals("n/v/o n/v/o n/v/o p/o/a/b/c p/o/a/b/c 1,2 id", str(out.toTypedArray()))
        // stub.calls records each forwarded call as its code followed by its arguments, in call
        // order: the seven queries above, then these nine calls.
        p.uploadBatch(e, m); p.disableCollection(m); p.endSession(m); p.logEventAt(9, "u", "n", "t"); p.beginSession(m)
        p.setConsent(bundle("k" to "y"), m); p.storeEvent(ConditionalUserProperty("p", "o", up), m); p.registerListener(up, m); p.resetData(m)
        assertEquals("15 a o n true,14 a o false pkg,7 pkg true,17 a o c,16 a o pkg,9 ev/x/app/5 s,11 pkg," +
            "1 ev/x/app/5 pkg,18 pkg,4 pkg,10 9 u n t,20 pkg,19 y pkg,12 p/o/n/v/o pkg,2 n/v/o pkg,6 pkg", str(stub.calls))
    }

    @Test
    fun playStoreVersionCheck() {
        // With no store package installed the check fails and logs the failure as its first
        // channel line.
        val v = PlayStoreVersionChecker(ServiceContext(app))
        assertFalse(v.isPlayStoreCompatible())
        assertTrue(app.logger.channel.lines[0].startsWith("Failed to retrieve Play Store version"))
        // Installing version 80837299 and then 80837300 turns the result from false to true, so
        // the accepted minimum lies between them.
        assertEquals(listOf(false, true), listOf(80837299, 80837300).map {
            shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending"; versionCode = it })
            v.isPlayStoreCompatible()
        })
    }

    @Test
    fun runnablesRunOnTheWorkerThread() {
        var sent: String? = null
        val conn = object : ServiceConnection {
            override fun onServiceConnected(n: ComponentName?, b: IBinder?) {}
            override fun onServiceDisconnected(n: ComponentName?) {}
        }
        val req = ReferrerRequest(PlayStoreVersionChecker(ServiceContext(app)), "pkg")
        val task = InstallReferrerTask(req, InstallReferrerService { sent = it.getString("package_name"); null }, conn)
        // get() waits for each task, so its effects are visible to the assertions below.
        app.scheduler.schedule(task, 0).get()
        app.scheduler.schedule(InstallReferrerTask(req, InstallReferrerService { throw RemoteException("gone") }, conn), 0).get()
        // Both service outcomes, a null answer and a RemoteException, are logged as warnings and
        // unbind the connection, once per task.
        assertEquals("pkg", sent)
        assertEquals(listOf("Install Referrer Service returned a null response",
            "Exception occurred while retrieving the Install Referrer: gone"), app.logger.warning.lines)
        assertEquals(listOf(conn, conn), shadowOf(ctx).unboundServiceConnections)
        // Running a finished task a second time throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { task.run() }
        var uploads = 0
        // The upload callback runs once for a runnable scheduled with 10, and its start is logged.
        app.scheduler.schedule(UploadRunnable(UploadScheduler(app) { uploads++ }, app), 10).get()
        assertEquals(1, uploads)
        assertEquals(listOf("Starting upload from DelayedRunnable"), app.logger.channel.lines)
        val d = EventDispatcher()
        // DeferredEventTask copies its current and previous events, the timestamp and the flag
        // into the dispatcher.
        app.scheduler.schedule(DeferredEventTask(d, ServiceEvent("a"), ServiceEvent("b"), 7, true), 0).get()
        assertEquals("a b 7 true", "${d.current.name} ${d.previous.name} ${d.timestamp} ${d.deferred}")
    }
}
