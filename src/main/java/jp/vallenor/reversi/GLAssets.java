/*
 * Builds two texture atlases, one for the UI and one for the game board, from PNG images paired
 * with JSON region descriptions, and publishes every region, animation and digit counter as a
 * static field so drawing code can reach them directly. load first sets up the two text renderers,
 * then loadTexture creates both atlases and setTextureRegions fills every field by looking up
 * region names. reload calls reload on the existing atlases with the activity's GL graphics object
 * and does not repeat the lookups, so the fields keep the same region objects. Every field stays
 * null until load has run, and reload dereferences both atlases, so load must come first.
 */
package jp.vallenor.reversi;

import java.io.File;

import jp.syrebex.and.gl.GLScreenActivity;
import jp.syrebex.and.gl_dgraphics_2.Animation;
import jp.syrebex.and.gl_dgraphics_2.GLCounter;
import jp.syrebex.and.gl_dgraphics_2.GLText;
import jp.syrebex.and.gl_dgraphics_2.TexMessage;
import jp.syrebex.and.gl_graphics.TextureByImageFile;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.gl_graphics.TextureResourcer;
import jp.syrebex.and.utillity.MyUtil;

public class GLAssets {
	//textures
	public static TextureResourcer txr_ui;
	/**
	 * Game atlas backed by texture/tex_gm.png; supplies the board backgrounds, the pieces and the
	 * four flip animations.
	 */
	public static TextureResourcer txr_gm;
	
	/**
	 * Full-screen and dialog backgrounds, all taken from the UI atlas.
	 */
	public static TextureRegion tr_bg_title;
	public static TextureRegion tr_bg_stage;
	public static TextureRegion tr_bg_dialog;
	public static TextureRegion tr_bg_filter;
	public static TextureRegion tr_bg_futter;	

	public static TextureRegion tr_fr_w;
	public static TextureRegion tr_fr_w2;
	public static TextureRegion tr_fr_b;	

	/**
	 * Each button size has a base region plus an on and an off filter region, looked up as the
	 * base name with an _on or _off suffix.
	 */
	public static TextureRegion tr_bt_s;
	public static TextureRegion tr_bt_s_fil_on;
	public static TextureRegion tr_bt_s_fil_off;
	
	public static TextureRegion tr_bt_s2;
	public static TextureRegion tr_bt_s2_fil_on;
	public static TextureRegion tr_bt_s2_fil_off;
	
	public static TextureRegion tr_bt_w;
	public static TextureRegion tr_bt_w_fil_on;
	public static TextureRegion tr_bt_w_fil_off;
	
	public static TextureRegion tr_tb_w_in;
	public static TextureRegion tr_tb_w_out;
	
	public static TextureRegion tr_ic_close;
	public static TextureRegion tr_ic_share;
	public static TextureRegion tr_ic_play;
	public static TextureRegion tr_ic_record;	
	public static TextureRegion tr_ic_ranking;
	public static TextureRegion tr_ic_setting;
	public static TextureRegion tr_ic_twitter;
	public static TextureRegion tr_ic_gps_achieve;
	public static TextureRegion tr_ic_gps_ranking;

	public static TextureRegion tr_ic_back;
	
	/**
	 * Small piece icons from the UI atlas, one black and one white for each of the two piece
	 * styles.
	 */
	public static TextureRegion tr_ic_p1b;
	public static TextureRegion tr_ic_p1w;
	public static TextureRegion tr_ic_p2b;
	public static TextureRegion tr_ic_p2w;
	
	public static TextureRegion tr_ic_undo;
	public static TextureRegion tr_ic_redo;
	public static TextureRegion tr_ic_hint;
	
	public static TextureRegion tr_ic_check;
	public static TextureRegion tr_ic_user;
	public static TextureRegion tr_ic_achieve;
	public static TextureRegion tr_ic_reset;
	public static TextureRegion tr_ic_prev;	
	public static TextureRegion tr_ic_next;	
	public static TextureRegion tr_ic_stage;
	public static TextureRegion tr_ic_lock;
	public static TextureRegion tr_ic_sumi;
	
	public static TextureRegion tr_ic_retry;
	public static TextureRegion tr_ic_pause;
	public static TextureRegion tr_ic_menu;
	public static TextureRegion tr_ic_dum;

