package com.fentalix.games.cricketking;

import javax.microedition.khronos.opengles.GL10;

/** The base of everything the renderer draws: draws itself at the origin. */
public class Mesh {
	public void draw(GL10 gl) {
	}
}
