/*
 * Holds a fielder's position and drawing scale, all set together by set().
 */
package com.fentalix.games.cricketking;

public class Filder {
	public float x,y,scal;
	void set(float _x, float _y, float _scal) {
		x = _x;
		y = _y;
		scal = _scal;
	}
	
	
}
