package jp.vallenor.reversi.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The move rules of ReversiUtil and the search nodes of ReversiBoardTmp. Boards are [x][y]: -1 empty, -2 hole, 0 black, 1 white. */
public class ReversiRulesTest {

    static int[][] filled(int v) {
        int[][] b = new int[8][8];
        for (int[] r : b) Arrays.fill(r, v);
        return b;
    }

    static int count(int[][] b, int v) {
        int n = 0;
        for (int[] r : b) for (int c : r) if (c == v) n++;
        return n;
    }

    @Test
    public void aMoveFlipsEveryClosedLineInAllEightDirections() {
        int[][] b = filled(-1);
        int[][] dirs = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {-1, -1}, {1, -1}, {-1, 1}};
        for (int[] d : dirs) {
            b[3 + d[0]][3 + d[1]] = 1;
            b[3 + 2 * d[0]][3 + 2 * d[1]] = 0;
        }
        b[5][3] = 1;                         // the +x line is three long and ends on the edge
        b[6][3] = 1;
        b[7][3] = 0;
        boolean[][] hints = new boolean[8][8];
        ReversiUtil.setHints(b, hints, 0);
        assertTrue(hints[3][3]);
        int empty = count(b, -1);
        ReversiUtil.setPiece(b, 3, 3, 0);
        assertEquals(0, count(b, 1));
        assertEquals(empty - 1, count(b, -1));
    }

    @Test
    public void linesStopAtHolesGapsAndTheEdge() {
        int[][] b = filled(-1);
        b[4][3] = 1; b[5][3] = -2; b[6][3] = 0;              // past a hole
        b[2][3] = 1; b[1][3] = 1; b[0][3] = 1;               // to the edge
        b[3][4] = 1; b[3][6] = 0;                            // past a gap
        boolean[][] hints = new boolean[8][8];
        ReversiUtil.setHints(b, hints, 0);
        assertFalse(hints[3][3]);
        assertFalse(hints[5][3]);
        b[3][2] = 1; b[3][1] = 0;                            // one closed line
        ReversiUtil.setHints(b, hints, 0);
        assertTrue(hints[3][3]);
        ReversiUtil.setPiece(b, 3, 3, 0);
        assertEquals(0, b[3][2]);
        assertEquals(5, count(b, 1));
        assertEquals(-2, b[5][3]);
    }

    @Test
    public void legalMovesPassAndGameEnd() {
        int[][] b = new int[8][];
        for (int i = 0; i < 8; i++) b[i] = ReversiDB.ini_0_0_8_8[i].clone();
        boolean[][] hints = new boolean[8][8];
        assertEquals(4, ReversiUtil.setHints(b, hints, 0));
        assertTrue(hints[2][3] && hints[3][2] && hints[4][5] && hints[5][4]);

        b = filled(-2);                      // black (0,0), white (1,0), empty (2,0), holes elsewhere
        b[0][0] = 0; b[1][0] = 1; b[2][0] = -1;
        assertEquals(0, ReversiUtil.setHints(b, hints, 1));  // white must pass
        assertEquals(1, ReversiUtil.setHints(b, hints, 0));
        ReversiAI.mDep = 2;
        ReversiBoardTmp node = new ReversiBoardTmp(b, 2, 0, 0, 1, null);
        assertEquals(1, node.cid);           // white to move after black's move ...
        assertEquals(0, node.cHints);        // ... has none,
        assertEquals(0, ReversiUtil.setHints(node.board, hints, 0)); // nor black: the game is over
        assertEquals(3, count(node.board, 0));
        assertEquals(1, b[1][0]);            // the node works on a copy
    }

    /** The edges from corner (7,0) get the stable weight like the other three corners. */
    @Test
    public void everyCornerMarksItsEdgesStable() {
        ReversiAI.cEval_m = filled(1);
        ReversiAI.cEval_k = 60;
        ReversiAI.pid = 0;
        int[][] corners = {{0, 0, 1, 1}, {0, 7, 1, -1}, {7, 0, -1, 1}, {7, 7, -1, -1}};
        for (int[] c : corners) {
            int[][] b = filled(-1);
            b[c[0]][c[1]] = 0;
            b[c[0] + c[2]][c[1]] = 0;
            b[c[0]][c[1] + c[3]] = 0;
            ReversiBoardTmp t = new ReversiBoardTmp(b, new boolean[8][8], 0);
            t.calEva();
            assertEquals("corner " + c[0] + "," + c[1], 3 * 60, t.cEvals);
        }
    }
}
