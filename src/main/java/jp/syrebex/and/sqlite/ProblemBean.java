package jp.syrebex.and.sqlite;

/**
 * Holds a stage definition. The three int[][] boards are public and stored by reference, so a
 * change made through any holder is seen by all of them.
 */
public class ProblemBean {
	private int c_id;			// ステージカテゴリID
	private int s_id;			// ステージID
	public int[][] bm_eval;		// 盤面評価用マス情報
	private int nb_md;			// 開始色(0:先攻(2step) 1:後攻(3step) 2:先攻(2step) 3:後攻(3step))
	private int nb_p1;			// 指定色1
	private int nb_p2;			// 指定色2
	private int undo;			// アンドゥ許可数
	private int hints;			// ヒント許可数
	public int[][] bm_init;		// 盤面初期値用マス情報
	public int[][] bm_hole;		// 盤面穴情報用マス情報
	
	/**
	 * No copying or validation is done; arrays are kept exactly as passed, and null is accepted.
	 */
	public ProblemBean(int c_id, int s_id, int[][] bm_eval, int nb_md, int nb_p1, int nb_p2, int undo, int hints, int[][] bm_init, int[][] bm_hole) {
		this.c_id = c_id;
		this.s_id = s_id;
		this.bm_eval = bm_eval;
		this.nb_md = nb_md;
		this.nb_p1 = nb_p1;
		this.nb_p2 = nb_p2;
		this.undo = undo;
		this.hints = hints;
		this.bm_init = bm_init;
		this.bm_hole = bm_hole;
	}
	
	/**
	 * @return the c_id(ステージカテゴリID)
	 */
	public int getC_id() {
		return c_id;
	}
	/**
	 * @param c_id 設定する（ステージカテゴリID）
	 */
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	/**
	 * @return the s_id(ステージID)
	 */
	public int getS_id() {
		return s_id;
	}
	/**
	 * @param s_id 設定する（ステージID）
	 */
	public void setS_id(int s_id) {
		this.s_id = s_id;
	}
	/**
	 * @return the nb_md(開始色(0:先攻(2step) 1:後攻(3step) 2:先攻(2step) 3:後攻(3step)))
	 */
	public int getNb_md() {
		return nb_md;
	}
	/**
	 * @param nb_md 設定する（開始色(0:先攻(2step) 1:後攻(3step) 2:先攻(2step) 3:後攻(3step)）
	 */
	public void setNb_md(int nb_md) {
		this.nb_md = nb_md;
	}
	/**
	 * @return the nb_p1（指定色1）
	 */
	public int getNb_p1() {
		return nb_p1;
	}
	/**
	 * @param nb_p1 設定する（指定色1）
	 */
	public void setNb_p1(int nb_p1) {
		this.nb_p1 = nb_p1;
	}
	/**
	 * @return the nb_p2（指定色2）
	 */
	public int getNb_p2() {
		return nb_p2;
	}
	/**
	 * @param nb_p2 設定する（指定色2）
	 */
	public void setNb_p2(int nb_p2) {
		this.nb_p2 = nb_p2;
	}
	/**
	 * @return the stage_cEva(盤面評価用マス情報)
	 */
	public int[][] getStage_cEva() {
		// The stage_* accessors map to the bm_* fields: stage_cEva to bm_eval, stage_init to
		// bm_init and stage_hole to bm_hole.
		return bm_eval;
	}
	/**
	 * @param stage_cEva 設定する（盤面評価用マス情報）
	 */
	public void setStage_cEva(int[][] stage_cEva) {
		this.bm_eval = stage_cEva;
	}
	/**
	 * @return the undo(アンドゥ許可数)
	 */
	public int getUndo() {
		return undo;
	}
	/**
	 * @param undo 設定する（アンドゥ許可数）
	 */
	public void setUndo(int undo) {
		this.undo = undo;
	}
	/**
	 * @return the hints(ヒント許可数)
	 */
	public int getHints() {
		return hints;
	}
	/**
	 * @param hints 設定する（ヒント許可数）
	 */
	public void setHints(int hints) {
		this.hints = hints;
	}
	/**
	 * @return the stage_init（盤面初期値用マス情報）
	 */
	public int[][] getStage_init() {
		return bm_init;
	}
	/**
	 * @param stage_init 設定する（盤面初期値用マス情報）
	 */
	public void setStage_init(int[][] stage_init) {
		this.bm_init = stage_init;
	}
	/**
	 * @return the stage_hole（盤面穴情報用マス情報）
	 */
	public int[][] getStage_hole() {
		return bm_hole;
	}
	/**
	 * @param stage_hole 設定する（盤面穴情報用マス情報）
	 */
	public void setStage_hole(int[][] stage_hole) {
		this.bm_hole = stage_hole;
	}


}
