/*
 * Robolectric tests that set c_2 as the content of a plain activity and click rows built from its
 * adapters, checking whether L0 is showing, which adapter settingsView holds, the player's track
 * parameters and speed, and J0's summary texts. A last test covers the full-screen button, the
 * position text and callback forwarding.
 */
package androidx.media3.ui

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.WindowManager
import android.widget.ListAdapter
import app.transport.CallbackAdapter
import app.transport.ModelAssetLoader
import app.transport.m1_2
import ixvelio.app.remove.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.MediaTrackGroup
import playback.TrackPlayer
import playback.TracksGroup
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Idling the main looper runs the work posted by setContentView, including layout, so v has a
     * size before tests read it.
     */
    private val v = c_2(activity).also { activity.setContentView(it); shadowOf(getMainLooper()).idle() }

    private fun click(a: ListAdapter, p: Int) = a.getView(p, null, v.settingsView).performClick()
    /**
     * Every pick opens adapter a through v.f, clicks row p and requires L0 to be hidden after the
     * choice.
     */
    private fun pick(a: ListAdapter, p: Int) { v.f(a); click(a, p); assertFalse(v.L0.isShowing) }
    private fun popupX() = (v.L0.contentView.rootView.layoutParams as WindowManager.LayoutParams).x

    @Test
    fun popupFollowsTheViewSizeAndSettingsRowsOpenTheirLists() {
        v.f(v.J0)
        val x = popupX()
        // Narrowing v by 100 pixels must move the x position by exactly -100, e.g. 500 to 400,
        // keeping the same distance from its right edge.
        v.layout(0, 0, v.width - 100, v.height)
        assertEquals(x - 100, popupX())
        // Rows 0 and 1 of J0 swap settingsView to K0 and then P0 while L0 stays showing.
        click(v.J0, 0)
        assertTrue(v.L0.isShowing && v.settingsView.adapter === v.K0)
        click(v.J0, 1)
        assertTrue(v.L0.isShowing && v.settingsView.adapter === v.P0)
        click(c_2.h_2(v, arrayOf("a", "b", "c"), arrayOfNulls(3)), 2)
        assertFalse(v.L0.isShowing)
    }

    @Test
    fun trackAndSpeedPicksChangeThePlayer() {
        val p = TrackPlayer().also { v.q0 = it }
        val audio = c_2.k_2(TracksGroup(MediaTrackGroup(1)), 0, "English")
        val text = c_2.j_2(v).apply { add(c_2.k_2(TracksGroup(MediaTrackGroup(3)), 2, "Subs")) }
        v.P0.add(audio)
        // Type 1 is disabled first so the pick below must also re-enable it, checked by
        // disabledTypes being empty.
        p.trackParameters = p.trackParameters.buildUpon().setTypeDisabled(1, true).build()
        pick(v.P0, 1)
        pick(text, 1)
        // Overrides are keyed by the number given to MediaTrackGroup and hold the index each entry
        // was built with: English gives [0] under 1, Subs gives [2] under 3.
        with(p.trackParameters) {
            assertSame(audio.a.A, overrides[1]!!.mediaTrackGroup)
            assertEquals(listOf(0), overrides[1]!!.trackIndices)
            assertEquals(listOf(2), overrides[3]!!.trackIndices)
            assertTrue(disabledTypes.isEmpty())
        }
        assertEquals("English", v.J0.e[1])
        p.trackParameters = p.trackParameters.buildUpon().setTypeDisabled(1, true).build()
        pick(v.P0, 0)
        assertEquals(activity.getString(R.string.exo_track_selection_auto), v.J0.e[1])
        pick(text, 0)
        with(p.trackParameters) { assertTrue(overrides.isEmpty() && disabledTypes.isEmpty() && ignoredFlags == 2.inv()) }
        pick(v.K0, 1)
        assertEquals(1f, p.playbackSpeed)
        pick(v.K0, 2)
        assertEquals(1.5f, p.playbackSpeed)
        assertEquals("1.5x", v.J0.e[0])
        pick(v.K0, 1)
        assertEquals(1f, p.playbackSpeed)

        // These rows are built while q0 is set but clicked after it is cleared: the clicks then
        // change nothing, the parameters stay the same object, and L0 stays showing.
        val rows = listOf(v.P0.getView(0, null, v.settingsView), text.getView(0, null, v.settingsView))
        val params = p.trackParameters
        v.q0 = null
        v.f(v.P0)
        rows.forEach { it.performClick() }
        assertTrue(v.L0.isShowing)
        assertSame(params, p.trackParameters)
    }

    @Test
    fun controlsAndPlayerCallbacksReachTheirTargets() {
        v.fullScreenButton.performClick()
        assertTrue(v.fullScreen)
        // Seeking to 65,000 ms and advancing the looper one second lets the position text refresh
        // to minutes and seconds, 01:05.
        v.q0 = TrackPlayer().apply { seekTo(65_000) }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("01:05", v.positionView.text.toString())

        val got = mutableListOf<Any>()
        val listener = object : l1.q0_2.d_2 {
            override fun z(cues: List<*>) { got.add(cues) }
            override fun o0(isPlaying: Boolean) { got.add(isPlaying) }
        }
        val cues = listOf("cue")
        val error = Exception("drm")
        val time = r1.b_2.a_2()
        val drm = t1.o_2.a_2().apply { listeners.add(t1.o_2 { got.add(it) }) }
        // Each call must forward its value to the matching callback; got keeps the order cues,
        // true from m1_2(3, true), the error, then time.
        CallbackAdapter(cues, 0).b(listener)
        ModelAssetLoader(m1_2(3, true), 0).b(listener)
        CallbackAdapter(error, 1).d(drm)
        ModelAssetLoader(time, 1).b(r1.b_2 { got.add(it) })
        assertEquals(listOf(cues, true, error, time), got)
    }
}
