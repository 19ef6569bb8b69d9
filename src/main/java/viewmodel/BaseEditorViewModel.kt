package viewmodel

// The editor's name for the view models' base class
typealias BaseEditorViewModel = base.BaseViewModel
