package app.resource

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The in-call screen's mute and speaker icons, on and off. */
object IconResources {
    /**
     * Resource ids, not drawables: resolve them against a Context before use.
     */
    val muteOn = R.drawable.call_mute_on
    val muteOff = R.drawable.call_mute_off
    val speakerOn = R.drawable.call_speaker_on
    val speakerOff = R.drawable.call_speaker_off
}
