package remote

// The editor's name for the remove-background API client
typealias RemoteCall = network.RequestCall
