package com.fentalix.games.cricketking;

/** A point in clip space, such as where the ball pitches or where it is aimed. */
public class Pointer {
	public float x, y;

	void set(float _x, float _y) {
		x = _x;
		y = _y;
	}
}
