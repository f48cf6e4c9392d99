/*
 * Holds one policy record as a flat set of fields, nearly all strings, each with a getter and a
 * setter that store and return the value unchanged. toString, which prints every field, is the
 * only logic. Three fields are typed Object and one is an int, so code that reads them must cast
 * the value or handle a default instead of treating every field as a string.
 */
package com.ixsatra.app.model.entity;

/**
 * 政策实体类
 *
 */

public class PolicyEntity extends BaseEntity {

    private String id;
    private String title;
    private String issuedno; // 发布文号
    private String issuedunit; // 发布单位
    private String issueduserid;
    /**
     * issuedtime, modifytime, interviewTime and insertTime are kept as strings, so this class does
     * no date parsing or format checking, and any comparison on them is textual.
     */
    private String issuedtime; // 发布时间
    private String modifytime; // 修改时间
    private String policythemeid;
    private String timestageid;
    private String interviewonline;
    /**
     * policyorder is a primitive int, so it reads 0 when never set and cannot be absent the way
     * the String fields can be null.
     */
    private int policyorder;
    private String policystick;
    private String policyflag;
    /**
     * policyImagePreviewPic is a String, while the next two preview fields are Object, so their
     * getters return whatever object was stored and callers need a cast or an instanceof check.
     */
    private String policyImagePreviewPic;
    /**
     * As an Object this field can hold any value passed to setPolicyInterpretPreviewPic; nothing
     * here limits it to a string.
     */
    private Object policyInterpretPreviewPic;
    private Object policyInterviewPreviewPic;
    /**
     * The short-content and interview fields are separate strings; none of them is derived from
     * policyContent.
     */
    private String policyInterpretShortContent; // 政策解读简要内容
    private String interviewTime; // 访谈时间
    private String interviewGuest; // 访谈嘉宾
    private String interviewShortContent; // 访谈简要内容
    private String areaFlag;
    /**
     * policyAreaFlag is an Object beside the String areaFlag; the two flags are stored separately
     * and nothing keeps them in agreement.
     */
    private Object policyAreaFlag;
    private String policyAreaId;
    /**
     * policyContent is stored whole and printed in full by toString, so a long body makes the
     * string output long as well.
     */
    private String policyContent;
    private String insertTime;
    /**
     * delFlag, tjFlag and jdFlag are plain strings; this class enforces no accepted values, and
     * any string, including null, is stored as given.
     */
    private String delFlag;
    private String tjFlag; // 是否为推荐
    private String jdFlag;
    /**
     * link is stored as a plain string; this class neither builds nor checks it.
     */
    private String link; // 详情链接

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssuedno() {
        return issuedno;
    }

    public void setIssuedno(String issuedno) {
        this.issuedno = issuedno;
    }

    public String getIssuedunit() {
        return issuedunit;
    }

    public void setIssuedunit(String issuedunit) {
        this.issuedunit = issuedunit;
    }

    public String getIssueduserid() {
        return issueduserid;
    }

    public void setIssueduserid(String issueduserid) {
        this.issueduserid = issueduserid;
    }

    public String getIssuedtime() {
        return issuedtime;
    }

