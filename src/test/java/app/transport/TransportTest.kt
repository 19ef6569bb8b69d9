/*
 * Robolectric tests that check the transport code against a local HTTP server: how gzipped JSON
 * posts are sent and each response outcome is reported, storing and clearing events, building a
 * model from a weights file and fetching rule files, writing crash reports, and choosing a cached
 * or served campaign. Background work is forced inline, with the trampoline scheduler and an
 * inline AsyncTask executor, so each assertion sees finished results.
 */
package app.transport

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
class TransportTest {
    /**
     * Port 0 lets the system pick a free port, read back through server.address.port; the server
     * is stopped after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    /**
     * Keeps the last POST as method, api-key header and unzipped body.
     */
    private var got = ""
    private val header = """{"dense.weight":[2,3],"dense.bias":[3]}"""

    @After fun stop() = server.stop(0)

    private fun url(path: String) = URL("http://127.0.0.1:${server.address.port}$path")

    /**
     * Handles requests at path: records POSTs, then answers with code and body, gzipping the body
     * when a gzip Content-Encoding pair is among headers; a null body is sent with length -1,
     * meaning no body.
     */
    private fun serve(path: String, code: Int, body: String? = null, vararg headers: Pair<String, String>) =
        server.createContext(path) { ex ->
            if (ex.requestMethod == "POST") got = "POST ${ex.requestHeaders.getFirst("X-Goog-Api-Key")} " + GZIPInputStream(ex.requestBody).readBytes().decodeToString()
            var bytes = body?.toByteArray()
            if ("Content-Encoding" to "gzip" in headers) bytes = ByteArrayOutputStream().also { o -> GZIPOutputStream(o).use { it.write(bytes) } }.toByteArray()
            headers.forEach { ex.responseHeaders.add(it.first, it.second) }
            ex.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
            bytes?.let { ex.responseBody.write(it) }
            ex.close()
        }

    /**
     * The assertions below read the three rendered fields as status, redirect location and wait
     * millis.
     */
    private fun send(url: URL, body: Any = mapOf("events" to listOf(1, 2))): String {
        val r = CallbackAdapter(z8.b_2(ge.d_2(), 5000), 0).c(z8.b_2.a_2(url, body, "key")) as z8.b_2.b_3
        return "${r.a} ${r.b} ${r.c}"
    }

    /**
     * Lays out a weights file as a 4-byte little-endian header length, the JSON header, then the
     * floats 0, 1, 2 and so on.
     */
    private fun weights(floats: Int, json: String = header): File {
        val h = json.toByteArray()
        val b = ByteBuffer.allocate(4 + h.size + floats * 4).order(ByteOrder.LITTLE_ENDIAN).putInt(h.size).put(h)
        repeat(floats) { b.putFloat(it.toFloat()) }
        return File.createTempFile("weights", ".bin").apply { writeBytes(b.array()) }
    }

    @Test
    fun sendPostsOneGzippedJsonRequestAndReadsTheWait() {
        serve("/log", 200, """{"nextRequestWaitMillis":"1234"}""", "Content-Encoding" to "gzip")
        // The gzipped answer is unzipped and the quoted "1234" is read as a number.
        assertEquals("200 null 1234", send(url("/log")))
        assertEquals("""POST key {"events":[1,2]}""", got)
    }

    @Test
    fun sendMapsEachOutcomeToItsStatus() {
        serve("/plain", 200, """{"nextRequestWaitMillis":7}""")
        listOf(301, 302, 307).forEach { serve("/r$it", it, null, "Location" to "http://127.0.0.1/next") }
        serve("/busy", 503)
        assertEquals("200 null 7", send(url("/plain")))
        // Redirects report their Location and a wait of 0; 503 passes through as its status.
        listOf(301, 302, 307).forEach { assertEquals("$it http://127.0.0.1/next 0", send(url("/r$it"))) }
        assertEquals("503 null 0", send(url("/busy")))
        // Binding and closing a socket yields a port with nothing listening, so the connection
        // fails and the result is 500.
        val closed = ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals("500 null 0", send(URL("http://127.0.0.1:$closed/")))
        assertEquals("400 null 0", send(url("/plain"), this))
    }

    @Test
    fun eventIsScheduledAndTheCriticalSectionCleansTheStore() {
        val store = j9.c_2()
        val bytes = byteArrayOf(1, 2)
        // Storing the bytes adds one entry holding that very array; m then returns 1 and leaves
        // the store empty.
        ModelAssetLoader(b9.t_2(store), 0).c(bytes)
        assertSame(bytes, (store.a.single() as y8.c_2).a)
        assertEquals(1, CallbackAdapter(store, 0).m())
        assertEquals(0, store.a.size)
    }

