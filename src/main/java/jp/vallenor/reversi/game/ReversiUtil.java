/*
 * Board logic for an 8 by 8 reversi grid held as int[][]: -1 is an empty cell, -2 is a cell that
 * stops a scan the same way, and any other value is a piece, matched against tern for the side to
 * move. setHints fills hinted and counts playable cells using checkFrip, which scans the eight
 * directions from a cell for a run of opponent pieces closed by a tern piece. The two setPiece
 * overloads apply a move with the same scans. One also plays a sound, logs through the
 * ReversiScreen and seeds the flip array through fripPiece from ReversiSkin's static animation
 * values; the other only rewrites map.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;

/**
 * リバーシの汎用機能集
 */
public class ReversiUtil {

    /**
     * 設置可能部位の取得
     *
     * @param map    map
     * @param hinted hinted
     * @param tern   tern
     * @return 設置可能な箇所の数（0ならパス）
     */
    public static int setHints(final int[][] map, final boolean[][] hinted, final int tern) {
        // Counts hinted cells; setHints returns it, and 0 means the side has no cell to play and
        // must pass.
        int lim = 0;
        // Board size is fixed at 8 by 8 here and in every scan below, so map and hinted need at
        // least that many rows and columns.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                // デバッグモード：空いているマスをすべてヒントにする
                if (UserState.isDebugMode_hint_random) {
                    if (map[i][j] != -1) {
                        hinted[i][j] = false;
                        continue;
                    } else {
                        hinted[i][j] = true;
                    }
                    ++lim;
                } else {
                    // 駒が置けないならヒントは発生しない
                    if (map[i][j] != -1) {
                        // Occupied cells, including -2 cells, are never hints; every cell of
                        // hinted is written on each call, so marks left from the previous turn are
                        // cleared.
                        hinted[i][j] = false;
                    } else {
                        // 駒が置けてもそこに成果がないヒントは出ない
                        if (!checkFrip(map, i, j, tern)) {
                            // An empty cell is a hint only when checkFrip finds at least one
                            // direction that encloses opponent pieces.
                            hinted[i][j] = false;
                        } else {
                            hinted[i][j] = true;
                            ++lim;
                        }
                    }
                }

            }
        }
        return lim;
    }

    /**
     * Returns true as soon as one of eight directions would capture, checking up, down, right,
     * left, down-right, up-left, down-left, up-right in that order, and only reads map. hintflg
     * records whether a walk ended on a tern piece; ct2 counts the cells passed before that.
     */
    private static boolean checkFrip(final int[][] map, final int i, final int j, final int tern) {
        boolean hintflg = false;

        // 上
        int it2 = i - 1;
        // Walk rule shared by every direction: step away from (i,j). An edge, -1 or -2 ends the
        // walk without a capture, and a tern piece ends it with one. Any other value is an
        // opponent piece and is counted.
        int ct2 = 0;
        while (true) {
            if (it2 >= 0) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
        }
        // Same as hintflg && ct2 > 0, so a tern piece directly next to (i,j) captures nothing.
        // Example with tern 0: above (4,2) lie (3,2)=1, (2,2)=1 and (1,2)=0, so ct2 is 2 and the
        // method returns true.
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 下
        it2 = i + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 右
        int jt2 = j + 1;
        // Columns: j grows to the right, just as i grows downward.
        ct2 = 0;
        while (true) {
            if (jt2 < 8) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 左
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (jt2 >= 0) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 右下
        it2 = i + 1;
        // Diagonals move both indices each step and stop when either leaves 0 to 7.
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 左上
        it2 = i - 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 左下
        it2 = i + 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // 右上
        it2 = i - 1;
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            return true;
        }
        // Reached only when no direction both ends on a tern piece and passes at least one
        // opponent piece.
        return false;
    }

    // 駒を置いて挟んだ駒を裏返す（効果音・ログ・裏返しアニメあり）
    public static void setPiece(ReversiScreen manager, final int[][] map, final float[][] flip, final int logcount, final int i, final int j, final int tern) {
        // Applies a move at (i,j) for tern, with both indices expected within 0 to 7; nothing here
        // checks that the cell was empty or that the move captures. The sound and the log entry
        // are produced before the board changes.
        MyBackMusic.playSound(MainAssets.se_select_gm);
        manager.setLog(logcount, tern, i, j);
        // Placed before scanning; each walk starts at a neighbour of (i,j), so the new piece
        // itself is never read. Rays from one cell share no cells, so flips made in one direction
        // cannot change what a later direction sees.
        map[i][j] = tern;
        // 上
        boolean hintflg;
        // hintflg is assigned on every exit of each walk, so it needs no initial value.
        int it2 = i - 1;
        int ct2 = 0;
        while (true) {
            if (it2 >= 0) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Walks back from row i-1 over exactly ct2 cells, stopping before the enclosing tern
            // piece. Example: ct2 of 2 from (4,2) flips (3,2) and (2,2).
            for (it2 = i - 1; it2 > i - 1 - ct2; --it2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, j), it2, j, tern);
        }
        // 下
        it2 = i + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Same pattern downward: rows i+1 through i+ct2.
            for (it2 = i + 1; it2 < i + 1 + ct2; ++it2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, j), it2, j, tern);
        }
        // 右
        int jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (jt2 < 8) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Columns j+1 through j+ct2 to the right.
            for (jt2 = j + 1; jt2 < j + 1 + ct2; ++jt2)
                fripPiece(map, flip, Vector2.dist(i, j, i, jt2), i, jt2, tern);
        }
        // 左
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (jt2 >= 0) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Columns j-1 down to j-ct2 to the left.
            for (jt2 = j - 1; jt2 > j - 1 - ct2; --jt2)
                fripPiece(map, flip, Vector2.dist(i, j, i, jt2), i, jt2, tern);
        }
        // 右下
        it2 = i + 1;
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Both bounds are checked, but on a diagonal they advance together, so the loop ends
            // after ct2 steps.
            for (it2 = i + 1, jt2 = j + 1; it2 < i + 1 + ct2 && jt2 < j + 1 + ct2; ++it2, ++jt2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, jt2), it2, jt2, tern);
        }
        // 左上
        it2 = i - 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Up-left run: (i-1,j-1) back to (i-ct2,j-ct2).
            for (it2 = i - 1, jt2 = j - 1; it2 > i - 1 - ct2 && jt2 > j - 1 - ct2; --it2, --jt2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, jt2), it2, jt2, tern);
        }
        // 左下
        it2 = i + 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Down-left run: rows increase while columns decrease, for ct2 steps.
            for (it2 = i + 1, jt2 = j - 1; it2 < i + 1 + ct2 && jt2 > j - 1 - ct2; ++it2, --jt2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, jt2), it2, jt2, tern);
        }
        // 右上
        it2 = i - 1;
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Up-right run: rows decrease while columns increase, for ct2 steps.
            for (it2 = i - 1, jt2 = j + 1; it2 > i - 1 - ct2 && jt2 < j + 1 + ct2; --it2, ++jt2)
                fripPiece(map, flip, Vector2.dist(i, j, it2, jt2), it2, jt2, tern);
        }
    }

    /**
     * Sets one captured cell to tern. It seeds flip[i][j] only when ReversiSkin.aniFlg is true;
     * with the flag off, the flip array keeps whatever it held.
     */
    private static void fripPiece(final int[][] map, final float[][] flip, final float dist, final int i, final int j, final int tern) {
        map[i][j] = tern;
        if (ReversiSkin.aniFlg) {
            // The start value is below zero and falls further with distance: with p_ani_dr at
            // 0.065, a distance of 2 gives -0.13. Before any ReversiSkin is built, aniFlg is
            // false, so this line is skipped.
            flip[i][j] = 0.0f - dist * ReversiSkin.p_ani_dr;
        }
    }

    // 駒を置いて挟んだ駒を裏返す（盤面のみ更新）
    public static void setPiece(final int[][] map, final int i, final int j, final int tern) {
        // Board-only variant for callers that need the result without sound, log or animation; it
        // runs the same eight scans as the overload above. Its write loops start from where the
        // scan stopped. They therefore also rewrite the enclosing tern piece, and in some
        // directions (i,j) itself, both with the value they already hold.
        boolean hintflg;
        map[i][j] = tern;
        // 上
        int it2 = i - 1;
        int ct2 = 0;
        while (true) {
            if (it2 >= 0) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // it2 is the row of the enclosing tern piece, and rows it2 through i-1 are set.
            // Example: the scan from (4,2) stops at it2 = 1, so rows 1, 2 and 3 get tern.
            for (int i2 = it2; i2 < i; ++i2)
                map[i2][j] = tern;
        }
        // 下
        it2 = i + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8) {
                if (map[it2][j] == -1 || map[it2][j] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][j] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Walks back up from the enclosing row it2 to row i+1.
            for (int i2 = it2; i2 > i; --i2) {
                map[i2][j] = tern;
            }
        }
        // 右
        int jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (jt2 < 8) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Covers column j, which already holds tern, through jt2-1, the last captured cell.
            for (int j2 = j; j2 < jt2; ++j2) {
                map[i][j2] = tern;
            }
        }
        // 左
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (jt2 >= 0) {
                if (map[i][jt2] == -1 || map[i][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[i][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Runs from the enclosing column jt2 rightward up to and including j.
            for (; jt2 <= j; ++jt2) {
                map[i][jt2] = tern;
            }
        }
        // 右下
        it2 = i + 1;
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Walks back along the diagonal from the enclosing cell toward (i,j), stopping just
            // before it.
            for (; it2 > i && jt2 > j; --it2, --jt2) {
                map[it2][jt2] = tern;
            }
        }
        // 左上
        it2 = i - 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // Runs from the enclosing cell toward (i,j) with both indices growing, stopping just
            // before it.
            for (; it2 < i && jt2 < j; ++it2, ++jt2) {
                map[it2][jt2] = tern;
            }
        }
        // 左下
        it2 = i + 1;
        jt2 = j - 1;
        ct2 = 0;
        while (true) {
            if (it2 < 8 && jt2 >= 0) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            ++it2;
            --jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // it2 shrinks and jt2 grows until either reaches the row or column of (i,j).
            for (; it2 > i && jt2 < j; --it2, ++jt2) {
                map[it2][jt2] = tern;
            }
        }
        // 右上
        it2 = i - 1;
        jt2 = j + 1;
        ct2 = 0;
        while (true) {
            if (it2 >= 0 && jt2 < 8) {
                if (map[it2][jt2] == -1 || map[it2][jt2] == -2) {
                    hintflg = false;
                    break;
                } else {
                    if (map[it2][jt2] == tern) {
                        hintflg = true;
                        break;
                    } else {
                        ++ct2;
                    }
                }
            } else {
                hintflg = false;
                break;
            }
            --it2;
            ++jt2;
        }
        if (!(!hintflg || ct2 <= 0)) {
            // it2 grows and jt2 shrinks back toward (i,j), stopping just before it.
            for (; it2 < i && jt2 > j; ++it2, --jt2) {
                map[it2][jt2] = tern;
            }
        }
    }

}
