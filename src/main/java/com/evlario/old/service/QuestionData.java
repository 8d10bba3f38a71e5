package com.evlario.old.service;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * {
 * "TLevel":1,1级 为科目等级 以下层级
 * "ParentId":"59886655b790076ecf47dbbd",  typeb 为 String 此标签 上级课程的objectId
 * "Code":"Math1A",   typeb 为 String 后台的Code
 * "NameZh":"中一数学",      typeb 为 String Account_zh_cn
 * "NameEn":"中一数学",     typeb 为 String Account_en
 * "Level":2,  typeb 为 int 层级深度
 * "Type":"3",      typeb 为 String code 1=身份（导师和学生身份）， 2=学生平台，3=自选科目， 4=课程，5=导师平台， 6=课程状态， 7=线下年级（不包括其他），8=x
 * "DescribeZh":"中国科目的描述描述",  typeb 为 String 描述
 * "DescribeEn":"math111",
 * "AnswerZh":"链接",   typeb 为 String 链接
 * "AnswerEn":"link ",
 * "Sort":1,
 * "NameZhTw":"繁体名字",  typeb 为 String Account_zh_tw
 * "DescribeZhTw":"繁体描述",
 * "AnswerZhTw":"链接繁体",
 * "id":"59886655b790076ecf47dbbd" ,   typeb 为 String 课程id
 * <p>
 * }
 */

//问答数据解析
public class QuestionData implements Serializable {

    /**
     * Protostuff tag numbers identify fields in serialized data; changing or reusing a number
     * breaks reading data written earlier.
     */
    @Tag(1)
    public int TLevel; //科目等级

    @Tag(2)
    public String ParentId; //上级课程ObjectId

    @Tag(3)
    public String Code; //问答项编码

    @Tag(4)
    public String NameZh; //科目名称（中文简体）

    @Tag(5)
    public String NameEn; //科目名称（英文）

    /**
     * Kept as a String category code, per the JSON above, not an int, even though its values are
     * numeric.
     */
    @Tag(6)
    public String Type; //问答Type

    /**
     * Nesting depth in the hierarchy, separate from TLevel.
     */
    @Tag(7)
    public int Level; //层级深度

    @Tag(8)
    public String DescribeZh; //问答描述（中文简体）

    @Tag(9)
    public String DescribeEn; //问答描述（英文）

    @Tag(10)
    public String AnswerZh; //问答对应的链接（中文简体）

    @Tag(11)
    public String AnswerEn; //问答对应的链接（英文）

    /**
     * Sort order value among entries; no ordering is applied in this class.
     */
    @Tag(12)
    public int Sort;

    @Tag(13)
    public String NameZhTw;

    @Tag(14)
    public String DescribeZhTw;

    @Tag(15)
    public String AnswerZhTw;

    /**
     * Object id of this entry; other entries point to it through ParentId.
     */
    @Tag(16)
    public String id; //课程objectId

    @Override
    public String toString() {
        // Type is printed without quotes, unlike the other String fields.
        return "QuestionData{" +
                "TLevel=" + TLevel +
                ", ParentId='" + ParentId + '\'' +
                ", Code='" + Code + '\'' +
                ", NameZh='" + NameZh + '\'' +
                ", NameEn='" + NameEn + '\'' +
                ", Level=" + Level +
                ", Type=" + Type +
                ", DescribeZh='" + DescribeZh + '\'' +
                ", DescribeEn='" + DescribeEn + '\'' +
                ", AnswerZh='" + AnswerZh + '\'' +
                ", AnswerEn='" + AnswerEn + '\'' +
                ", Sort=" + Sort +
                ", NameZhTw='" + NameZhTw + '\'' +
                ", DescribeZhTw='" + DescribeZhTw + '\'' +
                ", AnswerZhTw='" + AnswerZhTw + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
