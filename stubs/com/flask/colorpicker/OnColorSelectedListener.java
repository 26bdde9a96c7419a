// Stands for QuadFlask's colour picker listener (com.flask.colorpicker, not served here).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
