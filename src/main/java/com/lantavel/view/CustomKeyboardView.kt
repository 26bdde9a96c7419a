package com.lantavel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.emoji.KeyboardSettings

/**
 * A KeyboardView that draws each key itself: the key background is the drawable saved as
 * KeyboardSettings.keyIconBgResource and the labels take KeyboardSettings.keyboardTextColor. Both
 * are read on every draw, so MyIME.refreshKeyboard shows a changed setting.
 */
class CustomKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {
    private val settings = KeyboardSettings(context)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    override fun onDraw(canvas: Canvas) {
        // With no keyboard set, nothing is drawn; the superclass's drawing never runs here.
        val keyboard = keyboard ?: return
        // Fetched once per draw and shared by all keys; setBounds moves it for each key.
        val keyBackground = ContextCompat.getDrawable(context, settings.keyIconBgResource)
        labelPaint.color = settings.keyboardTextColor
        for (key in keyboard.keys) {
            val left = paddingLeft + key.x
            val top = paddingTop + key.y
            // A 2-pixel inset on each side leaves a visible gap between neighbouring keys.
            keyBackground?.setBounds(left + 2, top + 2, left + key.width - 2, top + key.height - 2)
            keyBackground?.draw(canvas)
            // A key without a label gets only the background.
            var label = key.label?.toString() ?: continue
            // Like KeyboardView: a short lower-case label shows in capitals while shifted.
            if (keyboard.isShifted && label.length < 3 && Character.isLowerCase(label[0])) {
                label = label.uppercase()
            }
            // For example, a 120-pixel key gets 54 px text for one character and 36 px for longer
            // labels.
            labelPaint.textSize = key.height * if (label.length > 1) 0.3f else 0.45f
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
            // the key's middle.
            val baseline = top + key.height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f
            canvas.drawText(label, left + key.width / 2f, baseline, labelPaint)
        }
    }
}
