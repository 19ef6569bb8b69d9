/*
 * A memberless singleton object; appModule registers two definitions under this type, one of them
 * named access.
 */
package app.di

object SharedService
