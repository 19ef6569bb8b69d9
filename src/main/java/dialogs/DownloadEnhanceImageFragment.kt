/*
 * Builds an AlertDialog whose download button calls listener.onDownload, which saves through the
 * edit-background fragment's view model; cancel just dismisses.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import callbacks.DownloadCallback
import ixvelio.app.remove.R

// Asks before the edited image is downloaded to the gallery
class DownloadEnhanceImageFragment : DialogFragment() {
    @JvmField
    var listener: DownloadCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.removebg_download_message)
            .setPositiveButton(R.string.removebg_download) { _, _ -> listener?.onDownload() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
