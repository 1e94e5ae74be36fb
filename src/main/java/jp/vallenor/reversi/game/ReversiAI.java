/*
 * Picks the computer's reversi move with a depth-limited minimax search over ReversiBoardTmp
 * positions, then plays it on the live board through ReversiUtil.setPiece. setPiece maps the AI
 * level to a base depth and two percentages. The root search then picks a weight matrix and trims
 * the depth at random and by move count. It scores each legal move with the recursive search,
 * which prunes against the bound its parent hands down. The static fields pid, mDep, cEval_m and
 * cEval_k are shared with ReversiBoardTmp, so they must be set before any child position is built.
 */
package jp.vallenor.reversi.game;

import android.util.Log;

import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.stage.StageSelectDialog;

public class ReversiAI {
    /**
     * Side the search maximises for; ReversiBoardTmp scores only cells holding this value, so
     * setPiece and setHints assign it before searching.
     */
    public static int pid;
    /**
     * Depth limit of the current search: a position built at this depth or deeper is scored in its
     * constructor instead of being expanded.
     */
    public static int mDep;
    public static int[][] play_cEva;
    /**
     * Weight matrix and edge weight chosen by pr_hr_eval for the current search, read by
     * ReversiBoardTmp and by setEval.
     */
    public static int[][] cEval_m;
    public static int cEval_k;
    /**
     * Search settings for level -1: the depth, the weight matrix and the two percentages passed on
     * to pr_ab_pars.
     */
    public static int stage_mDep;
    public static int[][] stage_cEva;
    public static int stage_poca1;
    public static int stage_poca2;
    public static float MAX_SEARCH_TIME = 4.5F;
    /**
     * Optional outputs: when non-null, board_eval_m receives the score of each root move and
     * board_eval_p the coordinates of the best one.
     */
    public static int[] board_eval_p;
    public static int[][] board_eval_m;

    public ReversiAI() {
    }

