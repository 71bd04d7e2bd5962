/*
 * Steps a batsman animation frame by frame. setBat places the batsman with drawY 0.1 below y,
 * ResetBat picks a state and zeroes the counters, and each Update call advances Counter according
 * to that state.
 */
package com.fentalix.games.cricketking;

public class Batsman {

	float x,y,drawY=0;
	int  Counter=0;
	int  Temp_Count=0;
	int Animation_Counter=0;
	boolean collision=false;
	int state;
	//***************** INITIALIZE BATSMAN DETAILES **************//
	void setBat(float _x,float _y)
	{	
		x=_x;
		y=_y;
		drawY=_y-0.1f;
		state=0;
		collision=false;
	}
	//***************** RESET BATSMAN DETAILES **************//
	void ResetBat(int _state,boolean _collision)
	{
		state=_state;
		collision=_collision;
		Animation_Counter=0;
		Temp_Count=0;
		Counter=0;
		
	}
	//***************** UPDATE BATSMAN DETAILES **************//
	void Update()
	{
		switch(state)	{
		// Idle state 0 raises Counter every tenth frame, with no cap.
		case 0: 
			if(Temp_Count%10==0)
				Counter++;
		break;
		// The shot states raise Counter every third frame and hold it at 4 (at 3 for state 4). For
		// example, increments at Temp_Count 0, 3, 6 and 9 reach 4, and 21 more frames then return
		// the batsman to idle state 0.
		case 1: 
			if(Temp_Count%3==0)
				Counter++;
			if(Counter>=4)
			{
				Counter=4;
				Animation_Counter++;
				if(Animation_Counter>20)
				ResetBat(0,	false);
			}
		break;
		case 2: 		
			if(Temp_Count%3==0)
				Counter++;
			if(Counter>=4)
			{
				Counter=4;
				Animation_Counter++;
				if(Animation_Counter>20)
				ResetBat(0,	false);
			}
		break;
		case 3: 	
		if(Temp_Count%3==0)
			Counter++;
			if(Counter>=4)
			{
				Counter=4;
				Animation_Counter++;
				if(Animation_Counter>20)
				ResetBat(0,	false);
			}		
		break;
		case 5: 
			if(Temp_Count%3==0)
				Counter++;
			if(Counter>=4)
			{
				Counter=4;
				Animation_Counter++;
				if(Animation_Counter>20)
				ResetBat(0,	false);
			}		
		break;
		case 4 :
			if(Temp_Count%3==0)
				Counter++;
			if(Counter>=3)
			{
				Counter=3;
				Animation_Counter++;
				if(Animation_Counter>20)
				ResetBat(0,	false);
			}		
		break;
		}
		Temp_Count++;
	}
}
