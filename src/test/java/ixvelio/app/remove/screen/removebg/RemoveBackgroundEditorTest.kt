/*
 * Exercises the remove-background editor end to end under Robolectric with native graphics,
 * against a local API server whose base URL is set as a system property before every test. start()
 * launches the activity on a generated sample PNG and, unless told not to, waits until the
 * ViewModel has a mask and no processing state. Removal and saving run on server and IO threads,
 * so waitFor alternates short sleeps with advancing the main looper until a condition holds or 15
 * seconds pass. The tests drive the brush, crop, edit-background and save flows through clicks and
 * touch events and check bitmaps pixel by pixel. A few call the repository and helper functions
 * directly.
 */
package ixvelio.app.remove.screen.removebg

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.renderscript.RSIllegalArgumentException
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.RemoveBackgroundApiServer
import app.removebg.editor.CropActionJob
import background.removal.BackgroundRepository
import background.removal.EditBackgroundColor
import background.removal.RemoveBackground
import background.removal.loadBitmap
import background.removal.withContext
import com.google.firebase.analytics.FirebaseAnalytics
import config.RemoteSettings
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.crop.CropFragment
import ixvelio.app.remove.screen.removebg.crop.CropView
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.BrushMode
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import ixvelio.app.remove.screen.removebg.result.ResultFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.RequestCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vm.CropImageViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundEditorTest {
    private var server = RemoveBackgroundApiServer()
    /**
     * These are getters rather than stored values, so each read sees the current application,
     * editor binding and navigation destination.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: RemoveBackgroundActivity
    private lateinit var editor: RemoveBackgroundMainEditorFragment
    private val b get() = editor.binding
    private val brush get() = b.vSnapPad.binding.brushView
    private val vm get() = editor._vm
    /**
     * The fragment the nav host currently shows. It changes as navigation moves to crop, edit
     * background or result, and tests cast it to the screen they expect.
     */
    private val screen get() = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
    private val events get() = FirebaseAnalytics.getInstance(app).a.eventNames

    /**
     * This runs before each test so RequestCall reaches this test's server rather than an earlier
     * one.
     */
    @Before fun serve() { System.setProperty(RequestCall.BASE_URL, server.baseUrl) }

    @After fun stop() = server.close()

    // White, with a red square in the middle that the server keeps
    private fun sample(w: Int = 200, h: Int = 150) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        // With the defaults the square spans x 50 to 150 and y 37.5 to 112.5, so (100, 75) is red
        // and (0, 0) is white.
        Canvas(this).drawRect(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f, Paint().apply { color = Color.RED })
    }

    /**
     * Each call writes to a new temp file and returns its path, so two calls never share a file.
     */
    private fun png(bitmap: Bitmap) = File.createTempFile("img", ".png", app.cacheDir)
        .apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path

    private fun alpha(bitmap: Bitmap, x: Int, y: Int) = Color.alpha(bitmap.getPixel(x, y))

    /**
     * Fails through assertTrue once 15 seconds pass. Each pass sleeps 10 ms for the worker
     * threads, then moves the looper clock 50 ms so delayed main-thread tasks also run.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * secondary may be null and is then stored as a null extra. ready=false skips the wait so a
     * test can watch a failing first removal.
     */
    private fun start(secondary: String? = null, ready: Boolean = true) {
        val intent = Intent(app, RemoveBackgroundActivity::class.java)
            .putExtra(RemoveBackgroundActivity.EXTRA_INPUT_PATH, png(sample()))
            .putExtra(RemoveBackgroundActivity.EXTRA_SECONDARY_IMAGE_PATH, secondary)
        activity = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, intent).setup().get()
        editor = screen as RemoveBackgroundMainEditorFragment
        // The editor counts as ready once the mask exists and processingState has gone back to
        // null.
        if (ready) waitFor { vm.uiState.value.maskBitmap != null && vm.processingState.value == null }
    }

    /**
     * The touch point is the view centre shifted dx to the side and dx/2 down, so dx from -30 to
     * 30 draws a short diagonal through the centre.
     */
    private fun touch(view: View, action: Int, dx: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f + dx, view.height / 2f + dx / 2, 0))

    // A stroke across the middle of the image
    private fun stroke() = listOf(MotionEvent.ACTION_DOWN to -30f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f)
        .forEach { (action, dx) -> touch(brush, action, dx) }

    /**
     * Alpha at (100, 75), inside the red square of the default sample: 0 means erased, 255 means
     * kept.
     */
    private fun centreAlpha() = alpha(brush.brushBitmap!!, 100, 75)

    @Test
    fun j2RemovesTheBackgroundAndTakesANewImage() {
        start()
        val state = editor._editVm.uiState.value
        val mask = state.maskBitmap!!
        // The mask is 0 at the white corner and 255 in the square, so the server kept only the
        // square.
        assertEquals(listOf(0, 255), listOf(alpha(mask, 0, 0), alpha(mask, 100, 75)))
        assertTrue(File(state.maskPath!!).exists())
        // The brush view works on the very bitmap object the ViewModel holds.
        assertSame(state.originalBitmap, brush.original)
        // A 300 by 100 image is run through removal again, and the wait ends when the mask width
        // matches it.
        editor._editVm.refreshWithNewImage(Uri.fromFile(File(png(sample(300, 100)))))
        waitFor { vm.uiState.value.maskBitmap?.width == 300 }
    }

    @Test
    fun serverAndSaveErrorsEndInTheRetryPathAndRetryRunsTheStepAgain() {
        // With the server closed before start, the first removal fails. That must show retry, the
        // blocking overlay and a dialog, and leave no message in the state.
        server.close()
        start(ready = false)
        waitFor { b.btnRetry.isVisible }
        assertTrue(b.blockView.isVisible)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(editor._editVm.uiState.value.message)
        // A new server may use a new base URL, so serve() is called again by hand because @Before
        // has already run.
        server = RemoveBackgroundApiServer()
        serve()
        b.btnRetry.performClick()
        waitFor { vm.uiState.value.maskBitmap != null && !b.btnRetry.isVisible && !b.blockView.isVisible }
        // The first gallery write fails
        shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { throw IOException() }
        // The first gallery write throws, so saving also ends on retry, and the retry must write
        // again and set savedPath.
        b.save.performClick()
        waitFor { b.btnRetry.isVisible }
        b.btnRetry.performClick()
        waitFor { vm.savedPath.value != null && !b.btnRetry.isVisible }
    }

    @Test
    fun j3BrushModesSizePreviewResetAndBack() {
        start()
        // The one dialog shown during processing must be closed once the editor is ready.
        assertFalse(ShadowDialog.getShownDialogs().single().isShowing)
        // The slider value reaches both the brush size and the size preview width, 80 for 80.
        b.slider.value = 80f
        assertEquals(80f, brush.brushSize)
        assertEquals(80, b.brushSize.layoutParams.width)
        stroke()
        // In the starting erase mode the stroke clears the centre.
        assertEquals(0, centreAlpha())
        b.tabLayout.getTabAt(1)!!.select()
        // The second tab switches to restore mode. The wait covers both the state and the brush's
        // erase flag.
        waitFor { vm.uiState.value.currentMode == BrushMode.RESTORE && !brush.erase }
        touch(brush, MotionEvent.ACTION_DOWN, -30f)
        // The minimap shows only while a finger is down.
        assertTrue(b.minimap.isVisible)
        touch(brush, MotionEvent.ACTION_UP, 30f)
        assertFalse(b.minimap.isVisible)
        assertEquals(255, centreAlpha())
        // Holding the preview shows the original image, and lifting hides it.
        touch(b.preview, MotionEvent.ACTION_DOWN, 0f)
        assertTrue(brush.showOriginal)
        touch(b.preview, MotionEvent.ACTION_UP, 0f)
        assertFalse(brush.showOriginal)
        // Refresh resets the brush: its undo stack empties and undo turns off.
        b.btnRefresh.performClick()
        waitFor { brush.undoStack.isEmpty() && !b.undo.isEnabled }
        // Back logs its event and asks for confirmation; the activity finishes only after the
        // positive button.
        b.back.performClick()
        assertEquals("REMOVEBG_RESULT_CLICK_BACK", events.last())
        assertFalse(activity.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun undoThenRedoRestoresTheStroke() {
        start()
        stroke()
        assertEquals(0, centreAlpha())
        // Undo brings the centre back to 255 and swaps which button is enabled, and redo erases it
        // again.
        b.undo.performClick()
        assertEquals(255, centreAlpha())
        assertTrue(b.redo.isEnabled && !b.undo.isEnabled)
        b.redo.performClick()
        assertEquals(0, centreAlpha())
    }

    @Test
    fun j4SavesTheCutOutCountsAndOpensTheResult() {
        // The gallery URI is backed by an in-memory stream, and reads of it return the same bytes,
        // so the saved PNG can be decoded and the result screen can load it.
        val saved = ByteArrayOutputStream()
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(app.contentResolver).registerOutputStream(uri, saved)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(saved.toByteArray()) }
        // A secondary path is passed so the result screen has an original image to show.
        start(secondary = png(sample()))
        stroke()
        b.save.performClick()
        waitFor { (screen as? ResultFragment)?.view?.findViewById<ImageView>(R.id.result)?.drawable != null }
        assertTrue(screen!!.requireView().findViewById<ImageView>(R.id.original).drawable != null)
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("image/png" to "Pictures/Background Remover", values.getAsString(Media.MIME_TYPE) to values.getAsString(Media.RELATIVE_PATH))
        val cut = android.graphics.BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // The saved cut-out is clear at the corner and, because of the stroke, at the centre. (55,
        // 45), inside the square but away from the stroke, stays opaque red.
        assertEquals(listOf(0, 0, Color.RED), listOf(alpha(cut, 0, 0), alpha(cut, 100, 75), cut.getPixel(55, 45)))
        assertEquals("Saved to the gallery: $uri", ShadowToast.getTextOfLatestToast())
        val prefs = app.getSharedPreferences("snap_edit", 0)
        // One save raises both the remove-background counter and the overall counter from 0 to 1.
        assertEquals(listOf(1, 1), listOf(prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0), prefs.getInt("SAVED_IMAGE_COUNT", 0)))
    }

    @Test
    fun cutOutAlphaFollowsTheMask() = runBlocking {
        // The mask alphas are 0, 128 and 255 at x 0 to 2, and the fourth pixel keeps the new
        // bitmap's 0. The cut-out copies each alpha, so x 3 is clear as well.
        val mask = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888)
        listOf(0, 128, 255).forEachIndexed { x, a -> mask.setPixel(x, 0, Color.argb(a, 0, 255, 0)) }
        val source = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The result is nullable, so !! fails the test on a null cut-out.
        val cut = withContext(Dispatchers.IO, RemoveBackground(source, mask, null))!!
        assertEquals(listOf(0, 128, 255, 0), (0..3).map { alpha(cut, it, 0) })
        // Where the mask is opaque, the source colour comes through unchanged.
        assertEquals(Color.RED, cut.getPixel(2, 0))
    }

    @Test
    fun j6CropsTheEditorImagesUndoesTheCropAndCropsTheSource() {
        start()
        stroke()
        b.btnCrop.performClick()
        waitFor { screen is CropFragment }
        val cropView = screen!!.requireView().findViewById<CropView>(R.id.cropView)
        // The drag from offset -40 to +60 selects a rectangle. selection() is read before apply so
        // its size can be compared afterwards.
        touch(cropView, MotionEvent.ACTION_DOWN, -40f)
        touch(cropView, MotionEvent.ACTION_MOVE, 60f)
        val rect = cropView.selection()!!
        screen!!.requireView().findViewById<View>(R.id.btnApply).performClick()
        // The crop replaces the originals: the bitmap width matches the selection, cropRect stores
        // it, and the new files carry the edit_bitmap and mask_bitmap names.
        waitFor { screen === editor && vm.uiState.value.originalBitmap?.width == rect.width() }
        assertEquals(rect, vm.uiState.value.cropRect)
        assertTrue(vm.uiState.value.originalPath!!.contains("edit_bitmap") && vm.uiState.value.maskPath!!.contains("mask_bitmap"))
        // The crop drops the stroke; one undo brings back the uncropped images with it
        waitFor { brush.brushBitmap!!.width == rect.width() }
        // After the crop the brush history is empty. The old centre, moved into cropped
        // coordinates by subtracting rect.left and rect.top, is opaque again.
        assertEquals(0 to 255, brush.history.size to alpha(brush.brushBitmap!!, 100 - rect.left, 75 - rect.top))
        // One undo reverts the crop: the 200-wide images come back, together with the single
        // stroke and its cleared centre.
        b.undo.performClick()
        waitFor { vm.uiState.value.originalBitmap!!.width == 200 && !vm.uiState.value.originalPath!!.contains("edit_bitmap") }
        waitFor { brush.brushBitmap!!.width == 200 }
        assertEquals(1 to 0, brush.history.size to centreAlpha())
        b.redo.performClick()
        waitFor { vm.uiState.value.originalBitmap!!.width == rect.width() }

        // CropActionJob is run directly with a black mask the size of the selection. The cropped
        // file must match that size, and its top-left pixel must match the sample at the rect's
        // corner.
        val mask = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        runBlocking { CropActionJob(vm, mask)() }
        val cropped = android.graphics.BitmapFactory.decodeFile(vm._croppedPath.value)
        assertEquals(rect.width() to rect.height(), cropped.width to cropped.height)
        assertEquals(sample().getPixel(rect.left, rect.top), cropped.getPixel(0, 0))
    }

    @Test
    fun cropClampsTheRectAndARectOutsideTheBitmapFails() {
        val crop = GlobalContext.get().get<CropImageViewModel>()
        // A 1000 by 800 image serves as both the original and the mask.
        crop.originalPath = png(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888))
        crop.maskPath = crop.originalPath
        val failures = mutableListOf<CropImageViewModel.Event>()
        // The collector runs on the main scope and only gets to work when waitFor advances the
        // looper.
        MainScope().launch { crop.events.collect { failures.add(it) } }
        // Worked clamp: left -10 becomes 0, right 1200 becomes 1000 and bottom 900 becomes 800, so
        // the height is 800 - 5 = 795.
        crop.crop(Rect(-10, 5, 1200, 900))
        waitFor { crop.state.value.croppedBitmapPath != null && crop.state.value.status == null }
        assertEquals(Rect(0, 5, 1000, 800), crop.state.value.cropRect)
        assertEquals(795, crop.state.value.croppedBitmap!!.height)
        // A rect wholly outside the bitmap emits one CropFailureAction and leaves status null.
        crop.crop(Rect(1100, 900, 1200, 1000))
        waitFor { failures.isNotEmpty() }
        assertTrue(failures.single() is CropImageViewModel.Event.CropFailureAction)
        assertNull(crop.state.value.status)
    }

    @Test
    fun j5EditBackgroundFillsBlursAndSaves() {
        start()
        b.editBackground.performClick()
        waitFor { (screen as? EditBackgroundFragment)?.viewModel?.image?.value != null }
        val edit = screen as EditBackgroundFragment
        val view = edit.requireView()
        // Swatches are found by their hex tag. The wait ends when the corner reads black at alpha
        // 0x7F.
        view.findViewWithTag<View>("#000000").performClick()
        waitFor { edit.viewModel.image.value!!.getPixel(0, 0) == 0x7F000000 }
        val filled = edit.viewModel.image.value
        // Blur swaps in a new image object, and afterwards the corner reads opaque white, the
        // sample's background.
        view.findViewById<View>(R.id.blur).performClick()
        waitFor { edit.viewModel.image.value !== filled }
        assertEquals(Color.WHITE, edit.viewModel.image.value!!.getPixel(0, 0))
        view.findViewById<View>(R.id.save).performClick()
        // Save logs its event at once, before the download dialog appears.
        assertEquals("REMOVEBG_EDITBG_CLICK_SAVE", events.last())
        waitFor { edit.parentFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") != null }
        val dialog = edit.parentFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") as DialogFragment
        // The dialog gets the service name through its arguments.
        assertEquals("remove_background", dialog.requireArguments().getString("BUNDLE_SERVICE"))
        (dialog.dialog as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // With the remote flag off, save writes straight to the gallery without the dialog. The
        // flag is set back right after the click, and the wait expects a second insert.
        RemoteSettings.isDownloadDialogEnabled = false
        view.findViewById<View>(R.id.save).performClick()
        RemoteSettings.isDownloadDialogEnabled = true
        waitFor { shadowOf(app.contentResolver).insertStatements.size == 2 }
    }

    @Test
    fun colourFillTakesItsAlphaFromTheIntensityAndAnUnknownColourGivesNull() = runBlocking {
        val cutOut = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        // Intensity 50 maps to alpha 0x7F, half of 255 rounded down to 127, while the red channel
        // stays full.
        assertEquals(0x7FFF0000, withContext(Dispatchers.IO, EditBackgroundColor(cutOut, "#FF0000", 50f, null))!!.getPixel(0, 0))
        // A string that is not a colour gives null rather than throwing.
        assertNull(withContext(Dispatchers.IO, EditBackgroundColor(cutOut, "no colour", 50f, null)))
    }

    @Test
    fun j20LoadsThroughCoilAndMapsTheBlurIntensityOntoTheRadius() {
        val repository = GlobalContext.get().get<BackgroundRepository>()
        val image = sample()
        val path = Uri.fromFile(File(png(image))).toString()
        val loaded = mutableListOf<Bitmap?>()
        // The second load comes from Coil's memory cache; each caller gets its own copy; a missing file gives null
        val missing = Uri.fromFile(File(app.cacheDir, "missing.png")).toString()
        // The same path is loaded twice and then the missing file, one after another on the main
        // scope.
        MainScope().launch { listOf(path, path, missing).forEach { loaded.add(repository.loadBitmap(it)) } }
        waitFor { loaded.size == 3 }
        assertTrue(loaded[0]!!.sameAs(image) && loaded[0] !== loaded[1] && loaded[2] == null)
        // RenderScript's radius check (0 < r <= 25) runs under Robolectric, its native blur does not
        val bitmap = sample()
        // Intensity 100 passes the radius check and returns the same bitmap object, while 0 and
        // 101 throw. So the mapping puts 0 at or below radius 0 and 101 above 25.
        assertSame(bitmap, BackgroundRepository.blurBitmap(repository, bitmap, 100f))
        for (intensity in listOf(0f, 101f)) {
            assertThrows(RSIllegalArgumentException::class.java) { BackgroundRepository.blurBitmap(repository, bitmap, intensity) }
        }
    }
}
