/*
 * Picks the textures, animations, background colour and animation timing used to draw a match from
 * the current SettingsDialog values. The constructor runs onSettingEnd, and calling it again
 * re-reads the settings and overwrites the same array slots in place. Texture and rate fields
 * belong to each instance. The animation switch also writes the static aniFlg, p_ani_dr and
 * logDuration, which every instance shares and which ReversiUtil reads when flipping pieces.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.gl_dgraphics_2.Animation;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.common.SettingsDialog;

/**
 * 対戦ゲームの見た目設定
 * GLAssetsを見てここで色々設定してる
 *
 */
public class ReversiSkin {
    // テクスチャの添字
    public static final int P_TEX_N = 0;
    /**
     * Slot indices: b_texture only has room for P_TEX_N and P_TEX_B, while p_texture has one slot
     * for each of the five values.
     */
    public static final int P_TEX_B = 1;
    public static final int P_TEX_W = 2;
    public static final int P_TEX_H = 3;
    public static final int P_TEX_L = 4;
    // ピースの種類
    public static final int P_UI_TEX_B = 0;
    public static final int P_UI_TEX_W = 1;
    public static final int P_ANI_B = 0;
    public static final int P_ANI_W = 1;

    /**
     * Shared by every instance; 0.16 holds only until the first onSettingEnd call replaces it.
     */
    public static float logDuration = 0.16f;
    /**
     * Read by ReversiUtil.fripPiece: when false, captured pieces change in map but their flip
     * entry is not written.
     */
    public static boolean aniFlg;
    /**
     * Multiplied by a captured piece's distance in ReversiUtil.fripPiece to give its negative flip
     * start value; it stays zero until onSettingEnd first runs.
     */
    public static float p_ani_dr;

    public boolean playerisVPS = false;
    public boolean cpuisVPS = false;

    // 背景の色味をR,G,Bで指定
    public float bgR, bgG, bgB;

    // テクスチャ表示
    public boolean visible = true;
    public TextureRegion[] b_texture = new TextureRegion[2];
    public TextureRegion[] p_texture = new TextureRegion[5];
    public TextureRegion h_texture = GLAssets.tr_cs_game_player_lock;
    public Animation[] p_animation = new Animation[2];
    public float p_ani_ra = 1.0f;

    public TextureRegion[] p_texture_ui = new TextureRegion[2];

    // コンストラクタ
    public ReversiSkin() {
        // A new instance gets the current settings and also resets the shared static animation
        // values.
        onSettingEnd();
    }

    /**
     * ＜設定の反映＞
     */
    public void onSettingEnd() {
        {
            this.playerisVPS = SettingsDialog.getVPS_P();
            this.cpuisVPS = SettingsDialog.getVPS_C();
        }
        // 背景色
        {
            // Fixed to white; no setting feeds the background colour.
            bgR = 1.0f;
            bgG = 1.0f;
            bgB = 1.0f;
        }
        {
            // 盤の色を変える
            b_texture[P_TEX_N] = GLAssets.tr_bg_game_board_0;
            // No default branch: a board mode other than 0, 1 or 2 leaves P_TEX_B unchanged, which
            // is null on a new instance.
            switch (SettingsDialog.getBorMode()) {
                case 0:
                    b_texture[P_TEX_B] = GLAssets.tr_bg_game_board_1;
                    break;
                case 1:
                    b_texture[P_TEX_B] = GLAssets.tr_bg_game_board_2;
                    break;
                case 2:
                    b_texture[P_TEX_B] = GLAssets.tr_bg_game_board_3;
                    break;
            }
            // 駒色を変える
            switch (SettingsDialog.getPieMode()) {
                // Each piece mode fills all five p_texture slots, both animation slots and both
                // icon slots; any other mode leaves them unchanged.
                case 0:
                    p_texture[P_TEX_N] = GLAssets.tr_cs_game_player_none;
                    p_texture[P_TEX_B] = GLAssets.tr_cs_game_player1_1;
                    p_texture[P_TEX_W] = GLAssets.tr_cs_game_player2_1;
                    // ヒント
                    p_texture[P_TEX_H] = GLAssets.tr_cs_game_player1_hint;
                    // ロック
                    p_texture[P_TEX_L] = GLAssets.tr_cs_game_player_lock;
                    // アニメの駒色変更
                    p_animation[P_ANI_B] = GLAssets.an_cs_game_player1_1;
                    p_animation[P_ANI_W] = GLAssets.an_cs_game_player2_1;
                    // Icon UI
                    p_texture_ui[P_UI_TEX_B] = GLAssets.tr_ic_p1b;
                    p_texture_ui[P_UI_TEX_W] = GLAssets.tr_ic_p1w;
                    break;
                case 1:
                    p_texture[P_TEX_N] = GLAssets.tr_cs_game_player_none;
                    p_texture[P_TEX_B] = GLAssets.tr_cs_game_player1_2;
                    p_texture[P_TEX_W] = GLAssets.tr_cs_game_player2_2;
                    // ヒント
                    p_texture[P_TEX_H] = GLAssets.tr_cs_game_player2_hint;
                    // ロック
                    p_texture[P_TEX_L] = GLAssets.tr_cs_game_player_lock;
                    // アニメの駒色変更
                    p_animation[P_ANI_B] = GLAssets.an_cs_game_player1_2;
                    p_animation[P_ANI_W] = GLAssets.an_cs_game_player2_2;
                    // Icon UI
                    p_texture_ui[P_UI_TEX_B] = GLAssets.tr_ic_p2b;
                    p_texture_ui[P_UI_TEX_W] = GLAssets.tr_ic_p2w;
                    break;
            }
            // アニメ設定
            switch (SettingsDialog.getAniMode()) {
                // Faster modes pair a shorter logDuration with a smaller per-distance step: mode 0
                // gives a piece at distance 2 a flip start of -0.10, while mode 2 gives it -0.16.
                // Mode 3 turns flip animation off.
                case 0:
                    ReversiSkin.aniFlg = true;
                    this.p_ani_ra = 2.5f;
                    ReversiSkin.p_ani_dr = 0.05f;
                    ReversiSkin.logDuration = 0.11f;
                    break;
                case 1:
                    ReversiSkin.aniFlg = true;
                    this.p_ani_ra = 1.75f;
                    ReversiSkin.p_ani_dr = 0.065f;
                    ReversiSkin.logDuration = 0.22f;
                    break;
                case 2:
                    ReversiSkin.aniFlg = true;
                    this.p_ani_ra = 1.0f;
                    ReversiSkin.p_ani_dr = 0.08f;
                    ReversiSkin.logDuration = 0.33f;
                    break;
                case 3:
                    ReversiSkin.aniFlg = false;
                    this.p_ani_ra = 1.0f;
                    ReversiSkin.p_ani_dr = 0.065f;
                    ReversiSkin.logDuration = 0.01f;
                    break;
            }
        }
    }

    public void setVisible(final boolean flg) {
        this.visible = flg;
    }

}
