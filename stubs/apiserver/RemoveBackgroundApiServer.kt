// Stand-in for the remove-background API server (network.RequestCall's), on a free loopback port.
// It answers a multipart upload (field input_image) with the JSON {"outputImage": url} and serves at that url a PNG
// of the upload with the pixels close to its corner colour cleared.
package apiserver

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class RemoveBackgroundApiServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val results = ConcurrentHashMap<String, ByteArray>()

    // The base URL to give the app (network.RequestCall.BASE_URL)
    val baseUrl = "http://${server.address.hostString}:${server.address.port}/"

    init {
        server.createContext("/remove-background") { exchange ->
            val image = inputImage(exchange)
            val id = "${results.size + 1}"
            results[id] = cutOut(BitmapFactory.decodeByteArray(image, 0, image.size))
            exchange.send("application/json", """{"outputImage":"${baseUrl}results/$id.png"}""".toByteArray())
        }
        server.createContext("/results/") { exchange ->
            exchange.send("image/png", results[exchange.requestURI.path.removePrefix("/results/").removeSuffix(".png")]!!)
        }
        server.start()
    }

    override fun close() = server.stop(0)

    // The bytes of the input_image part of a multipart/form-data body
    private fun inputImage(exchange: HttpExchange): ByteArray {
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")
        val body = exchange.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n", text.indexOf("name=\"input_image\"")) + 4
        return body.copyOfRange(start, text.indexOf("\r\n$boundary", start))
    }

    // Takes the top-left pixel's colour as the background's and clears every pixel close to it
    private fun cutOut(image: Bitmap): ByteArray {
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val background = pixels[0]
        for (i in pixels.indices) {
            val distance = abs(Color.red(pixels[i]) - Color.red(background)) +
                abs(Color.green(pixels[i]) - Color.green(background)) +
                abs(Color.blue(pixels[i]) - Color.blue(background))
            if (distance < 60) pixels[i] = Color.TRANSPARENT
        }
        val result = Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { result.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun HttpExchange.send(type: String, body: ByteArray) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(200, body.size.toLong())
        responseBody.use { it.write(body) }
    }
}
