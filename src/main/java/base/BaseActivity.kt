/*
 * Base activity with shared dialogs: a two-button popup, a retry dialog, a save toast, and one
 * blocking progress dialog that showLoading creates on first use and hideLoading tears down.
 */
package base

import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ixvelio.app.remove.R
import processing.RetryAction

open class BaseActivity : AppCompatActivity() {
    // Set by screens whose saves do not count towards the saved-image total
    var skipSavedImageCount = false

    private var loading: AlertDialog? = null
    private var progressBar: ProgressBar? = null

    fun showTwoButtonPopup(message: String, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveClick() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onNegativeClick() }
            .show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun showErrorDialog(message: String, action: RetryAction, onRetry: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.removebg_retry) { _, _ -> onRetry() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showSaveSuccess(path: String?) {
        Toast.makeText(this, getString(R.string.removebg_save_success, path), Toast.LENGTH_SHORT).show()
    }

    // A null progress shows a running bar
    fun showLoading(progress: Int?) {
        // The first call builds the bar and a non-cancelable dialog around it; later calls reuse
        // both, so repeated updates never stack dialogs.
        val bar = progressBar ?: ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).also {
            progressBar = it
            loading = AlertDialog.Builder(this).setView(it).setCancelable(false).show()
        }
        // Example: showLoading(null) shows a running bar at 0, while showLoading(40) shows a fixed
        // bar at 40.
        bar.isIndeterminate = progress == null
        bar.progress = progress ?: 0
    }

    fun hideLoading() {
        // Clearing both fields makes the next showLoading build a fresh dialog instead of updating
        // the dismissed one.
        loading?.dismiss()
        loading = null
        progressBar = null
    }
}
