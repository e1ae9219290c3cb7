package com.game.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that always measures itself to WIDTH x HEIGHT, the screen size set before it is shown,
 * so the intro video fills the screen whatever its own aspect ratio.
 */
public class MyVideoView extends VideoView {

	public static int WIDTH;
	public static int HEIGHT;

	public MyVideoView(Context context) {
		super(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's measure specs are ignored; while WIDTH and HEIGHT are still 0, their int
		// default, the view measures as 0 x 0.
		setMeasuredDimension(WIDTH, HEIGHT);
	}
}
