package app.resource

/** What the in-call screen can do to the current call (BindInCallService does it). */
interface CallControl {
    fun accept()
    fun decline()
    fun mute(muted: Boolean)
    fun setSpeaker(isOn: Boolean)
    /**
     * Takes the dial pad key for the current call; the type also admits null.
     */
    fun keyPressed(ch: Char?)
}
