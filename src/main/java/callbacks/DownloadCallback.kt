package callbacks

import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment

// Saves the edit-background screen's image once the download is confirmed
class DownloadCallback(private val fragment: EditBackgroundFragment) {
    fun onDownload() {
        fragment.viewModel.save()
    }
}
