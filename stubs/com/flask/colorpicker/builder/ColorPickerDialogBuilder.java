// Stands for QuadFlask's ColorPickerDialogBuilder (com.flask.colorpicker.builder, not served here): a small replacement.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/** Builds a dialog of colour swatches; the positive button reports the last picked colour. */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int initialColor;
    private int density = 8;
    private OnColorSelectedListener selectedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /** Swatches only: every wheel type looks the same here. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        // The dialog's body is this package's swatch grid, so no colour wheel appears as it does
        // in the library.
        ColorPickerView view = new ColorPickerView(builder.getContext(), initialColor, density);
        view.setOnColorSelectedListener(selectedListener);
        builder.setView(view);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> {
                if (positiveListener != null) {
                    positiveListener.onClick(d, view.getSelectedColor(), new Integer[] {view.getSelectedColor()});
                }
            });
        }
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }
}
