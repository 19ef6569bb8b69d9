/*
 * Gives the processing package's error state a name in this package.
 */
package ixvelio.app.remove.screen.base

typealias ErrorState = processing.ErrorState
