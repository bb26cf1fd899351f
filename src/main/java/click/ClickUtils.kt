package click

/**
 * The last click time shared by every screen, so a second tap within 500 ms anywhere is dropped.
 */
object ClickUtils {
    /**
     * Held in an object, so it is shared by the whole process and starts at 0 on each launch.
     */
    var lastClickTime = 0L
}
