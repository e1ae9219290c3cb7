package com.plugin.bradavex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells its listener whether a scroll reached the top of the page, its end, or
 * neither.
 */
public class MallWebView extends WebView {

	public interface OnScrollChangeListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);

		void onPageTop(int l, int t, int oldl, int oldt);

		void onPageEnd(int l, int t, int oldl, int oldt);
	}

	private OnScrollChangeListener m_listener;

	public MallWebView(Context context) {
		super(context);
	}

	public MallWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangeListener(OnScrollChangeListener listener) {
		m_listener = listener;
	}

	/**
	 * Top when scrolled to 0; end when the bottom of the view reaches the bottom of the loaded
	 * content (a page with no content height yet has no end); any other position is a scroll.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, only the base WebView handling runs.
		if (m_listener == null) {
			return;
		}
		// getContentHeight is in page units, so it is scaled to view pixels; a content height of
		// 1000 at scale 2 gives 2000.
		float contentBottom = getContentHeight() * getScale();
		// Top is checked first, so a page shorter than the view reports top, not end, at t = 0.
		if (t == 0) {
			m_listener.onPageTop(l, t, oldl, oldt);
		} else if (contentBottom > 0 && getHeight() + t >= contentBottom) {
			m_listener.onPageEnd(l, t, oldl, oldt);
		} else {
			m_listener.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