	public static TextureRegion tr_ic_to_start;
	public static TextureRegion tr_ic_to_prev;
	public static TextureRegion tr_ic_to_next;
	public static TextureRegion tr_ic_to_last;
	
	/**
	 * Board backgrounds and pieces from the game atlas; tr_cs_game_player_none is read from the
	 * bd_reversi_0 region, and the two hint fields use the blank piece regions of each style.
	 */
	public static TextureRegion tr_bg_game;
	public static TextureRegion tr_bg_game_board_0;//default
	public static TextureRegion tr_bg_game_board_1;
	public static TextureRegion tr_bg_game_board_2;
	public static TextureRegion tr_bg_game_board_3;
	public static TextureRegion tr_cs_game_player_none;
	public static TextureRegion tr_cs_game_player1_1;
	public static TextureRegion tr_cs_game_player1_2;
	public static TextureRegion tr_cs_game_player2_1;
	public static TextureRegion tr_cs_game_player2_2;
	public static TextureRegion tr_cs_game_player1_hint;
	public static TextureRegion tr_cs_game_player2_hint;
	public static TextureRegion tr_cs_game_player_lock;

	/**
	 * Flip animations: the player1 pair runs from the white piece to the black piece, the player2
	 * pair from black to white, in the first and second piece styles.
	 */
	public static Animation an_cs_game_player1_1;
	public static Animation an_cs_game_player1_2;
	public static Animation an_cs_game_player2_1;
	public static Animation an_cs_game_player2_2;
	
	
	/**
	 * Star particle regions, picked at random by getRandStar.
	 */
	public static TextureRegion tr_pt_s_4;
	public static TextureRegion tr_pt_s_5;
	public static TextureRegion tr_pt_s_10;
	public static TextureRegion tr_pt_s_12;
	
	public static Animation ani_ef_ui_wait;
	public static Animation ani_ef_ui_pt;

	/**
	 * Counter built from the 17 lg_90_120 regions assembled at the end of setTextureRegions.
	 */
	public static GLCounter gLCounter_w;

	/**
	 * Checkbox, pulldown, meter and seekbar widget parts, all from the UI atlas.
	 */
	public static TextureRegion tr_ui_cb_bg;
	public static TextureRegion tr_ui_cb_cd;

	public static TextureRegion tr_ui_pd_bg;
	public static TextureRegion tr_ui_pd_it;

	public static TextureRegion tr_ui_mt_bg;
	public static TextureRegion tr_ui_mt_pg;

	public static TextureRegion tr_ui_sb_bg_v;
	public static TextureRegion tr_ui_sb_ba_v;
	public static TextureRegion tr_ui_sb_bg_h;
	public static TextureRegion tr_ui_sb_ba_h;
	
	/**
	 * Must run before any field is read or reload is called, since it creates the atlases that
	 * every field is filled from.
	 */
	public static void load(GLScreenActivity _act){
		loadFonts(_act);
		loadTexture(_act);
	}

	/**
	 * Atlases first, then fonts; the font step has no statements, so only the two atlases are
	 * refreshed here.
	 */
	public static void reload(GLScreenActivity _act){
		reloadTexture(_act);
		reloadFonts(_act);
	}	

	/**
	 * Runs disposeRegions and then clears txr_ui; afterwards reloadTexture would throw on txr_ui
	 * until loadTexture runs again.
	 */
	public static void dispose(){
		disposeRegions();
		txr_ui = null;
	}	

	/**
	 * Initialises both text renderers and sets each to ARGB 0xff on every channel, opaque white.
	 */
	public static void loadFonts(GLScreenActivity _act){
		GLText.init();
		GLText.setARGB(0xff, 0xff, 0xff, 0xff);
		
		TexMessage.init();
		TexMessage.setARGB(0xff, 0xff, 0xff, 0xff);
	}
	
	private static void reloadFonts(GLScreenActivity _act){

	}

	/**
	 * Paths are joined with File.separator, giving texture/tex_ui.png on Android. Calling this
	 * again builds new atlases and reassigns every region field through setTextureRegions.
	 */
	public static void loadTexture(GLScreenActivity _act){
		txr_ui = new TextureResourcer(
				new TextureByImageFile(_act, "texture"+File.separator+"tex_ui.png", false, false),
				"texture"+File.separator+"tex_ui.json");
		txr_gm = new TextureResourcer(
				new TextureByImageFile(_act, "texture"+File.separator+"tex_gm.png", false, false),
				"texture"+File.separator+"tex_gm.json");
		setTextureRegions();
	}
	
