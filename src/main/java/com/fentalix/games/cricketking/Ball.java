/*
 * Moves one ball through two phases. While isShot is false, update() runs the delivery: the ball
 * moves by subtracting its velocity, bounces once near the pointer and then heads toward the
 * stumps. Once isShot is set, the six-argument set() loads the hit velocity, and UpdateShot picks
 * one of five per-frame flight rules by ballstatte. Both phases end by calling
 * mGR.root.ballhitBatsman(). mGR is stored only in the delivery branch, so a shot must follow at
 * least one delivery update.
 */
package com.fentalix.games.cricketking;

public class Ball {
	public float x,y,z=1, vx, vy;
	public float speed=0;
	public float angle=0;
	public int rotaion=0;
	public boolean isShot=false;
	float ang;
	public boolean isTappa;
	
	public boolean isBallSet=false;
	public int ballstatte=0;
	public int ball_Counter=0;
	/**Ball throught **/
	public int ballThrough_counter=0;
	public boolean ballThrought=false;
	public GameRenderer 	mGR;
	int in;
	int ani;
	int reset;
	boolean sound=false;
	float s;
	float sy;
	boolean tappa;
	int dir;
	float vz;
	void set(float _x, float _y) {
		this.x = _x;
		this.y = _y;
		this.z = 0.1f;
		speed=0.03f;
		
		vx = 0;
		vy =  0;
		isTappa=false;
		isBallSet=true;
		isShot=false;
		ballstatte=0;
		ballThrough_counter=0;
		ballThrought=false;	
	}
		
	void update(GameRenderer _mGR) {
		if(!isShot){
			mGR = _mGR;
			x -= vx;
			y -= vy;
			
			if(vy!=0)
				z += 0.01f;
			// The bounce is taken only once, on the first frame that y passes the pointer's y. vx
			// and vy are then rebuilt from mGR.mBall's angle and speed.
			if(y<mGR.mPointer.y && !isTappa){
				isTappa=true;
				angle=(float) Math.atan2(mGR.mStumpPointer.y-y,mGR.mStumpPointer.x-x);
				vx = (float) Math.cos(mGR.mBall.angle) * mGR.mBall.speed;
				vy = (float) Math.sin(mGR.mBall.angle) * mGR.mBall.speed;
			}
			// Position subtracts vy, so this growth makes the ball fall faster after the bounce.
			if(isTappa)
				vy+=0.0025f;
			if(y<-1.2f && isTappa){
				mGR.root.ballhitBatsman();
			}	
			rotaion++;
		}
		else if(isShot)
			UpdateShot(ballstatte);
	}
	
	/**
	 * Any value outside 1..5, including the initial 0, leaves the ball where it is.
	 */
	void UpdateShot(int state){
		switch(state){
		case 1: updateSix();break;// six
		case 5:	updateOne(); break;// one run
		case 2: updateFour();break;// Four
		case 3: updateThree();break;// three
		case 4: updateTwo();break;// two
		}
	}
	void set(float x, float y, float z, float vx, float vy, float velZ ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.vx = vx;
		this.vy = vy;
		this.vz = velZ;
		tappa = false;
		
		in = 0;
		ani = 0;
		reset = 0;
		
		s = this.y;
		sy = this.vy/2;
	}

	void updateSix() {
		vy -= 0.003f;
		x += vx;
		y += vy;
		z += vz;

		if(vy<0 && y<0.25f) {
			vy = 0;
			vx = 0;
			y = 0.25f;
			mGR.root.ballhitBatsman();
		}
		
		if(z<0.19f)
			z=0.2f;
	}
	
	void updateOne() {
		if(z > 0.09f)	vy -= 0.0005f;
		x += vx;
		y += vy;
		z += vz;
		// Once vy drops below -0.009 it is reversed and scaled, so -0.0095 becomes 0.01254.
		// updateThree and updateFour use 1.42 and 1.62 instead.
		if(vy< -0.009f)
			vy = -1*vy*1.32f;
		
		if(z<=0.19f) {
			mGR.root.ballhitBatsman();
			vy = 0;
			vx = 0;
			z = 0.2f;
		}
	}
	
	void updateTwo() {
		if(z > 0.09f)	vy -= 0.0005f;
		x += vx;
		y += vy;
		z += vz;
		if(vy< -0.009f)
			vy = -1*vy*1.32f;
		
		if(z<=0.19f) {
			mGR.root.ballhitBatsman();
			vy = 0;
			vx = 0;
			z = 0.2f;
		}
	}
	
	void updateThree() {
		if(z > 0.09f)	vy -= 0.0005f;
		x += vx;
		y += vy;
		z += vz;
		if(vy< -0.009f)
			vy = -1*vy*1.42f;
		
		if(z<=0.19f) {
			mGR.root.ballhitBatsman();
			vy = 0;
			vx = 0;
			z = 0.2f;
		}
	}
	
	void updateFour() {
		
		if(z > 0.09f)	vy -= 0.0005f;
		x += vx;
		y += vy;
		z += vz;

		if(vy< -0.009f)
			vy = -1*vy*1.62f;
		
		if(z<=0.19f) {
			mGR.root.ballhitBatsman();
			vy = 0;
			vx = 0;
			z = 0.2f;
		}
	}
}
