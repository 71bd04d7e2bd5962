package com.fentalix.games.cricketking;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Random;

/**
 * Shared game state (screen id, screen size, sound switch, random source) and the sound players.
 * Nothing sounds while soundOn is false: every call then stops what is playing.
 */
public class M {
	public static int GameScreen = 0;
	public static int ScreenWidth, ScreenHieght;
	/** Sound on; the menu's sound-on button shows while it is true. */
	public static boolean soundOn = true;
	public static Random mRand = new Random();

	/** The looping track of play and sound3Play, and one player per effect. */
	static MediaPlayer mTrack;
	static final MediaPlayer mEffect[] = new MediaPlayer[10];

	/** Loops the track, replacing the one that plays. */
	public static void play(Context context, int id) {
		if (muted(context))
			return;
		release(mTrack);
		mTrack = create(context, id, true);
	}

	/** Stops and releases every player. */
	public static void stop(Context context) {
		mTrack = release(mTrack);
		for (int i = 0; i < mEffect.length; i++) {
			mEffect[i] = release(mEffect[i]);
		}
	}

	public static void sound1(Context context, int id) {
		effect(1, context, id);
	}

	public static void sound2(Context context, int id) {
		effect(2, context, id);
	}

	public static void sound4(Context context, int id) {
		effect(4, context, id);
	}

	public static void sound5(Context context, int id) {
		effect(5, context, id);
	}

	public static void sound7(Context context, int id) {
		effect(7, context, id);
	}

	public static void sound8(Context context, int id) {
		effect(8, context, id);
	}

	public static void sound9(Context context, int id) {
		effect(9, context, id);
	}

	/** Resumes the looping track, or loops id when there is none. */
	public static void sound3Play(Context context, int id) {
		if (muted(context))
			return;
		if (mTrack == null) {
			mTrack = create(context, id, true);
		} else {
			mTrack.start();
		}
	}

	/** Pauses the looping track. */
	public static void sound3Pause() {
		if (mTrack != null && mTrack.isPlaying()) {
			mTrack.pause();
		}
	}

	private static void effect(int slot, Context context, int id) {
		if (muted(context))
			return;
		release(mEffect[slot]);
		mEffect[slot] = create(context, id, false);
	}

	/** With sound off, stops whatever plays and tells the caller to play nothing. */
	private static boolean muted(Context context) {
		if (!soundOn)
			stop(context);
		return !soundOn;
	}

	private static MediaPlayer create(Context context, int id, boolean loop) {
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player != null) {
			player.setLooping(loop);
			player.start();
		}
		return player;
	}

	private static MediaPlayer release(MediaPlayer player) {
		if (player != null) {
			player.release();
		}
		return null;
	}
}