	/**
	 * Reuses the atlases built by loadTexture and performs no region lookups, so it throws if
	 * loadTexture has not run.
	 */
	public static void reloadTexture(GLScreenActivity _act){
		txr_ui.reload(_act.getGLGraphics());
		txr_gm.reload(_act.getGLGraphics());
	}

	/**
	 * Needs both atlases to exist. Field names do not always match region names: tr_bg_stage reads
	 * bg_bg_menu, tr_ic_back reads ic_back_2 while tr_ic_prev reads ic_back, tr_ic_user reads
	 * ic_state and tr_ic_dum reads ic_cat.
	 */
	private static void setTextureRegions(){
		
		tr_bg_title    	= txr_ui.getTextureRegion("bg_bg_title");
		tr_bg_stage    	= txr_ui.getTextureRegion("bg_bg_menu");
		tr_bg_dialog   	= txr_ui.getTextureRegion("bg_dialog_540_540");
		tr_bg_filter   	= txr_ui.getTextureRegion("fl_menu_off");
		tr_bg_futter	= txr_ui.getTextureRegion("bg_futter");

		tr_fr_w	    = txr_ui.getTextureRegion("frame_240_120");
		tr_fr_w2	    = txr_ui.getTextureRegion("frame_480_120");
		tr_fr_b	    = txr_ui.getTextureRegion("tb_l");

		
		tr_bt_s	    = txr_ui.getTextureRegion("bt_120");
		tr_bt_s_fil_on = txr_ui.getTextureRegion("bt_120_on");
		tr_bt_s_fil_off = txr_ui.getTextureRegion("bt_120_off");

		tr_bt_s2	    = txr_ui.getTextureRegion("bt_120_2");
		tr_bt_s2_fil_on = txr_ui.getTextureRegion("bt_120_2_on");
		tr_bt_s2_fil_off = txr_ui.getTextureRegion("bt_120_2_off");
		
		tr_bt_w	    = txr_ui.getTextureRegion("bt_240_120");
		tr_bt_w_fil_on	= txr_ui.getTextureRegion("bt_240_120_on");
		tr_bt_w_fil_off	= txr_ui.getTextureRegion("bt_240_120_off");
		
		tr_tb_w_in     	= txr_ui.getTextureRegion("tb_game_in");
		tr_tb_w_out    	= txr_ui.getTextureRegion("tb_game_out");
		
		tr_ic_close    	= txr_ui.getTextureRegion("ic_close");
		tr_ic_share    	= txr_ui.getTextureRegion("ic_share");
		tr_ic_play     	= txr_ui.getTextureRegion("ic_play");
		tr_ic_record     	= txr_ui.getTextureRegion("ic_record");
		tr_ic_ranking  	= txr_ui.getTextureRegion("ic_ranking");
		tr_ic_setting  	= txr_ui.getTextureRegion("ic_settings");
		tr_ic_twitter  	= txr_ui.getTextureRegion("ic_twitter");
		tr_ic_gps_achieve 	= txr_ui.getTextureRegion("ic_gps_achieve");
		tr_ic_gps_ranking 	= txr_ui.getTextureRegion("ic_gps_ranking");
		
		tr_ic_back     	= txr_ui.getTextureRegion("ic_back_2");

		tr_ic_p1b     	= txr_ui.getTextureRegion("ob_pc_black");
		tr_ic_p1w      	= txr_ui.getTextureRegion("ob_pc_white");
		tr_ic_p2b     	= txr_ui.getTextureRegion("ob_pc2_black");
		tr_ic_p2w      	= txr_ui.getTextureRegion("ob_pc2_white");

		tr_ic_undo     	= txr_ui.getTextureRegion("ic_undo");
		tr_ic_redo    	= txr_ui.getTextureRegion("ic_redo");
		tr_ic_hint     	= txr_ui.getTextureRegion("ic_hint");
		tr_ic_check    	= txr_ui.getTextureRegion("ic_check");
		tr_ic_user     	= txr_ui.getTextureRegion("ic_state");
		tr_ic_achieve     	= txr_ui.getTextureRegion("ic_achieve");
		tr_ic_reset    	= txr_ui.getTextureRegion("ic_reset");

		tr_ic_prev     	= txr_ui.getTextureRegion("ic_back");
		tr_ic_next     	= txr_ui.getTextureRegion("ic_next");
		tr_ic_stage    	= txr_ui.getTextureRegion("ic_stage_select");
		tr_ic_retry    	= txr_ui.getTextureRegion("ic_retry");
		tr_ic_lock    	= txr_ui.getTextureRegion("ic_lock");
		tr_ic_sumi    	= txr_ui.getTextureRegion("ob_sumi");
		
		tr_ic_pause    	= txr_ui.getTextureRegion("ic_pause");
		tr_ic_menu    	= txr_ui.getTextureRegion("ic_menu");
		tr_ic_dum    	= txr_ui.getTextureRegion("ic_cat");

		tr_ic_to_start	= txr_ui.getTextureRegion("ic_to_start");
		tr_ic_to_prev	= txr_ui.getTextureRegion("ic_to_prev");
		tr_ic_to_next 	= txr_ui.getTextureRegion("ic_to_next");
		tr_ic_to_last	= txr_ui.getTextureRegion("ic_to_last");
		
		tr_bg_game     		= txr_gm.getTextureRegion("bg_game");
		tr_bg_game_board_0	= txr_gm.getTextureRegion("bg_def"); //default
		tr_bg_game_board_1	= txr_gm.getTextureRegion("bd_reversi_1");
		tr_bg_game_board_2	= txr_gm.getTextureRegion("bd_reversi_2");
		tr_bg_game_board_3	= txr_gm.getTextureRegion("bd_reversi_3");
		tr_cs_game_player_none	= txr_gm.getTextureRegion("bd_reversi_0");
		tr_cs_game_player1_1	= txr_gm.getTextureRegion("pc_black");
		tr_cs_game_player1_2	= txr_gm.getTextureRegion("pc2_black");
		tr_cs_game_player2_1	= txr_gm.getTextureRegion("pc_white");
		tr_cs_game_player2_2	= txr_gm.getTextureRegion("pc2_white");
		tr_cs_game_player1_hint	= txr_gm.getTextureRegion("pc_blank");
		tr_cs_game_player2_hint	= txr_gm.getTextureRegion("pc2_blank");
		
		tr_cs_game_player_lock	= txr_gm.getTextureRegion("bt_120_lock");
		
		// All four flips take the same first argument .11f. The pc style uses five frames (white,
		// three in-between frames, black) and the pc2 style uses four (two in-between frames), so
		// a pc2 flip has one frame fewer.
		an_cs_game_player1_1 = new Animation(.11f,
												txr_gm.getTextureRegion("pc_white")
												,txr_gm.getTextureRegion("pc_wtob_1")
												,txr_gm.getTextureRegion("pc_wtob_2")
												,txr_gm.getTextureRegion("pc_wtob_3")
												,txr_gm.getTextureRegion("pc_black")
												);
		an_cs_game_player1_2 = new Animation(.11f,
												txr_gm.getTextureRegion("pc2_white")
												,txr_gm.getTextureRegion("pc2_wtob_1")
												,txr_gm.getTextureRegion("pc2_wtob_2")
												,txr_gm.getTextureRegion("pc2_black")
												);
		an_cs_game_player2_1 = new Animation(.11f,
												txr_gm.getTextureRegion("pc_black")
												,txr_gm.getTextureRegion("pc_btow_1")
												,txr_gm.getTextureRegion("pc_btow_2")
												,txr_gm.getTextureRegion("pc_btow_3")
												,txr_gm.getTextureRegion("pc_white")
												);
		an_cs_game_player2_2 = new Animation(.11f,
												txr_gm.getTextureRegion("pc2_black")
												,txr_gm.getTextureRegion("pc2_btow_1")
												,txr_gm.getTextureRegion("pc2_btow_2")
												,txr_gm.getTextureRegion("pc2_white")
												);
		tr_pt_s_4	= txr_ui.getTextureRegion("ef_p_s_4");
		tr_pt_s_5	= txr_ui.getTextureRegion("ef_p_s_5");
		tr_pt_s_10	= txr_ui.getTextureRegion("ef_p_s_10");
		tr_pt_s_12	= txr_ui.getTextureRegion("ef_p_s_12");
		// The wait animation begins on ef_w_5 and then runs ef_w_1 to ef_w_4, so frame 5 is shown
		// first. The particle animation below takes .02f and lists ef_p_8 down to ef_p_1 in
		// descending order.
		ani_ef_ui_wait	= new Animation(.22f,
				txr_ui.getTextureRegion("ef_w_5")
				,txr_ui.getTextureRegion("ef_w_1")
				,txr_ui.getTextureRegion("ef_w_2")
				,txr_ui.getTextureRegion("ef_w_3")
				,txr_ui.getTextureRegion("ef_w_4")
				);
		ani_ef_ui_pt	= new Animation(.02f,
				txr_ui.getTextureRegion("ef_p_8")
				,txr_ui.getTextureRegion("ef_p_7")
				,txr_ui.getTextureRegion("ef_p_6")
				,txr_ui.getTextureRegion("ef_p_5")
				,txr_ui.getTextureRegion("ef_p_4")
				,txr_ui.getTextureRegion("ef_p_3")
				,txr_ui.getTextureRegion("ef_p_2")
				,txr_ui.getTextureRegion("ef_p_1")
				);
		//gLCounter_w
		TextureRegion[] tmpr = new TextureRegion[]{
				

				txr_ui.getTextureRegion("lg_90_120_0"),
				txr_ui.getTextureRegion("lg_90_120_1"),
				txr_ui.getTextureRegion("lg_90_120_2"),
				txr_ui.getTextureRegion("lg_90_120_3"),
				txr_ui.getTextureRegion("lg_90_120_4"),
				txr_ui.getTextureRegion("lg_90_120_5"),
				txr_ui.getTextureRegion("lg_90_120_6"),
				txr_ui.getTextureRegion("lg_90_120_7"),
				txr_ui.getTextureRegion("lg_90_120_8"),
				txr_ui.getTextureRegion("lg_90_120_9"),
				
				txr_ui.getTextureRegion("lg_90_120_mn"),
				txr_ui.getTextureRegion("lg_90_120_pl"),
				txr_ui.getTextureRegion("lg_90_120_ml"),
				txr_ui.getTextureRegion("lg_90_120_sl"),
				txr_ui.getTextureRegion("lg_90_120_dt"),
				txr_ui.getTextureRegion("lg_90_120_cl"),
				txr_ui.getTextureRegion("lg_90_120_ps")
		};
		// Array order is the counter's index order: slots 0 to 9 hold the digit regions
		// lg_90_120_0 to lg_90_120_9, so a digit's value equals its index, and slots 10 to 16 hold
		// mn, pl, ml, sl, dt, cl and ps. Reordering the array changes which region each index
		// selects.
		gLCounter_w = new GLCounter(tmpr);
		
		// The checkbox mark reads the same ic_check region as tr_ic_check.
		tr_ui_cb_bg = txr_ui.getTextureRegion("ui_checkbox_bg");
		tr_ui_cb_cd = txr_ui.getTextureRegion("ic_check");
		
		// The pulldown item field reads the focus background region, and the background field
		// reads the plain item background.
		tr_ui_pd_bg = txr_ui.getTextureRegion("ui_pulldown_bg_item");
		tr_ui_pd_it = txr_ui.getTextureRegion("ui_pulldown_bg_focus");
		
		tr_ui_mt_bg = txr_ui.getTextureRegion("mt_bg");
		tr_ui_mt_pg = txr_ui.getTextureRegion("mt_pg");
		
		// Seekbar background and meter regions, one vertical (_v) and one horizontal (_h) pair.
		tr_ui_sb_bg_v = txr_ui.getTextureRegion("ui_seekbar_bg_v");
		tr_ui_sb_ba_v = txr_ui.getTextureRegion("ui_seekbar_mt_v");
		tr_ui_sb_bg_h = txr_ui.getTextureRegion("ui_seekbar_bg_h");
		tr_ui_sb_ba_h = txr_ui.getTextureRegion("ui_seekbar_mt_h");
	}


	/**
	 * nextInt(4) yields 0 to 3, one value per star region; for example, 2 returns tr_pt_s_10. The
	 * switch has no default, so Java requires the return after it, and that return repeats case 0.
	 */
	public static TextureRegion getRandStar(){
		switch(MyUtil.getRand().nextInt(4)){
		case 0 : return tr_pt_s_4;
		case 1 : return tr_pt_s_5;
		case 2 : return tr_pt_s_10;
		case 3 : return tr_pt_s_12;
		}
		return tr_pt_s_4;
	}

	private static void disposeRegions(){

		
	}
}
