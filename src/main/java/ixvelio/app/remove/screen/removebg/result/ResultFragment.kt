package ixvelio.app.remove.screen.removebg.result

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import background.removal.BackgroundRepository
import background.removal.loadBitmap
import ixvelio.app.remove.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// Shows the original beside the new image, from the paths in arguments "originalPath" and "newPath"
class ResultFragment : Fragment(R.layout.fragment_result) {
    private val repository: BackgroundRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show(view.findViewById(R.id.original), requireArguments().getString("originalPath")!!)
        show(view.findViewById(R.id.result), requireArguments().getString("newPath")!!)
    }

    // The image loader takes a file by its uri
    private fun show(image: ImageView, path: String) {
        val data = if (path.startsWith("/")) Uri.fromFile(File(path)).toString() else path
        viewLifecycleOwner.lifecycleScope.launch { image.setImageBitmap(repository.loadBitmap(data)) }
    }
}
