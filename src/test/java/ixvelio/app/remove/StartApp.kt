package ixvelio.app.remove

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.RemoveBackgroundApiServer
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import java.io.File
import network.RequestCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric: the launcher from the manifest, then the remove-background editor on a sample
 * image through the stand-in API server. Prints each screen's visible texts and writes target/screens/NAME.png.
 * Not a test (surefire skips the name): `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        show("home", Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get())

        RemoveBackgroundApiServer().use { server ->
            System.setProperty(RequestCall.BASE_URL, server.baseUrl)
            val sample = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            Canvas(sample).drawCircle(200f, 150f, 100f, android.graphics.Paint().apply { color = Color.RED })
            val file = File(app.cacheDir, "sample.png").apply { outputStream().use { sample.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            val intent = Intent(app, RemoveBackgroundActivity::class.java)
                .putExtra(RemoveBackgroundActivity.EXTRA_INPUT_PATH, file.path)
            val editor = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, intent).setup().get()
            // The removal runs on the server and IO threads: let the main looper take each step until it is done.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            show("editor", editor)
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
