/*
 * Declares an empty repository class that holds no state and no members.
 */
package background.removal

class ImageRepository
