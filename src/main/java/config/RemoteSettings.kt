package config

// The app's remotely tuned flags; with no remote-config service running they keep these values
object RemoteSettings {
    var isDownloadDialogEnabled = true
}
