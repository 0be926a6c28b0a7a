/*
 * Builds a vertical widget from an inflated layout: a circular frame whose contents are clipped to
 * an oval, an oval ring drawn over them, and a text label. The constructor finds the child views
 * and sets up the clipping and the ring. It then applies the buttonText, buttonIcon and
 * buttonBackground attributes through the same setters that callers use later. Each getter reads
 * straight from its child view, so it returns what the last setter put there.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.connect.babycare.R;

/**
 * A round button (a photo or a colour, clipped to a circle, with a centred icon) and a label below
 * it. The background and the icon may be null; a border colour of 0 shows no border.
 */
public class RoundButtonWithText extends LinearLayout {

    private final FrameLayout circle;
    private final ImageView backgroundView;
    private final ImageView iconView;
    private final TextView textView;
    /**
     * One drawable serves as the ring. setButtonBorderColor only changes its stroke, and because
     * it stays the circle's foreground it is drawn over the background and the icon.
     */
    private final GradientDrawable border = new GradientDrawable();

    public RoundButtonWithText(Context context) {
        this(context, null, 0);
    }

    public RoundButtonWithText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButtonWithText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Adds the layout's children to this view. The findViewById calls below rely on all four
        // ids being in that layout.
        inflate(context, R.layout.view_round_button_with_text, this);

        circle = findViewById(R.id.round_button_circle);
        backgroundView = findViewById(R.id.round_button_background);
        iconView = findViewById(R.id.round_button_icon);
        textView = findViewById(R.id.round_button_text);

        // the photo or colour is clipped to the circle
        circle.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read each time the outline is built, so the oval follows the
                // circle's current width and height. Unequal sides give an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        circle.setClipToOutline(true);
        border.setShape(GradientDrawable.OVAL);
        border.setColor(Color.TRANSPARENT);
        circle.setForeground(border);
        // Gives the ring its unit_x1 stroke width before any caller sets a colour.
        setButtonBorderColor(0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundButtonWithText, defStyleAttr, 0);
        CharSequence text = typedArray.getText(R.styleable.RoundButtonWithText_buttonText);
        // A missing buttonText attribute yields null, which becomes an empty label.
        setButtonText(text != null ? text : "");
        setButtonIcon(typedArray.getDrawable(R.styleable.RoundButtonWithText_buttonIcon));
        setButtonBackground(typedArray.getDrawable(R.styleable.RoundButtonWithText_buttonBackground));
        // The TypedArray must be recycled after the last read from it.
        typedArray.recycle();
    }

    public CharSequence getButtonText() {
        return textView.getText();
    }

    public void setButtonText(CharSequence text) {
        textView.setText(text);
    }

    @Nullable
    public Drawable getButtonIcon() {
        return iconView.getDrawable();
    }

    public void setButtonIcon(@Nullable Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    @Nullable
    public Drawable getButtonBackground() {
        return backgroundView.getDrawable();
    }

    public void setButtonBackground(@Nullable Drawable background) {
        backgroundView.setImageDrawable(background);
    }

    /** A ring around the circle, e.g. to mark the active item. */
    public void setButtonBorderColor(int color) {
        // Every call sets the stroke width again together with the new colour.
        border.setStroke(getResources().getDimensionPixelSize(R.dimen.unit_x1), color);
    }
}
