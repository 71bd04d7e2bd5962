package com.fentalix.games.cricketking;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** The GL view of the game layout: it hands every touch to the renderer's screens. */
public class VortexView extends GLSurfaceView {
	GameRenderer mRenderer;

	public VortexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(GameRenderer renderer) {
		mRenderer = renderer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mRenderer != null) {
			mRenderer.root.TouchEvent(event);
		}
		// Consumed, so that ACTION_UP follows ACTION_DOWN.
		return true;
	}
}
