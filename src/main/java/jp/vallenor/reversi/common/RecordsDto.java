/*
 * Holds one row of the records list: the counters for one category and stage, copied from either
 * score bean type, or a header row that carries only a category.
 */
package jp.vallenor.reversi.common;

import jp.syrebex.and.sqlite.UserScoreBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;

public class RecordsDto {


    /**
     * Category id; the header row that RecordsDialog inserts copies it from the first data row.
     */
    public int catId;
    public int stageId;

    public int playNum;
    public int kachiNum;
    public int makeNum;
    public int hikiwakeNum;
    public int maxScore;
    public int maxScore2;
    public String updateTime;


    public int getCatId() {
        return catId;
    }
    public void setCatId(int catId) {
        this.catId = catId;
    }
    public int getStageId() {
        return stageId;
    }
    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
    public int getPlayNum() {
        return playNum;
    }
    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }
    public int getKachiNum() {
        return kachiNum;
    }
    public void setKachiNum(int kachiNum) {
        this.kachiNum = kachiNum;
    }
    public int getMakeNum() {
        return makeNum;
    }
    public void setMakeNum(int makeNum) {
        this.makeNum = makeNum;
    }
    public int getHikiwakeNum() {
        return hikiwakeNum;
    }
    public void setHikiwakeNum(int hikiwakeNum) {
        this.hikiwakeNum = hikiwakeNum;
    }
    public int getMaxScore() {
        return maxScore;
    }
    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }
    public int getMaxScore2() {
        return maxScore2;
    }
    public void setMaxScore2(int maxScore2) {
        this.maxScore2 = maxScore2;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Header-row constructor: stageId -1 marks the header, every counter stays 0 and updateTime
     * stays null.
     */
    public RecordsDto(final int catId){
        this.catId =catId;
        this.stageId=-1;
    }

    /**
     * Each outcome count is the sum of two bean fields. For example, userParam02 = 3 and
     * userParam06 = 2 give kachiNum 5; makeNum and hikiwakeNum are built the same way from params
     * 03+07 and 04+08, as plain int additions.
     */
    public RecordsDto(final UserStageScoreBean us){
        this.catId =us.getGameParam01();
        this.stageId =us.getGameParam02();
        this.playNum=us.getUserParam01();
        this.kachiNum=us.getUserParam02()+us.getUserParam06();
        this.makeNum=us.getUserParam03()+us.getUserParam07();
        this.hikiwakeNum=us.getUserParam04()+us.getUserParam08();
        this.maxScore=us.getUserParam05();
        this.maxScore2=us.getUserParam09();
        this.updateTime =us.getUpdateDatetime();
    }
    /**
     * Same mapping, field for field, as the UserStageScoreBean constructor, here for the user
     * score bean that RecordsDialog loads for category 0.
     */
    public RecordsDto(final UserScoreBean us){
        this.catId =us.getGameParam01();
        this.stageId =us.getGameParam02();
        this.playNum=us.getUserParam01();
        this.kachiNum=us.getUserParam02()+us.getUserParam06();
        this.makeNum=us.getUserParam03()+us.getUserParam07();
        this.hikiwakeNum=us.getUserParam04()+us.getUserParam08();
        this.maxScore=us.getUserParam05();
        this.maxScore2=us.getUserParam09();
        this.updateTime =us.getUpdateDatetime();
    }
}
