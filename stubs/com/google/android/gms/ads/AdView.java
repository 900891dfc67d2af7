// Stand-in for the ad service: the banner view. It takes the size of its ad size in dp and, once
// a request has loaded, draws a plain coloured rectangle with the word "AD".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public d size;
	public b_2 request;
	public boolean loaded;
	private final Paint fill = new Paint();
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AdView(Context context) {
		super(context);
		fill.setColor(Color.rgb(60, 60, 60));
		text.setColor(Color.WHITE);
		text.setTextAlign(Paint.Align.CENTER);
	}

	public final void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public final void a(d size) {
		this.size = size;
		requestLayout();
	}

	public final void a(b_2 request) {
		this.request = request;
		this.loaded = true;
		postInvalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int w = size == null ? 0 : Math.round(size.widthDp * density);
		int h = size == null ? 0 : Math.round(size.heightDp * density);
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!loaded) {
			return;
		}
		canvas.drawRect(0, 0, getWidth(), getHeight(), fill);
		text.setTextSize(getHeight() * 0.5f);
		canvas.drawText("AD", getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
	}
}
