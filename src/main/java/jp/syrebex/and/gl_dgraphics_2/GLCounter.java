/*
 * Draws numbers and short strings as right-aligned rows of glyph sprites. glyphs needs at least 17
 * regions: digits at 0 to 9, then '-', '+', '*', '/', '.', ':' and '%' at 10 to 16. Each method
 * splits the box width into equal slots, starts at the rightmost slot and walks left, skipping
 * characters outside that table. The int overloads format with Integer.toString. drawTextP does
 * the same in integer coordinates and adds a trailing '+' glyph on the left.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class GLCounter {
    public final TextureRegion[] glyphs;

    public GLCounter(TextureRegion[] glyphs) {
        // The array is kept by reference, so later changes to its elements show in drawing.
        this.glyphs = glyphs;
    }

    public void drawText(SpriteBatcher2_2 sb, int n, int spaces, float x, float y, float w, float h) {
        String str = Integer.toString(n);
        int l = str.length();

        // One slot more than the character count is reserved: spaces + 1, or l + 1 when the string
        // is longer. Example: n = -42, spaces = 3, w = 100 gives l = 3 and width 25.
        float width = w / (spaces + 1);
        if (spaces < l) {
            width = w / (l + 1);
        }
        // The first glyph sits one slot in from the right edge, and ty is the box's vertical
        // middle. In the example with x = 0, '2' goes at 75, '4' at 50 and '-' at 25.
        float tx = x + w - width;
        float ty = y + (h * 0.5f);
        // Walking from the last character makes the string grow leftward from the right edge.
        for (int i = l - 1; i > -1; i--) {
            TextureRegion g = null;
            switch (str.charAt(i)) {
                case '0':
                    g = glyphs[0];
                    break;
                case '1':
                    g = glyphs[1];
                    break;
                case '2':
                    g = glyphs[2];
                    break;
                case '3':
                    g = glyphs[3];
                    break;
                case '4':
                    g = glyphs[4];
                    break;
                case '5':
                    g = glyphs[5];
                    break;
                case '6':
                    g = glyphs[6];
                    break;
                case '7':
                    g = glyphs[7];
                    break;
                case '8':
                    g = glyphs[8];
                    break;
                case '9':
                    g = glyphs[9];
                    break;
                case '-':
                    g = glyphs[10];
                    break;
                case '+':
                    g = glyphs[11];
                    break;
                case '*':
                    g = glyphs[12];
                    break;
                case '/':
                    g = glyphs[13];
                    break;
                case '.':
                    g = glyphs[14];
                    break;
                case ':':
                    g = glyphs[15];
                    break;
                case '%':
                    g = glyphs[16];
                    break;
                // Unlisted characters are skipped without moving tx, so they take no slot.
                default:
                    continue;
            }
            sb.drawSprite(tx, ty, width, h, g);
            tx -= width;
        }
    }

    public void drawText(SpriteBatcher2_2 sb, int n, int spaces, float x, float y, float w, float h, float r, float g, float b, float a) {
        // Formats the number and reuses the tinted String overload.
        drawText(sb, Integer.toString(n), spaces, x, y, w, h, r, g, b, a);
    }

    public void drawText(SpriteBatcher2_2 sb, String str, int spaces, float x, float y, float w, float h, float r, float g, float b, float a) {
        int l = str.length();

        float width = w / (spaces + 1);
        if (spaces < l) {
            width = w / (l + 1);
        }
        float tx = x + w - width;
        // The half height is truncated to whole units here, unlike the int overload above: h = 25
        // puts ty at y + 12, not y + 12.5.
        float ty = y + (int)(h * 0.5);
        for (int i = l - 1; i > -1; i--) {
            TextureRegion g2 = null;
            switch (str.charAt(i)) {
                case '0':
                    g2 = glyphs[0];
                    break;
                case '1':
                    g2 = glyphs[1];
                    break;
                case '2':
                    g2 = glyphs[2];
                    break;
                case '3':
                    g2 = glyphs[3];
                    break;
                case '4':
                    g2 = glyphs[4];
                    break;
                case '5':
                    g2 = glyphs[5];
                    break;
                case '6':
                    g2 = glyphs[6];
                    break;
                case '7':
                    g2 = glyphs[7];
                    break;
                case '8':
                    g2 = glyphs[8];
                    break;
                case '9':
                    g2 = glyphs[9];
                    break;
                case '-':
                    g2 = glyphs[10];
                    break;
                case '+':
                    g2 = glyphs[11];
                    break;
                case '*':
                    g2 = glyphs[12];
                    break;
                case '/':
                    g2 = glyphs[13];
                    break;
                case '.':
                    g2 = glyphs[14];
                    break;
                case ':':
                    g2 = glyphs[15];
                    break;
                case '%':
                    g2 = glyphs[16];
                    break;
                default:
                    continue;
            }
            // Same placement as the untinted version, with the colour passed to each sprite.
            sb.drawSprite(tx, ty, width, h, r, g, b, a, g2, false, false);
            tx -= width;
        }
    }

    public void drawTextP(SpriteBatcher2_2 sb, int n, int x, int y, int w, int h, int spaces, float r, float g, float b, float a) {
        String str = Integer.toString(n);
        int l = str.length();

        // All arithmetic is integer, so the slot width rounds down: w = 100 with spaces = 2 gives
        // 33.
        int width = w / (spaces + 1);
        if (spaces < l) {
            width = w / (l + 1);
        }
        int tx = x + w - width;
        int ty = y + (int)(h * 0.5);
        for (int i = l - 1; i > -1; i--) {
            TextureRegion g2 = null;
            switch (str.charAt(i)) {
                case '0':
                    g2 = glyphs[0];
                    break;
                case '1':
                    g2 = glyphs[1];
                    break;
                case '2':
                    g2 = glyphs[2];
                    break;
                case '3':
                    g2 = glyphs[3];
                    break;
                case '4':
                    g2 = glyphs[4];
                    break;
                case '5':
                    g2 = glyphs[5];
                    break;
                case '6':
                    g2 = glyphs[6];
                    break;
                case '7':
                    g2 = glyphs[7];
                    break;
                case '8':
                    g2 = glyphs[8];
                    break;
                case '9':
                    g2 = glyphs[9];
                    break;
                case '-':
                    g2 = glyphs[10];
                    break;
                case '+':
                    g2 = glyphs[11];
                    break;
                case '*':
                    g2 = glyphs[12];
                    break;
                case '/':
                    g2 = glyphs[13];
                    break;
                case '.':
                    g2 = glyphs[14];
                    break;
                case ':':
                    g2 = glyphs[15];
                    break;
                case '%':
                    g2 = glyphs[16];
                    break;
                default:
                    continue;
            }
            sb.drawSprite(tx, ty, width, h, r, g, b, a, g2, false, false);
            tx -= width;
        }
        // After the loop tx is one slot left of the leftmost glyph, and the '+' glyph is drawn a
        // third of a slot beyond that for every n. Example: n = 5, x = 0, w = 90, spaces = 2 gives
        // width 30, '5' at 60 and '+' at 20.
        sb.drawSprite(tx - (width / 3), ty, width, h, r, g, b, a, glyphs[11], false, false);
    }
}
