/*
 * A two-part HSV colour picker: one instance is a hue-by-saturation field, and a second, linked
 * through setBrightnessGradientView, is a brightness bar. A touch on the field rewrites hue and
 * saturation, copies them into the bar and makes the bar recompute. A touch on the bar changes
 * only brightness. Each instance reports to its own listener, and the bar's report arrives last;
 * setColor on the field also goes through the bar. The field must be linked before it is touched
 * or given a colour, or it reports for itself.
 */
package com.mirilor.leafkeyboards.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour picker in two views. The field picks hue (left to right) and saturation (bottom to
 * top); the brightness bar that the field is linked to picks brightness (left to right) and
 * reports the resulting colour to its listener.
 */
public class GradientView extends View {

	public interface OnColorChangedListener {
		void onColorChanged(GradientView view, int color);
	}

	/**
	 * Seven evenly spaced stops with red at both ends, so the stops lie 60 degrees of hue apart
	 * and both edges show hue 0/360.
	 */
	private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
	private static final float POINTER_RADIUS = 12f;

	/**
	 * Hue is in degrees, saturation and brightness are in 0..1; the picker starts as pure red.
	 */
	private final float[] hsv = {0f, 1f, 1f};
	private boolean isBrightnessBar;
	private GradientView brightnessView;
	private OnColorChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GradientView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pointerPaint.setStyle(Paint.Style.STROKE);
		pointerPaint.setStrokeWidth(4f);
	}

	public void setBrightnessGradientView(GradientView view) {
		brightnessView = view;
		// Only the linked view becomes a bar; the field keeps drawing and reading touches as a
		// field.
		view.isBrightnessBar = true;
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Places the pointers on the given colour. The colour is passed on unchanged to the brightness
	 * bar, which reports it.
	 */
	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
		invalidate();
		if (brightnessView != null) {
			brightnessView.setColor(color);
		} else if (listener != null) {
			listener.onColorChanged(this, color);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both coordinates are clamped into the view and scaled to 0..1. On a 200-pixel field a
		// touch at x 100, y 0 gives hue 180 and saturation 1, and x -50 on a bar gives brightness
		// 0.
		float x = Math.max(0f, Math.min(event.getX(), getWidth())) / getWidth();
		float y = Math.max(0f, Math.min(event.getY(), getHeight())) / getHeight();
		if (isBrightnessBar) {
			hsv[2] = x;
		} else {
			hsv[0] = 360f * x;
			// Saturation is inverted so the top row is fully saturated and the bottom row is
			// white.
			hsv[1] = 1f - y;
		}
		pick();
		return true;
	}

	/**
	 * Takes the colour of the pointers, reports it, and hands hue and saturation on to the bar.
	 */
	private void pick() {
		int color = Color.HSVToColor(hsv);
		invalidate();
		if (listener != null) {
			listener.onColorChanged(this, color);
		}
		if (brightnessView != null) {
			// Only hue and saturation are copied; the bar keeps its own brightness, so the colour
			// it reports combines both views' choices.
			brightnessView.hsv[0] = hsv[0];
			brightnessView.hsv[1] = hsv[1];
			brightnessView.pick();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		if (isBrightnessBar) {
			// The bar runs from black on the left to the current hue and saturation at full
			// brightness on the right, matching the way hsv[2] is read from x.
			int brightest = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
			paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, brightest, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			drawPointer(canvas, hsv[2] * w, h / 2f);
		} else {
			paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			// A transparent-to-white wash drawn over the hue strip fades every hue toward white at
			// the bottom, where saturation reaches 0.
			paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			drawPointer(canvas, hsv[0] / 360f * w, (1f - hsv[1]) * h);
		}
	}

	private void drawPointer(Canvas canvas, float x, float y) {
		// A white ring of radius 12 and a black one of radius 8, each 4 pixels wide, so the
		// pointer shows on both light and dark colours.
		pointerPaint.setColor(Color.WHITE);
		canvas.drawCircle(x, y, POINTER_RADIUS, pointerPaint);
		pointerPaint.setColor(Color.BLACK);
		canvas.drawCircle(x, y, POINTER_RADIUS - 4f, pointerPaint);
	}
}
