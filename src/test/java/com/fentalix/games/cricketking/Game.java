package com.fentalix.games.cricketking;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Drives the game as a user does: Start launched by Robolectric, frames through GameRenderer with a
 * GL stand-in, taps as MotionEvents through VortexView, Back through Start.onKeyUp.
 */
class Game {
	/** Texture ids bound since the last clear: what the frames drew. */
	static final Set<Integer> bound = new HashSet<Integer>();
	static int textures;
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("glGenTextures"))
					((int[]) args[1])[(Integer) args[2]] = ++textures;
				if (method.getName().equals("glBindTexture"))
					bound.add((Integer) args[1]);
				return null;
			});

	final ActivityController<Start> controller;
	final Start start;
	final GameRenderer gr;
	final VortexView view;

	/** No run calls the host that EXIT_URL names: nothing listens on port 9 here. */
	Game() {
		this("http://127.0.0.1:9/e.txt");
	}

	Game(String exitUrl) {
		Constant.EXIT_URL = exitUrl;
		Constant.link.clear();
		M.soundOn = true;
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		gr = start.mGR;
		view = (VortexView) start.findViewById(R.id.vortexview);
		gr.onSurfaceChanged(GL, M.ScreenWidth, M.ScreenHieght);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			gr.onDrawFrame(GL);
		}
	}

	/**
	 * Frames of play through Group.draw (the renderer's frame pacing left out) until the condition
	 * holds, at most max; tells whether it holds.
	 */
	boolean play(int max, BooleanSupplier until) {
		for (int i = 0; i < max && !until.getAsBoolean(); i++) {
			gr.root.draw(GL);
		}
		return until.getAsBoolean();
	}

	/** A single-player match begun from the briefing's Continue, on a seeded random source. */
	void match(long seed, int target, int overs) {
		M.mRand = new Random(seed);
		gr.Multiplayer = false;
		M.GameScreen = 7;
		tap(0, -0.5f);
		assertTrue(M.GameScreen == 1);
		Constant.TARGET = target;
		Constant.TARGET_OVER = overs;
	}

	/** Waits for the ball and taps, in time, the bat button that its line asks for; the outcome. */
	String shot() {
		assertTrue(play(400, () -> gr.mBall.ballThrought && gr.mBall.z >= 0.345f));
		int category = Constant.Ball_CATEGROY;
		tap(category == 0 || category == 3 || category == 4 ? -0.8f : 0.8f, -0.7f);
		assertNotEquals(0, gr.mBatsman.state);
		play(30, () -> !Constant.RUN.isEmpty());
		return Constant.RUN;
	}

	/** Whether the frames since the last clear drew the plane. */
	boolean drawn(SimplePlane plane) {
		return bound.contains(plane.mTextureId);
	}

	/** A tap at a point in clip space (-1..1, y up), at the pixel it is drawn at. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		float px = (x / 2 + 0.5f) * M.ScreenWidth, py = (0.5f - y / 2) * M.ScreenHieght;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, px, py, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	void back() {
		start.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
