/*
 * Drives single screens under Robolectric by clicking views, reading bindings and tagged dialogs,
 * and checking started intents, toasts and logged analytics events. The helpers drain the main
 * looper after every launch and click, so posted work and fragment transactions finish before the
 * assertions run. events() notes the analytics log length before a step and returns only what the
 * step appended, which lets a test assert exactly the events of one click. Some tests change
 * process-wide state in place, such as the Koin-provided billing client and SharedPreferences.
 */
package ixvelio.app.remove

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.remove.listener.DispatchRunnable
import background.removal.PremiumPlanComparator
import background.removal.SkuDetailsComparator
import billing.StoreProduct
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import functions.BooleanCallback
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity
import ixvelio.app.remove.screen.developer.DeveloperActivity
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.home.HomeActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.setting.SettingActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A typed empty list for steps that must log no events, so it compares equal to what events()
     * returns.
     */
    private val none = emptyList<Pair<String, Map<String, Any?>>>()

    /**
     * Runs every task already queued on the main looper; Robolectric holds posted work until this
     * is called, so the helpers call it before any assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Launches the activity through the full setup() lifecycle and then drains the looper, so work
     * posted during startup has run before the test reads the views.
     */
    private inline fun <reified A : Activity> launch(intent: Intent? = null) =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    private fun click(v: View) { v.performClick(); idle() }
    private fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))
    /**
     * A missing tag gives null and the cast throws, so a dialog that was never shown fails the
     * test at the lookup.
     */
    private fun AppCompatActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    private fun DialogFragment.click(id: Int) = click(requireView().findViewById<View>(id))
    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds plus idle time, for work on
     * other threads. It returns quietly on timeout, so callers assert the outcome again
     * afterwards.
     */
    private fun until(done: () -> Boolean) { repeat(500) { idle(); if (done()) return; Thread.sleep(10) } }

    // The events a step adds at the analytics stand-in, with their parameters.
    private fun events(step: () -> Unit): List<Pair<String, Map<String, Any?>>> {
        // Reads the parallel eventNames and eventParams lists and records their current length as
        // n.
        val log = FirebaseAnalytics.getInstance(app).a
        val n = log.eventNames.size
        step()
        // drop(n) keeps only the entries the step appended. zip pairs each name with its parameter
        // Bundle, turned into a Map so that assertEquals compares contents rather than Bundle
        // identity.
        return log.eventNames.drop(n).zip(log.eventParams.drop(n)) { e, p -> e to p.keySet().associateWith { p.get(it) } }
    }

    @Test
    fun plansOrderUnlistedFirstThenByTheFirstListedPosition() {
        val plans = listOf("b", "a", "b").map(::PremiumPlan)
        // Worked order: x and y match no plan and come first in their input order. b ranks at
        // position 0 and a at position 1, so b comes before a even though a came first in the
        // input. The duplicate b at index 2 does not move it.
        val ids = listOf("a", "x", "b", "y")
        @Suppress("UNCHECKED_CAST")
        val products = ids.map { StoreProduct(it, it) }.sortedWith(PremiumPlanComparator<Any>(plans) as Comparator<StoreProduct>)
        @Suppress("UNCHECKED_CAST")
        val skus = ids.map { SkuDetails(it, "subs", it) }.sortedWith(SkuDetailsComparator<Any>(plans) as Comparator<SkuDetails>)
        assertEquals(listOf("x", "y", "b", "a"), products.map { it.productId })
        assertEquals(listOf("x", "y", "b", "a"), skus.map { it.a() })
    }

    @Test
    fun premiumPlanOffersRestoreUntilAPurchaseIsFoundThenShowsThePlan() {
        // The billing client comes from the shared Koin container, so products added to its
        // catalog here are what the premium screen queries when it launches.
        val billing = GlobalContext.get().get<SubscriptionRepository>().billingClient
        billing.catalog += listOf(SkuDetails("premium_lifetime", "inapp", "Lifetime"),
            SkuDetails("premium_monthly", "subs", "Monthly"), SkuDetails("promo", "subs", "Promo"))
        val a = launch<PremiumPlanActivity>()
        val b = a.binding
        // The plans are listed as promo, monthly, lifetime, the reverse of the catalog order, so
        // the screen orders the products rather than showing them as stored.
        assertEquals("Promo\nMonthly\nLifetime", b.tvPlans.text.toString())
        // With no purchase recorded, the action click finds nothing to restore: the plan section
        // stays visible and the button still offers a restore.
        click(b.tvSubscriptionAction)
        assertEquals("Restore purchase", b.tvSubscriptionAction.text.toString())
        val plan = listOf(b.groupPlan, b.tvPurchaseGuideline, b.btnSubscribe, b.tvSubscriptionAction, b.groupPurchased)
        assertEquals(listOf(VISIBLE, VISIBLE, VISIBLE, VISIBLE, GONE), plan.map { it.visibility })

        // Once a monthly subscription purchase exists, the same click switches to the purchased
        // layout, fills in the plan and billing texts and shows a toast.
        billing.setPurchase(Purchase("premium_monthly", 1767268800000))
        click(b.tvSubscriptionAction)
        assertEquals(listOf(GONE, GONE, GONE, GONE, VISIBLE, GONE), (plan + b.tvDivider).map { it.visibility })
        assertEquals("Current plan: Monthly", b.tvCurrentPlan.text.toString())
        assertEquals("Next billing date: Jan 01, 2026", b.tvNextBillingDate.text.toString())
        assertEquals("Purchase restored", ShadowToast.getTextOfLatestToast())
        // In the purchased state the same button starts a view of the store's subscription page
        // for this package instead of restoring.
        click(b.tvSubscriptionAction)
        assertEquals("https://play.google.com/store/account/subscriptions?package=ixvelio.app.remove",
            shadowOf(a).nextStartedActivity.dataString)

        billing.setPurchase(Purchase("premium_lifetime", 0))
        // A fresh screen is launched so it reads the replaced purchase during startup; the
        // one-time product is labelled as a lifetime plan.
        assertEquals("Lifetime plan", launch<PremiumPlanActivity>().binding.tvCurrentPlan.text.toString())
    }

    @Test
    fun settingOpensFaqAndPremiumPlanAndItsSheetHides() {
        val a = launch<SettingActivity>()
        // The FAQ click must log exactly one event with no parameters, then start an ACTION_VIEW
        // intent.
        assertEquals(listOf("SETTING_CLICK_FAQ" to mapOf<String, Any?>()), events { click(a, R.id.tvFaq) })
        val faq = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/faq", faq.action to faq.dataString)
        click(a, R.id.tvPremium)
        val plan = shadowOf(a).nextStartedActivity
        // The premium screen is started with a source extra whose value is fixed for this entry
        // point.
        assertEquals(PremiumPlanActivity::class.java.name to "setting_premium_plan",
            plan.component!!.className to plan.getStringExtra("source"))
        click(a, R.id.tvMore)
        val sheet = a.dialog("SettingsDialogFragment")
        sheet.click(R.id.btnClose)
        // isAdded false shows the close button removed the sheet fragment rather than only hiding
        // its view.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun homeShowsTheNativeAdInPlaceOfTheBanner() {
        val b = launch<HomeActivity>().binding
        // The native ad takes the banner's place: it shows the test ad's text and is visible while
        // the banner root is gone.
        assertEquals(listOf("Test ad", VISIBLE, GONE),
            listOf(b.nativeAdView.text.toString(), b.nativeAdView.visibility, b.imgBanner.root.visibility))
    }

    @Test
    fun enhanceTutorialFadesInAndClosesByButtonOrSpotlightWhichOpensThePresets() {
        // The activity is only created, not started, so the tutorial's starting alpha of 0 can be
        // read before any fade runs.
        val c = Robolectric.buildActivity(EnhanceImageActivity::class.java).create()
        val b = c.get().binding
        assertEquals(0f, b.layoutTutorial.alpha)
        val a = c.start().resume().visible().get()
        // Advancing the looper clock by one second lets the fade-in reach its end value of 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, b.layoutTutorial.alpha)
        assertEquals(listOf("TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON" to mapOf<String, Any?>()), events { click(b.btnTutorial) })
        assertEquals(GONE, b.layoutTutorial.visibility)
        // The tutorial is shown again by hand so the second way to close it, a click on the
        // spotlight layout itself, can be tested on the same activity.
        b.layoutTutorial.visibility = VISIBLE
        assertEquals(listOf("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT" to mapOf<String, Any?>()), events { click(b.layoutTutorial) })
        assertEquals(GONE, b.layoutTutorial.visibility)
        // Only the spotlight path opens the preset dialog. Choosing there sets the model button
        // label and removes the dialog.
        val preset = a.dialog("PresetDialogFragment")
        preset.click(R.id.btnSelect)
        assertEquals("Standard", b.selectModelButton.text.toString())
        assertFalse(preset.isAdded)
    }

    @Test
    fun effectTutorialDismissesAndApplyAsksFirst() {
        val a = launch<EffectSelectionActivity>()
        val tutorial = a.findViewById<View>(R.id.layoutTutorial)
        assertEquals(listOf("TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_DISMISS" to mapOf<String, Any?>()), events { click(tutorial) })
        // Dismissal is reflected in both the ViewModel's tutorialVisible state and the view's
        // visibility.
        assertEquals(false to GONE, a.viewModel.tutorialVisible.value to tutorial.visibility)
        click(a, R.id.btnApply)
        val ask = a.dialog("ApplyDialogFragment")
        // The secondary button cancels: the dialog goes away and the activity stays open, while
        // the primary button below finishes it with RESULT_OK.
        ask.click(R.id.btnSecondary)
        assertFalse(ask.isAdded || a.isFinishing)
        click(a, R.id.btnApply)
        a.dialog("ApplyDialogFragment").click(R.id.btnPrimary)
        assertEquals(Activity.RESULT_OK to true, shadowOf(a).resultCode to a.isFinishing)
    }

    @Test
    fun developerResetsAfterConfirmAndClosesAndThePickerTogglesItsAlbumAndGoesBack() {
        val d = launch<DeveloperActivity>()
        // A value is written first so the reset has something to clear; commit() writes
        // synchronously, before the click.
        val prefs = app.getSharedPreferences("snap_edit", 0).apply { edit().putInt("saved", 1).commit() }
        click(d, R.id.btnReset)
        val confirm = d.dialog("ConfirmDialogFragment")
        confirm.click(R.id.btnConfirm)
        // The reset runs only after the confirm button and empties the whole snap_edit file.
        assertTrue(prefs.all.isEmpty() && !confirm.isAdded)
        click(d, R.id.btnClose)
        assertTrue(d.isFinishing)

        val p = launch<ImagePickerActivity>()
        // The album button toggles: the first click shows the album layout, the second hides it.
        click(p, R.id.btnAlbum)
        assertEquals(VISIBLE, p.binding.layoutAlbum.visibility)
        click(p, R.id.btnAlbum)
        assertEquals(GONE, p.binding.layoutAlbum.visibility)
        click(p, R.id.btnBack)
        assertTrue(p.isFinishing)
    }

    @Test
    fun photoEditorUndoesStrokesThenEditsAndRedoesTheOtherWayRound() {
        val photo = File(app.cacheDir, "photo.png")
        // A 40 by 30 PNG is written to the cache so the editor loads a real file from the path
        // extra.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val a = launch<EditPhotoActivity>(Intent(app, EditPhotoActivity::class.java)
            .putExtra("path", photo.path).putExtra("session_id", "s1").putExtra("image_id", "i1"))
        val vm = a.viewModel
        val view = a.binding.drawingPanel.binding.drawingView
        // A down and an up at the same point make one stroke in the drawing view's history.
        fun stroke() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        stroke()
        click(a, R.id.btnRemove)
        // Closing the tier picker without a choice cancels the removal: no edit is pushed and no
        // fragment is left.
        a.dialog("TierPickerDialogFragment").click(R.id.btnClose)
        assertTrue(vm.undoStack.isEmpty() && a.supportFragmentManager.fragments.isEmpty())
        click(a, R.id.btnRemove)
        val tier = a.dialog("TierPickerDialogFragment")
        // Choosing the standard tier logs one event with the intent's session id, the tier and the
        // service mode. It also pushes one edit onto the ViewModel's undo stack and clears the
        // view's stroke history.
        assertEquals(listOf("POPUP_SELECT_TIER_TAP" to mapOf("session_id" to "s1", "tier" to "standard", "service_mode" to "remove_object")),
            events { tier.click(R.id.btnStandard) })
        val edit = vm.undoStack.single()
        assertTrue(view.history.isEmpty() && !tier.isAdded)

        stroke()
        // A new stroke after the edit gives two undo levels: the view's stroke on top, the
        // ViewModel's edit below it.
        val s = view.history.single()
        val ids = mapOf("session_id" to "s1", "image_id" to "i1")
        // The first undo takes back the stroke and logs nothing; only the second, which reverts
        // the edit, logs EDITOR_CLICK_UNDO.
        assertEquals(none, events { click(a, R.id.btnUndo) })
        assertEquals(listOf(s) to listOf(edit), view.undoneHistory to vm.undoStack)
        assertEquals(listOf("EDITOR_CLICK_UNDO" to ids), events { click(a, R.id.btnUndo) })
        // Reverting the edit restores the original image off the main thread, so the test waits
        // until the image state is the original object itself.
        until { vm.image.value === vm.original }
        assertEquals(listOf(edit), vm.redoStack)
        assertSame(vm.original, vm.image.value)
        // Redo runs the other way round: the edit returns first and logs EDITOR_CLICK_REDO, while
        // the stroke stays in undoneHistory until the next redo, which logs nothing.
        assertEquals(listOf("EDITOR_CLICK_REDO" to ids), events { click(a, R.id.btnRedo) })
        until { vm.image.value === edit }
        assertSame(edit, vm.image.value)
        assertEquals(listOf(s), view.undoneHistory)
        assertEquals(none, events { click(a, R.id.btnRedo) })
        assertEquals(listOf(s), view.history)

        // Back with edits pending asks for confirmation, and cancel keeps the activity open.
        a.onBackPressed()
        idle()
        val ask = a.dialog("EditDialogFragment")
        ask.click(R.id.btnCancel)
        assertFalse(ask.isAdded || a.isFinishing)
    }

    @Test
    fun dispatchRunnableDefaultCallsItsCallbackWithTrue() {
        var got: Boolean? = null
        // Built with the callback and the integer 1; run() must pass true to the callback.
        DispatchRunnable(object : BooleanCallback { override fun invoke(p: Boolean) { got = p } }, 1).run()
        assertEquals(true, got)
    }
}