    /**
     * Writes the chosen coordinates into cpu_piece_set_res and applies the move. Levels 1 to 10
     * set a base depth of 4 to 7 plus two percentages that pr_ab_pars uses to lower it. A null
     * result, from an unlisted level or a debug flag, falls back to setNextByRandom.
     */
    public static void setPiece(ReversiScreen rs, int[][] board, boolean[][] hints, float[][] bAnimDt, int[] cpu_piece_set_res, int pid, int aiLv, int lastPut) {
        ReversiAI.pid = pid;
        ReversiBoardTmp rbt = null;
        if(!UserState.isDebugMode_set_cpu_random) {
            if(!UserState.isDebugMode_set_cpu_seri || StageSelectDialog.getPCol(MyUtil.getAct()) != pid) {
                switch(aiLv) {
                    case -1:
                        if(UserState.isDebugMode_0717) {
                            if(StageSelectDialog.getPCol(MyUtil.getAct()) == pid) {
                                // Under this debug flag the player's own colour searches 20 plies.
                                // getNextByMinMax also skips both depth trims under the flag, so
                                // the 20 stands.
                                rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), stage_cEva, 20, stage_poca1, stage_poca2);
                            } else {
                                rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), stage_cEva, stage_mDep, stage_poca1, stage_poca2);
                            }
                        } else {
                            rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), stage_cEva, stage_mDep, stage_poca1, stage_poca2);
                        }
                        break;
                    case 1:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 4, 95, 80);
                        break;
                    case 2:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 5, 85, 80);
                        break;
                    case 3:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 5, 90, 85);
                        break;
                    case 4:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 5, 95, 85);
                        break;
                    case 5:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 6, 80, 90);
                        break;
                    case 6:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 6, 85, 90);
                        break;
                    case 7:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 6, 95, 95);
                        break;
                    case 8:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 7, 85, 95);
                        break;
                    case 9:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 7, 90, 100);
                        break;
                    case 10:
                        rbt = getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, 7, 95, 100);
                }
            }
        }

        if(rbt == null) {
            setNextByRandom(rs, board, hints, bAnimDt, cpu_piece_set_res, lastPut);
        } else {
            cpu_piece_set_res[0] = rbt.px;
            cpu_piece_set_res[1] = rbt.py;
            ReversiUtil.setPiece(rs, board, bAnimDt, lastPut, cpu_piece_set_res[0], cpu_piece_set_res[1], pid);
            if(UserState.isDebugMode) {
                // Fills cEvals with the static score of the chosen child's board, for the log
                // only; it does not affect the move already played.
                rbt.calEva();
                Log.d("ai log", "pid=" + ReversiAI.pid + ", cPiese=" + rbt.cPiese + ", aiLv=" + aiLv + ", mDep=" + mDep + ", cx=" + cpu_piece_set_res[0] + ", cy=" + cpu_piece_set_res[1] + ", cEval1=" + rbt.cEval1 + ", cEval2=" + rbt.cHints + ", tEval=" + rbt.cEvals);
            }

        }
    }

    /**
     * Root of the search: returns the child with the highest score, breaking ties by the larger
     * cHints carried up from its leaves, or null when no hint is set.
     */
    private static ReversiBoardTmp getNextByMinMax(ReversiBoardTmp rbt, int[][] evt, int maxDep, int poca1, int poca2) {
        ReversiConsole.cpu_think_m = rbt.cHints;
        // Must run before any child is built, because children at the depth limit score themselves
        // in their constructor with cEval_m.
        pr_hr_eval(rbt, evt);
        mDep = maxDep;
        if(!UserState.isDebugMode_0717) {
            pr_ab_pars(poca1, poca2);
        }

        if(!UserState.isDebugMode_0717) {
            pr_ab_time(rbt);
        }

        ReversiBoardTmp bestRbt = null;

        for(int c = 0; c < 8; ++c) {
            for(int d = 0; d < 8; ++d) {
                if(rbt.hints[c][d]) {
                    // Root children start at depth 1 with no bound, so every root move is searched
                    // fully and its score can be recorded in board_eval_m.
                    ReversiBoardTmp nrbt = getNextByMinMax(new ReversiBoardTmp(rbt.board, c, d, rbt.cid, 1, null));
                    if(board_eval_m != null) {
                        board_eval_m[c][d] = nrbt.cEval1;
                        ++ReversiConsole.cpu_think_c;
                    }

                    if(bestRbt == null || nrbt.cEval1 > bestRbt.cEval1 || nrbt.cEval1.intValue() == bestRbt.cEval1.intValue() && nrbt.cHints > bestRbt.cHints) {
                        if(board_eval_p != null) {
                            board_eval_p[0] = c;
                            board_eval_p[1] = d;
                        }

                        bestRbt = nrbt;
                    }
                }
            }
        }

        return bestRbt;
    }

    /**
     * Expands a position above the depth limit that still has a cell holding -1, copying the best
     * child's score and cHints into it. A position at the limit already holds its score from its
     * constructor and is returned as is. isMax holds when the side to move here is pid.
     */
    private static ReversiBoardTmp getNextByMinMax(ReversiBoardTmp rbt) {
        if(rbt.cDep < mDep && rbt.cPiese > 0) {
            boolean isMax = pid == rbt.cid;
            boolean canGo = true;
            ReversiBoardTmp bestch = null;

            for(int c = 0; canGo && c < 8; ++c) {
                for(int d = 0; canGo && d < 8; ++d) {
                    if(rbt.hints[c][d]) {
                        if(bestch == null) {
                            bestch = getNextByMinMax(new ReversiBoardTmp(rbt.board, c, d, rbt.cid, rbt.cDep + 1, null));
                        } else {
                            // Each later sibling gets the current best score as its bound, so it
                            // can stop as soon as it shows it will not replace bestch.
                            ReversiBoardTmp nch = getNextByMinMax(new ReversiBoardTmp(rbt.board, c, d, rbt.cid, rbt.cDep + 1, bestch.cEval1));
                            if(isMax) {
                                if(nch.cEval1 > bestch.cEval1 || nch.cEval1.intValue() == bestch.cEval1.intValue() && nch.cHints > bestch.cHints) {
                                    bestch = nch;
                                }
                            } else if(nch.cEval1 < bestch.cEval1 || nch.cEval1.intValue() == bestch.cEval1.intValue() && nch.cHints < bestch.cHints) {
                                bestch = nch;
                            }
                        }

                        // cut off once the bound passed down from the parent is beaten
                        if(rbt.cEval1 != null) {
                            if(isMax) {
                                if(bestch.cEval1 > rbt.cEval1 || bestch.cEval1.intValue() == rbt.cEval1.intValue() && bestch.cHints > rbt.cHints) {
                                    canGo = false;
                                }
                            } else if(bestch.cEval1 < rbt.cEval1 || bestch.cEval1.intValue() == rbt.cEval1.intValue() && bestch.cHints < rbt.cHints) {
                                canGo = false;
                            }
                        }
                    }
                }
            }

            if(bestch != null) {
                rbt.cEval1 = bestch.cEval1;
                rbt.cHints = bestch.cHints;
            } else {
                // When the side to move has no legal move, the position gets the extreme score
                // against that side: -23040 for pid, 23040 for the opponent, with zero cHints.
                if(isMax) {
                    rbt.cEval1 = -23040;
                } else {
                    rbt.cEval1 = 23040;
                }

                rbt.cHints = 0;
            }
        }

        return rbt;
    }

    /**
     * Each percentage below 100 is the chance of keeping a ply. With poca1 = 80, nextFloat()*100
     * exceeds 80 about one time in five and removes one ply. Two misses remove two, so level 1 (4,
     * 95, 80) ranges from depth 4 down to 2.
     */
    private static void pr_ab_pars(int poca1, int poca2) {
        if(poca1 < 100 && MyUtil.getRand().nextFloat() * 100.0F > poca1) {
            --mDep;
        }

        if(poca2 < 100 && MyUtil.getRand().nextFloat() * 100.0F > poca2) {
            --mDep;
        }

    }

    /**
     * Adjusts the depth by the root's move count, in this order: 2 or fewer moves deepen a shallow
     * search, one move cuts it to depth 1, and many moves trim deep searches. Example: depth 7
     * with 12 moves drops to 6 at the first trim, then to 5, since 6 still meets mDep >= 6.
     */
    private static void pr_ab_time(ReversiBoardTmp rbt) {
        if(rbt.cHints <= 2 && mDep <= 5) {
            ++mDep;
        }

        if(rbt.cHints <= 1) {
            mDep = 1;
        }

        if(rbt.cHints >= 6 && mDep >= 7) {
            --mDep;
        }

        if(rbt.cHints >= 12 && mDep >= 6) {
            --mDep;
        }

    }

    /**
     * cPiese counts cells holding -1. With 16 or more such cells, play_cEva and edge weight 60 are
     * used; below that, ReversiDB.eva_1_0_8_8 with weight 18. A matrix passed in always pairs with
     * 60.
     */
    private static void pr_hr_eval(ReversiBoardTmp rbt, int[][] eva_m) {
        if(eva_m == null) {
            if(rbt.cPiese >= 16) {
                cEval_m = play_cEva;
                cEval_k = 60;
            } else {
                cEval_m = ReversiDB.eva_1_0_8_8;
                cEval_k = 18;
            }
        } else {
            cEval_m = eva_m;
            cEval_k = 60;
        }

    }

    /**
     * Fallback move. Under the debug flag it takes the first hint when scanning backwards from
     * (7,7). Otherwise it draws random cells until one is a hint, so at least one hint must be set
     * for the loop to end.
     */
    private static void setNextByRandom(ReversiScreen rs, int[][] board, boolean[][] hints, float[][] bAnimDt, int[] cpu_piece_set_res, int lastPut) {
        int x;
        int y;
        if(UserState.isDebugMode_set_cpu_seri) {
            for(x = 7; x >= 0; --x) {
                for(y = 7; y >= 0; --y) {
                    if(hints[x][y]) {
                        cpu_piece_set_res[0] = x;
                        cpu_piece_set_res[1] = y;
                        ReversiUtil.setPiece(rs, board, bAnimDt, lastPut, x, y, pid);
                        return;
                    }
                }
            }
        } else {
            x = MyUtil.getRand().nextInt(8);

            for(y = MyUtil.getRand().nextInt(8); !hints[x][y]; y = MyUtil.getRand().nextInt(8)) {
                x = MyUtil.getRand().nextInt(8);
            }

            cpu_piece_set_res[0] = x;
            cpu_piece_set_res[1] = y;
            ReversiUtil.setPiece(rs, board, bAnimDt, lastPut, x, y, pid);
        }

    }

    /**
     * Runs a two-ply root search only to fill board_eval_m with a score per legal move and
     * board_eval_p with the best one. It starts from a zeroed matrix, so cells that are not moves
     * read 0. Passing 100/100 disables the random depth cuts, though pr_ab_time can still change
     * the depth. The returned move is not played.
     */
    public static void setHints(int[][] board, boolean[][] hints, int pid) {
        if(board_eval_m != null) {
            int aiLv = 2;

            for(int x = 0; x < 8; ++x) {
                for(int y = 0; y < 8; ++y) {
                    board_eval_m[x][y] = 0;
                }
            }

            ReversiAI.pid = pid;
            getNextByMinMax(new ReversiBoardTmp(board, hints, pid), null, aiLv, 100, 100);
        }

    }

    /**
     * Sums cEval_m weights over cells holding 0 into res[0] and over cells holding 1 into res[1].
     * It uses the matrix the last search picked and leaves both at 0 before any search has run.
     */
    public static void setEval(int[][] board, int[] res) {
        res[0] = 0;
        res[1] = 0;
        if(cEval_m != null) {
            for(int x = 0; x < 8; ++x) {
                for(int y = 0; y < 8; ++y) {
                    switch(board[x][y]) {
                        case 0:
                            res[0] += cEval_m[x][y];
                            break;
                        case 1:
                            res[1] += cEval_m[x][y];
                    }
                }
            }

        }
    }
}