    public void setIssuedtime(String issuedtime) {
        this.issuedtime = issuedtime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getPolicythemeid() {
        return policythemeid;
    }

    public void setPolicythemeid(String policythemeid) {
        this.policythemeid = policythemeid;
    }

    public String getTimestageid() {
        return timestageid;
    }

    public void setTimestageid(String timestageid) {
        this.timestageid = timestageid;
    }

    public String getInterviewonline() {
        return interviewonline;
    }

    public void setInterviewonline(String interviewonline) {
        this.interviewonline = interviewonline;
    }

    /**
     * Returns the primitive, so callers never get null from this getter.
     */
    public int getPolicyorder() {
        return policyorder;
    }

    public void setPolicyorder(int policyorder) {
        this.policyorder = policyorder;
    }

    public String getPolicystick() {
        return policystick;
    }

    public void setPolicystick(String policystick) {
        this.policystick = policystick;
    }

    public String getPolicyflag() {
        return policyflag;
    }

    public void setPolicyflag(String policyflag) {
        this.policyflag = policyflag;
    }

    public String getPolicyImagePreviewPic() {
        return policyImagePreviewPic;
    }

    public void setPolicyImagePreviewPic(String policyImagePreviewPic) {
        this.policyImagePreviewPic = policyImagePreviewPic;
    }

    /**
     * Returns the stored Object reference as it is; the caller decides how to read it.
     */
    public Object getPolicyInterpretPreviewPic() {
        return policyInterpretPreviewPic;
    }

    public void setPolicyInterpretPreviewPic(Object policyInterpretPreviewPic) {
        this.policyInterpretPreviewPic = policyInterpretPreviewPic;
    }

    public Object getPolicyInterviewPreviewPic() {
        return policyInterviewPreviewPic;
    }

    public void setPolicyInterviewPreviewPic(Object policyInterviewPreviewPic) {
        this.policyInterviewPreviewPic = policyInterviewPreviewPic;
    }

    public String getPolicyInterpretShortContent() {
        return policyInterpretShortContent;
    }

    public void setPolicyInterpretShortContent(String policyInterpretShortContent) {
        this.policyInterpretShortContent = policyInterpretShortContent;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getInterviewGuest() {
        return interviewGuest;
    }

    public void setInterviewGuest(String interviewGuest) {
        this.interviewGuest = interviewGuest;
    }

    public String getInterviewShortContent() {
        return interviewShortContent;
    }

    public void setInterviewShortContent(String interviewShortContent) {
        this.interviewShortContent = interviewShortContent;
    }

    public String getAreaFlag() {
        return areaFlag;
    }

    public void setAreaFlag(String areaFlag) {
        this.areaFlag = areaFlag;
    }

    public Object getPolicyAreaFlag() {
        return policyAreaFlag;
    }

    public void setPolicyAreaFlag(Object policyAreaFlag) {
        this.policyAreaFlag = policyAreaFlag;
    }

    public String getPolicyAreaId() {
        return policyAreaId;
    }

    public void setPolicyAreaId(String policyAreaId) {
        this.policyAreaId = policyAreaId;
    }

    public String getPolicyContent() {
        return policyContent;
    }

    public void setPolicyContent(String policyContent) {
        this.policyContent = policyContent;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getTjFlag() {
        return tjFlag;
    }

    public void setTjFlag(String tjFlag) {
        this.tjFlag = tjFlag;
    }

    public String getJdFlag() {
        return jdFlag;
    }

    public void setJdFlag(String jdFlag) {
        this.jdFlag = jdFlag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // The three Object fields and policyImagePreviewPic print without quotes through string
        // concatenation, while the other strings are quoted, and policyorder prints as a bare
        // number.
        return "PolicyEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", issuedno='" + issuedno + '\'' +
                ", issuedunit='" + issuedunit + '\'' +
                ", issueduserid='" + issueduserid + '\'' +
                ", issuedtime='" + issuedtime + '\'' +
                ", modifytime='" + modifytime + '\'' +
                ", policythemeid='" + policythemeid + '\'' +
                ", timestageid='" + timestageid + '\'' +
                ", interviewonline='" + interviewonline + '\'' +
                ", policyorder=" + policyorder +
                ", policystick='" + policystick + '\'' +
                ", policyflag='" + policyflag + '\'' +
                ", policyImagePreviewPic=" + policyImagePreviewPic +
                ", policyInterpretPreviewPic=" + policyInterpretPreviewPic +
                ", policyInterviewPreviewPic=" + policyInterviewPreviewPic +
                ", policyInterpretShortContent='" + policyInterpretShortContent + '\'' +
                ", interviewTime='" + interviewTime + '\'' +
                ", interviewGuest='" + interviewGuest + '\'' +
                ", interviewShortContent='" + interviewShortContent + '\'' +
                ", areaFlag='" + areaFlag + '\'' +
                ", policyAreaFlag=" + policyAreaFlag +
                ", policyAreaId='" + policyAreaId + '\'' +
                ", policyContent='" + policyContent + '\'' +
                ", insertTime='" + insertTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", tjFlag='" + tjFlag + '\'' +
                ", jdFlag='" + jdFlag + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}
