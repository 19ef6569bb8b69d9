package ui

// Something a view model reports to its screen
interface ViewEvent
