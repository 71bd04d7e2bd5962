/*
 * Holds the game's shared, mutable state as static fields. This covers match progress (runs,
 * wickets, over and ball numbers, target), team choice, per-batsman tallies and tournament
 * targets, plus fixed tables of team names, colours and squads. Other classes read and write these
 * fields directly: GameOverComplete, for example, compares CURRENT_RUN with TARGET and OVER_NUMBER
 * with TARGET_OVER to choose the next screen. PLAYER_RGB, TEAM_NAME, SHORT_TEAM_NAME and
 * PLAYER_NAME each have eight rows. PLAYER_NAME rows hold eleven names, while the per-player tally
 * arrays have twelve slots.
 */
package com.fentalix.games.cricketking;

import java.util.ArrayList;

public class Constant {
	public static String  EXIT_URL = "http://exitlinks.example/po/e.txt";
	public static ArrayList<String> link =new ArrayList<String>();	
	public static String OFFLINE_EXIT_LINK = "https://play.google.com/store/apps/details?id=com.example.app";
	public static int Ball_CATEGROY = 0;
	public static boolean BOWLED=false;
	public static String RUN = "";
	public static boolean isFirstAD=false;
/**#######################-- TEAM A -##############################**/
	/** To create a GradientColorBox */
	public static int  	BR = 242,
						BG = 200,
						BB = 92,
						BODY_BR = 255,
						BODY_BG = 223,
						BODY_BB = 196;
/***********#################-- COLOR */
	/** COLOR OF ALL PLAYER */
	/** 8 player ****/
	public static int PLAYER_RGB[][] ={

		{76,144,209},
		{242,200,92},
		{57,101,162}, 
		{58,136,52}, 
		{53,172,152},
		{145,26,56},
		{29,69,121}, 
		{37,35,49}};

/**************** Playing Team ******************/
	public static int YOUR_TEAM_NUMBER = 0;
	/**
	 * The opponent defaults to 1 so that it differs from YOUR_TEAM_NUMBER's 0.
	 */
	public static int OPPONENT_TEAM_NUMBER = 1;
	public static int OVER_SELECT=0;

/************#########  FIRST TIME ######*/
	public static boolean FIRST_TIME=false;
	
/**************            TARGET            **********/
	public static int TARGET=80;

	/**** Score ******/
	/** CURRENT SCORE */
	public static int CURRENT_RUN = 0;
	
/********** CURRENT WICKET *******/
	public static int CURRENT_WICKET = 0;
	
/********** Over number count ******/
	public static int OVER_NUMBER = 0;
	
/********** Ball number count ******/
	public static int BALL_NUMBER = 0;

/************ TOURNAMENT  ****************/
	 public static int TOURNAMENT_VALUE=0;
	 
/************ Opponent Score ****************/
	 public static int OpponentScore	=0;
	 
/********* 8 TEAM LIST */
	 public static String[] TEAM_NAME = {
			"INDIA",
			"AUSTRALIA",
			"SRI LANKA",
			"PAKISTAN", 
			"SOUTH AFRICA",
			"WEST INDIES",
			"ENGLAND",
			"NEW ZEALAND"
	 };

	 /**
	  * Has eight entries, as TEAM_NAME does, so any index valid for one is valid for the other.
	  */
	 public static String[] SHORT_TEAM_NAME = {
			"IND",
			"AUS",
			"SL",
			"PAK", 
			"SA",
			"WI",
			"ENG",
			"NZ"
	 };
/****** EACH TEAM PLAYER */
	 public static String[][] PLAYER_NAME = {
		 //	 		 0		1			2		3			4		5			6			7		8		9				10
		 		{"V.VEHWAG","R.OTHAPPA","V.POHLI","S.NENA","M.S.QHONI","R.GADEJA",	"Y.KING",       "A.YISHRA",   "B.AUMAR","Z.PHAN", "I.PHARMA"},
		 //	 	 0			1			2		3			4			5			6			7			8			9			10
		 	 	{"G.KAILEY","M.PLARKE","ED.KOWAN","P.SUMMINS","J.FAOLKNER","B.HAYYIN","R.HERRIS","P.HLGHES","M.JLHNSON","N.LXON","G.MAPWTLL"},
		 //	   	 0			1				2			3			4				5			6				7			8			9			10
		 	 	{"K.PGTERA","K.SOGAKKARA","T.DULPHAN","A.MATHEWS","D.CHPNDIMPL","A.PRIYMNJPN","K.VITPANAPE","S.SENPNAYPKE","L.MAPIGA","A.MPNDIS","S.MAKMAL"},
		 	//  0		1			2			3			4		5			6		7		8			9			10
		 	 {"S.KPAN","A.SWEZHAD","M.HAFPPZ","M.MAQSPPD","M.UL-PAQ","U.AKPAL","A.API","A.REKMAN","U.GUP","S.AJPAL", "J.KHPN"},
		 //	  	 0		1				2			3			4				5			6			7			8			9			10
		 	 {"H.KMLA","Q.DE KPCK","J.KAMMIS","A.VIPPIERS","J.DUKINY","D.MIPPER","R.MCSAREN","V.PHIPANSER","D.STPYN","M.MORPEL","L.TOSTPOBE"},
		//	 		 0		1				2		3			4		5		6		7		8		9			10
		 	 {"K.POWTLL","J.CHAPLES","K.EDPARDS","L.SIMMPNS","D.BRPVO","A.RUPPELL","C.WALPON","D.RAMKIN","S.NAPINE","J.HOPDER","N.MIKKER"},
		//	 		 0		1		2				3			4			5				6			7			8			9			10
		 	{"A.CPPK","I.TELL","B.STPKES","G.BASSANCE","E.MOHGAN","R.BOMARA","J.BUKKLER","T.BRESLAN","S.BRKAD","C.JOSDAN","J.TRFDWELL"},
		//	 		 0		1				2				3			4				5				6			7			8				9				10			
		 	{"M.GUPMIL","J.RYIER","K.WIOOIAMSON","R.TAPLOR","C.ANDPRSON","B.MOOULLUM","L.ROLCHI","N.MCCUOOUM","K.MIPLS","T.SOKTHEE", "M.MPPLENAGHAN"}
		 
		 };
	 
