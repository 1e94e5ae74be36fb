/*
 * Holds one position of the AI search: a private copy of the board, the legal moves and their
 * count for the side to move, the number of cells holding -1, and a score. The move constructor
 * plays a move on the copy and hands the turn to the next player; once its depth reaches
 * ReversiAI.mDep, it scores itself at once. ReversiAI's recursion fills in the scores of shallower
 * positions. Scoring weighs pid-owned cells by ReversiAI.cEval_m, except that edge runs anchored
 * at a corner get ReversiAI.cEval_k instead.
 */
package jp.vallenor.reversi.game;

public class ReversiBoardTmp {
    public final int[][] board;
    public final int[][] cEval;
    public final boolean[][] hints;
    public final int cDep;
    /**
     * Scratch mask of cells given the edge weight, shared by every instance and rebuilt on each
     * setEval call.
     */
    public static final boolean[][] tmp = new boolean[8][8];
    /**
     * Side to move in this position; the move constructor sets it to the player after the one who
     * moved.
     */
    public int cid;
    public int px;
    public int py;
    /**
     * cPiese counts cells holding -1 before the move is applied. cHints starts as the legal-move
     * count of cid and is later overwritten with the value carried up from the leaves.
     */
    public int cPiese;
    public int cHints;
    public int cEvals;
    /**
     * Search score, null until scored. A non-null value passed into the move constructor serves as
     * the parent's bound for pruning until the search replaces it.
     */
    public Integer cEval1;

    /**
     * Builds the position after pid plays at (x, y). ReversiAI.mDep, and for leaves
     * ReversiAI.cEval_m, must already be set, because the constructor may score itself.
     */
    public ReversiBoardTmp(int[][] board, int x, int y, int pid, int cDep, Integer cEval1) {
        this.board = new int[8][8];
        this.cEval = new int[8][8];
        this.hints = new boolean[8][8];
        this.cid = pid;
        this.px = x;
        this.py = y;
        this.cDep = cDep;
        this.cPiese = 0;
        this.cHints = 0;
        this.cEvals = 0;
        this.cEval1 = cEval1;

        for(int x1 = 0; x1 < 8; ++x1) {
            for(int y1 = 0; y1 < 8; ++y1) {
                this.board[x1][y1] = board[x1][y1];
                if(this.board[x1][y1] == -1) {
                    ++this.cPiese;
                }
            }
        }

        ReversiUtil.setPiece(this.board, this.px, this.py, this.cid);
        pid = ReversiConductor.getNextPid(this.cid);
        this.cid = pid;
        this.cHints = ReversiUtil.setHints(this.board, this.hints, pid);
        // At the depth limit, the real score replaces any bound in cEval1, so leaves never prune.
        if(this.cDep >= ReversiAI.mDep) {
            this.calEval();
        }

    }

    /**
     * Root position: copies the caller's board and hints unchanged, with no move played, depth 0
     * and no score.
     */
    public ReversiBoardTmp(int[][] board, boolean[][] hints, int pid) {
        this.board = new int[8][8];
        this.cEval = new int[8][8];
        this.hints = new boolean[8][8];
        this.cid = pid;
        this.px = -1;
        this.py = -1;
        this.cDep = 0;
        this.cPiese = 0;
        this.cHints = 0;
        this.cEvals = 0;
        this.cEval1 = null;

        for(int x = 0; x < 8; ++x) {
            for(int y = 0; y < 8; ++y) {
                this.board[x][y] = board[x][y];
                this.hints[x][y] = hints[x][y];
                if(this.board[x][y] == -1) {
                    ++this.cPiese;
                }

                if(this.hints[x][y]) {
                    ++this.cHints;
                }
            }
        }

    }

    /**
     * Leaf score: the sum of weights over cells owned by ReversiAI.pid, whoever is to move.
     */
    private void calEval() {
        this.setEval();
        this.cEval1 = 0;

        for(int x = 0; x < 8; ++x) {
            for(int y = 0; y < 8; ++y) {
                if(this.board[x][y] == ReversiAI.pid) {
                    this.cEval1 = Integer.valueOf(this.cEval1.intValue() + this.cEval[x][y]);
                }
            }
        }

    }

    private void setEval() {
        int x;
        for(x = 0; x < 8; ++x) {
            for(int y = 0; y < 8; ++y) {
                this.cEval[x][y] = ReversiAI.cEval_m[x][y];
                tmp[x][y] = false;
            }
        }

        tmp[0][0] = true;
        tmp[0][7] = true;
        tmp[7][0] = true;
        tmp[7][7] = true;

        // Each walk starts next to a corner and marks cells while the previous cell on that edge
        // is pid's. With board[0][0] and board[1][0] owned by pid, tmp[1][0] and tmp[2][0] are
        // marked, and the walk stops when board[2][0] is not pid's. Corners are marked whatever
        // holds them, since only pid cells are summed.
        for(x = 1; x < 7 && this.board[x - 1][0] == ReversiAI.pid; tmp[x++][0] = true) {
            ;
        }

        for(x = 1; x < 7 && this.board[0][x - 1] == ReversiAI.pid; tmp[0][x++] = true) {
            ;
        }

        for(x = 1; x < 7 && this.board[x - 1][7] == ReversiAI.pid; tmp[x++][7] = true) {
            ;
        }

        for(x = 6; x > 0 && this.board[0][x + 1] == ReversiAI.pid; tmp[0][x--] = true) {
            ;
        }

        for(x = 6; x > 0 && this.board[x + 1][7] == ReversiAI.pid; tmp[x--][7] = true) {
            ;
        }

        for(x = 6; x > 0 && this.board[7][x + 1] == ReversiAI.pid; tmp[7][x--] = true) {
            ;
        }

        for(x = 6; x > 0 && this.board[x + 1][0] == ReversiAI.pid; tmp[x--][0] = true) {
            ;
        }

        for(x = 1; x < 7 && this.board[7][x - 1] == ReversiAI.pid; tmp[7][x++] = true) {
            ;
        }

        // An empty corner unmarks its two edge neighbours, which a walk from the far corner could
        // otherwise reach along a full edge.
        if(this.board[0][0] == -1) {
            tmp[1][0] = false;
            tmp[0][1] = false;
        }

        if(this.board[0][7] == -1) {
            tmp[1][7] = false;
            tmp[0][6] = false;
        }

        if(this.board[7][0] == -1) {
            tmp[6][0] = false;
            tmp[7][1] = false;
        }

        if(this.board[7][7] == -1) {
            tmp[6][7] = false;
            tmp[7][6] = false;
        }

        for(x = 0; x < 8; ++x) {
            for(int y = 0; y < 8; ++y) {
                if(tmp[x][y]) {
                    this.cEval[x][y] = ReversiAI.cEval_k;
                }
            }
        }

    }

    /**
     * Same sum as calEval, but into cEvals, leaving cEval1 untouched; ReversiAI calls it only for
     * the debug log.
     */
    public void calEva() {
        this.setEval();
        this.cEvals = 0;

        for(int x = 0; x < 8; ++x) {
            for(int y = 0; y < 8; ++y) {
                if(this.board[x][y] == ReversiAI.pid) {
                    this.cEvals += this.cEval[x][y];
                }
            }
        }

    }
}
