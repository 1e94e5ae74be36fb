/*
 * Maps an integer key to a fixed table of AchieveBean rows built from literal constructor
 * arguments. It builds and returns a new array on each call, or null for any key without a case.
 * The single static method is a switch whose cases take three shapes: key 1 yields thirteen rows,
 * keys 2 and 3 yield the same nine rows, and twenty keys from 415 to 458 yield one shared nine-row
 * table. Every row receives the looked-up key as its first argument, so keys of the same shape
 * differ only in that argument. No state is kept between calls, and no call order is required.
 */
package jp.syrebex.and.sqlite;

import jp.vallenor.reversi.R;

/**
 * Declares no fields; its only declared member is static, so callers reach it through the class
 * name without building an object.
 */
public class AchieveDao {
    /**
     * Builds the row table for achieveId by switching on it. Each matched case allocates a new
     * array and new AchieveBean objects on every call, so two calls with the same key return
     * distinct arrays. A key without a case returns null, and that includes 0, negatives and gaps
     * such as 4 or 417, so callers must test for null before reading length or indexing. Array
     * order follows the second constructor argument, which counts up from 1, so element i holds
     * the row whose second argument is i + 1.
     */
    public static AchieveBean[] getAchieveList(int achieveId) {
        // Declared without an initializer. Every branch of the switch, default included, assigns
        // it, and that is what lets the final return compile under Java's definite-assignment
        // rule. Removing the assignment in default would make the return a compile error.
        AchieveBean[] result;
        // Only exact matches select a table. There is no range test, so 414 and 459, which sit
        // just outside the listed keys, both reach default.
        switch (achieveId) {
            // Key 1 has the longest table, thirteen rows. It is the only key whose rows all pass 1
            // as the eighth argument and -1 as the ninth.
            case 1: {

                // The fourth argument climbs 1, 2, 3, 6, 10, 20, 30, 40, 50, 100, 200, 300, 400.
                // The fifth alternates 3 and 4 starting at 3, so odd rows get 3 and even rows get
                // 4. The sixth is 3 for rows 1 to 4 and 6 for rows 5 to 9, then 10, 20, 30, 40 for
                // rows 10 to 13, which is one tenth of the fourth argument in those last four
                // rows. Example: result[9] is row 10, with fourth 100, fifth 4 and sixth 10.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 3, R.string.lbl_dum, 1,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 2, 4, 3, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 3, 3, 3, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 6, 4, 3, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 10, 3, 6, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 20, 4, 6, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 30, 3, 6, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 40, 4, 6, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 50, 3, 6, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 10, 1, 100, 4, 10, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 11, 1, 200, 3, 20, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 12, 1, 300, 4, 30, R.string.lbl_dum,
                                1, -1)
                        ,
                        new AchieveBean(achieveId, 13, 1, 400, 3, 40, R.string.lbl_dum,
                                1, -1)
                };
            }
            // Each case ends with break. Without it, control would run into the next case,
            // overwrite result with that case's table and return the wrong rows. Key 1 would then
            // come back as key 2's nine rows, still carrying 1 as the first argument.
            break;
            // Key 2 has the same literals as key 3, but the two cases are separate bodies, so an
            // edit to one does not reach the other.
            case 2: {

                // Rows 1 to 9 repeat key 1's first nine rows in the second through seventh
                // arguments, but the last two arguments vary. Rows 2, 8 and 9 pass 0 and -1, and
                // the other six pass 1 and 1, so here the eighth and ninth arguments always move
                // together. Example: result[1] is row 2, with fourth 2, fifth 4 and sixth 3, then
                // 0 and -1.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 3, R.string.lbl_dum, 1,
                                1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 2, 4, 3, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 3, 3, 3, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 6, 4, 3, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 10, 3, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 20, 4, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 30, 3, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 40, 4, 6, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 50, 3, 6, R.string.lbl_dum,
                                0, -1)
                };
            }
            // Removing this break would let key 2 fall into key 3's body. The rows would look the
            // same, but the assignment would run twice.
            break;
            // Key 3 yields the same nine rows as key 2, so in the result the two keys can be told
            // apart only by the first constructor argument.
            case 3: {

                // As for key 2, result[1], result[7] and result[8] end in 0 and -1, and the other
                // six end in 1 and 1. Changing one of these two tables without the other would
                // make keys 2 and 3 return different rows.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 3, R.string.lbl_dum, 1,
                                1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 2, 4, 3, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 3, 3, 3, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 6, 4, 3, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 10, 3, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 20, 4, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 30, 3, 6, R.string.lbl_dum,
                                1, 1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 40, 4, 6, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 50, 3, 6, R.string.lbl_dum,
                                0, -1)
                };
            }
            // The labels jump from 3 to 415 after this, so every key from 4 through 414 falls to
            // default and returns null.
            break;
            // First of twenty keys that share one nine-row table. In each of them the sixth
            // argument is 1 in every row and the last two are 0 and -1 in every row.
            case 415: {

                // The fourth argument runs 1, 3, 9, 18, 36, 54, 72, 90, 108. It triples twice,
                // doubles to 18, and from there rises by 18 per row. Example: result[0] is row 1,
                // with fourth 1 and fifth 3.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            // Without this break, key 415 would be rebuilt by the 416 body. Since the literals
            // match, only the extra allocation would differ.
            break;
            // Key 416 follows 415 directly. The next label skips 417 and 418, which return null.
            case 416: {

                // The fifth argument here reads 3, 4, 3, 4, 3, 4, 4, 3, 4. Unlike keys 1 to 3 it
                // does not strictly alternate, because rows 6 and 7 both use 4. Example: result[1]
                // is row 2, with fourth 3 and fifth 4.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Keys 417 and 418 lie between the previous label and this one and reach default.
            case 419: {

                // Row 3, result[2], passes fourth 9 and fifth 3. Apart from the row counter, the
                // fourth argument is the only one that rises across all nine rows of this table.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 420 is adjacent to 419. The next label skips 421 through 423, which return null.
            case 420: {

                // Row 4, result[3], passes fourth 18 and fifth 4. Each later row adds 18 to it:
                // 36, 54, 72, 90, 108.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Labels resume at 424 after the gap from 421 to 423.
            case 424: {

                // Row 5, result[4], passes fourth 36, fifth 3 and sixth 1, and ends with 0 and -1
                // like every row for this key.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 428 follows the gap from 425 to 427.
            case 428: {

                // Row 6, result[5], passes fourth 54 and fifth 4. It is the first of the two
                // neighbouring rows that share the fifth value 4.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // The longest gap among the higher keys lies before this label: 429 through 438 all
            // fall to default and return null.
            case 439: {

                // Row 7, result[6], passes fourth 72 and fifth 4, repeating row 6's fifth value
                // instead of switching back to 3.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 440 has no case. From 439 to 451, only odd keys are listed.
            case 441: {

                // Row 8, result[7], passes fourth 90 and fifth 3. The fifth value returns to 3
                // after the two 4s.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 442 returns null, and this label continues the run of odd keys.
            case 443: {

                // Row 9, result[8], is the last row, with fourth 108 and fifth 4. The array length
                // is 9, so valid indexes run from 0 to 8.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 444 has no case and falls to default.
            case 445: {

                // Every row in the method passes the same Android string resource id,
                // R.string.lbl_dum, as its seventh argument, so no row carries a text reference of
                // its own.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 446 has no case. Odd keys continue here.
            case 447: {

                // Every row in the method, across all keys, passes 1 as the third argument. Only
                // the second, fourth and fifth arguments change from row to row in this table.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 448 has no case and returns null.
            case 449: {

                // Summed over the nine rows, the fourth arguments give 1 + 3 + 9 + 18 + 36 + 54 +
                // 72 + 90 + 108 = 391, and the fifth arguments give 32, from four 3s (rows 1, 3,
                // 5, 8) and five 4s (rows 2, 4, 6, 7, 9).
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 450 has no case. This is the last label in the run of odd keys.
            case 451: {

                // The gaps between consecutive fourth values here are 2, 6, 9, 18, 18, 18, 18, 18,
                // so the differences settle at 18 from row 4 onward.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // From 451 through 458 the labels are contiguous, so every key in that run has a
            // table.
            case 452: {

                // The rows in the initializer become the array order. Moving a row changes which
                // index holds which second-argument value, so reordering breaks the index i to row
                // i + 1 relation.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 453, like its neighbours, matches 415 in every argument except the first.
            case 453: {

                // Here, as in every twenty-key table, the eighth argument is 0 and the ninth is -1
                // in all nine rows. Keys 2 and 3 use this pair only in three rows.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 454 continues the contiguous run that started at 451.
            case 454: {

                // Compared with key 1's table, this one has four fewer rows, keeps the sixth
                // argument at 1 instead of 3 to 40, and passes 0 instead of 1 as the eighth
                // argument.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 455 continues the contiguous run.
            case 455: {

                // Because each case allocates its own array, changing an element of the array
                // returned for 455 leaves later calls for 455 or any other key unaffected.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 456 continues the contiguous run.
            case 456: {

                // The fourth arguments for rows 4 to 9 are 18 times 1 to 6, that is 18, 36, 54,
                // 72, 90, 108.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 457 continues the contiguous run.
            case 457: {

                // The literals repeat the shared nine-row table. A change meant for all twenty
                // keys has to be made in each of their bodies.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Key 458 is the highest key with a case, so 459 and above return null.
            case 458: {

                // The last table in the switch, identical to the other nineteen apart from the
                // first argument, which is 458 here.
                result = new AchieveBean[] {
                        new AchieveBean(achieveId, 1, 1, 1, 3, 1, R.string.lbl_dum, 0,
                                -1)
                        ,
                        new AchieveBean(achieveId, 2, 1, 3, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 3, 1, 9, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 4, 1, 18, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 5, 1, 36, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 6, 1, 54, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 7, 1, 72, 4, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 8, 1, 90, 3, 1, R.string.lbl_dum,
                                0, -1)
                        ,
                        new AchieveBean(achieveId, 9, 1, 108, 4, 1, R.string.lbl_dum,
                                0, -1)
                };
            }
            break;
            // Reached for any key not listed above, for example 0, 4, 417, 440 or 459.
            default:
                // Null is the only signal of an unknown key. No exception is thrown, so a missing
                // null check surfaces later as a NullPointerException in the caller.
                result = null;
        }
        // Returns the array built by the matched case, or null. The method keeps no reference to
        // it, since result is a local variable.
        return result;
    }
}