	 /**** TAREET ********/
	 public static int TARGET_OVER = 0;
	 
	/**
	 * SUPER_SIX_RUN and SUPER_SIX_OVER are parallel: entry i pairs a run total with an over count,
	 * so index 2 gives 90 runs in 10 overs.
	 */
	public static int[] SUPER_SIX_RUN = {40,50,90,126,130,156,167,180};
	public static int[] SUPER_SIX_OVER = {5,5,10,10,10,10,15,15};
	/**
	 * Three semifinal pairs, each over 20 overs, with 230 runs for the first.
	 */
	public static int[] SEMIFINAL_RUN = {230,260,280};
	public static int[] SEMIFINAL_OVER = {20,20,20};
	public static int FINAL_RUN = 350;
	public static int FINAL_OVER = 20;
	
	/*** WORLD DOMINATOR **********/
	public static int WORLD_DOMINATION_COUNT = 0;
	public static int SEMI_FINAL_WIN = 0;
	public static boolean SUPER_SIX_CROSS=false;
	public static boolean SEMIFINAL_CROSS=false;
	/**
	 * Six run/over pairs, from 50 runs in 5 overs up to 302 in 20.
	 */
	public static int[] WORLD_DOMINATION_RUN = {50,126,180,260,280,302};
	public static int[] WORLD_DOMINATION_OVER = {5,10,10,20,20,20};
	
/****** PLAYER SCORE COUNT **********************/
	/** CURRENT SCORE */
	public static int CURRENT_PLAYER_RUN[] = new int[12];

	/**** BALLS PLAYED **********/
	public static int CURRENT_PLAYER_BOWL_PLAYED[] = new int[12];

	/******* NUMBER OF FOUR *********/
	public static int CURRENT_PLAYER_FOUR[] = new int[12];

	/******* NUMBER OF SIX ***********/
	public static int CURRENT_PLAYER_SIX[] = new int[12];

	/** live player*****/	
	public static int CURRENT_PLAYER_LIVE[] = {1,1,0,0,0,0,0,0,0,0,0,0};

	/** score board **********/
	public static float SCORE_BOARD_X[]={-0.8f,-0.56f,-0.157f,0.125f,0.285f,0.445f,0.605f,0.765f};
	/** 		0	simpleplan array nuber **/
	public static int SCORE_BOARD_IMAGENO[] ={0,1,1,2,2,2,2,2};
	
	/*** CURRENT OVER RUN **/
	public static String CURRENT_OVER_RUN[]={" ", " ", " ", " ", " ", " "};
	/**
	 * Six slots, like CURRENT_OVER_RUN. They start as single spaces, while GameOverComplete blanks
	 * CURRENT_OVER_RUN to empty strings when BALL_NUMBER is 0.
	 */
	public static String OPPONENT_OVER_RUN[]={" ", " ", " ", " ", " ", " "};
	public static boolean isFirst=true;

	/**
	 * LAST_BATSMAN, FIRST_PLAYER and SECOND_PLAYER start at 1, 0 and 1, matching the two slots set
	 * to 1 in CURRENT_PLAYER_LIVE.
	 */
	public static int LAST_BATSMAN=1;
	public static int FIRST_PLAYER=0;
	public static int SECOND_PLAYER=1;
	public static int SUPER_SIX_WIN_MATCH=0;
	public static int BOWLENR_NUBER=0;
	/**
	 * Four rows of six string cells, all "0" at start.
	 */
	public static String Bowling[][] =
	{
		{"0","0","0","0","0","0"},
		{"0","0","0","0","0","0"},
		{"0","0","0","0","0","0"},
		{"0","0","0","0","0","0"},};
}