    @Test
    fun weightsBuildTheModelAndEachTaskGetsItsRuleFile() {
        serve("/rule", 200, "rules")
        val remote = k7.f_2.b_2("MTML", url("/rule").toString(), 1)
        val local = k7.f_2.b_2("APP", null, 2)
        // Deleting any leftover rule file makes the text checked below come from this run's
        // download.
        File(k7.h_2.a(), "MTML_1_rule").delete()
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run)
        ModelAssetLoader(listOf(remote, local), 0).a(weights(9))
        shadowOf(Looper.getMainLooper()).idle()
        val model = remote.b
        // Of floats 0 to 8, the first three land in model.b and the next six in model.a with shape
        // [2,3].
        assertArrayEquals(floatArrayOf(0f, 1f, 2f), model.b.c, 0f)
        assertArrayEquals(floatArrayOf(3f, 4f, 5f, 6f, 7f, 8f), model.a.c, 0f)
        assertArrayEquals(intArrayOf(2, 3), model.a.a)
        assertEquals("rules", remote.e.readText())
        // Both tasks share one model, and the local task, having no url, only gets a file path
        // built from its name and number.
        assertSame(model, local.b)
        assertEquals(File(k7.h_2.a(), "APP_2_rule"), local.e)
    }

    @Test
    fun truncatedFileOrKeyMappedToNullBuildsNoModel() {
        val task = k7.f_2.b_2("APP", null, 1)
        // weights(8) is one float short of the nine the header needs, 2×3 weights plus 3 biases.
        ModelAssetLoader(listOf(task), 0).a(weights(8))
        // The extra key is set to null only for this build and removed afterwards, since the map
        // outlives this test.
        k7.b_2.n["extra"] = null
        ModelAssetLoader(listOf(task), 0).a(weights(10, """{"dense.weight":[2,3],"dense.bias":[3],"extra":[1]}"""))
        k7.b_2.n.remove("extra")
        assertNull(task.b)
    }

    @Test
    fun crashReportIsWrittenOnlyWhenEnabledAndComplete() {
        val dir = File(System.getProperty("java.io.tmpdir"), "instrument").apply { deleteRecursively() }
        val report = """{"error_message":"boom","timestamp":42}"""
        // Only the call that is enabled and has a timestamp writes a file, named after that
        // timestamp, into the directory cleared above.
        ModelAssetLoader("""{"error_message":"boom","timestamp":7}""", 0).h(false)
        ModelAssetLoader("""{"error_message":"boom"}""", 0).h(true)
        ModelAssetLoader(report, 0).h(true)
        assertEquals(listOf("error_log_42.json"), dir.list()!!.toList())
        assertEquals(report, File(dir, "error_log_42.json").readText())
    }

    @Test
    fun messagesComeFromTheCacheUnlessTheDeviceForcesAServiceFetch() {
        // Returns the campaign shown, the installation id and token that were fetched or null, and
        // what the cache holds afterwards.
        fun shown(testDevice: Boolean, fresh: Boolean, trigger: String, stored: String? = "cached"): String {
            fun response(id: String) = kg.e_2(listOf(kg.Campaign(id, "hi", listOf("ON_FOREGROUND", "tap"))), Long.MAX_VALUE)
            val cache = we.j_2(we.ProtoStorageClient(stored?.let(::response)))
            val stream = we.l0_2(cache, we.ApiClient(response("served")), we.Schedulers(hh.o_2(Schedulers.trampoline())),
                we.ImpressionStorageClient(kg.b_2.H()), we.g1_2(testDevice, fresh), cf.FirebaseInstallationsApi("id", "tok"))
            val shown = (ModelAssetLoader(stream, 0).apply(trigger) as Flowable<*>).blockingFirst() as kg.Campaign
            return "${shown.id} ${stream.d.lastInstallation?.let { it.first + it.second.a }} ${cache.b?.a?.single()?.id}"
        }
        // With a cache and neither flag set, the cached campaign is shown without a fetch; with no
        // cache the served one is shown and stored.
        assertEquals("cached null cached", shown(false, false, "tap"))
        assertEquals("served idtok served", shown(false, false, "tap", null))
        // Either flag alone, with the trigger used here, shows the served campaign and leaves the
        // cache empty; both flags with tap show the cached one.
        assertEquals("served idtok null", shown(true, false, "tap"))
        assertEquals("served idtok null", shown(false, true, "ON_FOREGROUND"))
        assertEquals("cached null cached", shown(true, true, "tap"))
    }
}
