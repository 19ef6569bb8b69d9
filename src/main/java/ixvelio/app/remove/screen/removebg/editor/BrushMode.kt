package ixvelio.app.remove.screen.removebg.editor

// In the order of the editor's tabs
enum class BrushMode { ERASE, RESTORE }
