/*
 * Navigation directions out of the main editor, each pairing an action id with an argument bundle.
 * The keys must match what destinations read: EditBackgroundFragment reads "path", ResultFragment
 * reads "originalPath" and "newPath", each with !!, so a missing key would throw there.
 */
package ixvelio.app.remove.screen.removebg.editor

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ixvelio.app.remove.R

// Opens the edit-background screen on the generated cut-out
data class ActionMainEditorFragmentSelf(val path: String, val secondaryPath: String?) : NavDirections {
    override fun getActionId() = R.id.action_mainEditorFragment_self

    override fun getArguments() = bundleOf("path" to path, "secondaryPath" to secondaryPath)
}

data class ActionMainEditorFragmentToResultFragment(
    val originalPath: String,
    val newPath: String,
    val secondaryPath: String?,
) : NavDirections {
    override fun getActionId() = R.id.action_mainEditorFragment_to_resultFragment

    override fun getArguments() =
        bundleOf("originalPath" to originalPath, "newPath" to newPath, "secondaryPath" to secondaryPath)
}
